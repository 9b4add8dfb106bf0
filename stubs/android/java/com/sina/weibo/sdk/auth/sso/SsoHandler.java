// Stand-in for the Weibo SDK's SsoHandler (com.sina.weibo.sdk.auth.sso); the Weibo sign-in service is not rebuilt.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;

/**
 * Weibo authorization from an activity. No Weibo app or service is here to authorize with, so an
 * authorization ends as the user cancelling it.
 */
public class SsoHandler {
    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        listener.cancel();
    }

    /** No authorization screen is ever opened, so no result is waited for. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
