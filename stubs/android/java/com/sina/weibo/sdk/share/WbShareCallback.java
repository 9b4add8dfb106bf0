// Stand-in for the Weibo SDK's WbShareCallback (com.sina.weibo.sdk.share); the Weibo share service is not rebuilt.
package com.sina.weibo.sdk.share;

/** Told how a share to Weibo ended. */
public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
