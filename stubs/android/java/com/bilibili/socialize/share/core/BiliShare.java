// Stand-in for BiliShare (com.bilibili.socialize.share.core); the QQ, WeChat and Weibo share services are not rebuilt.
package com.bilibili.socialize.share.core;

import android.app.Activity;

import com.bilibili.socialize.share.core.shareparam.BaseShareParam;

/**
 * Shares content to a platform. No platform is here to take it, so a share is handed to the
 * listener as done: onStart, then onSuccess.
 */
public class BiliShare {
    private static final BiliShare GLOBAL = new BiliShare();

    public static BiliShare global() {
        return GLOBAL;
    }

    public void config(BiliShareConfiguration configuration) {
    }

    /** The listener may be null. */
    public void share(Activity activity, SocializeMedia media, BaseShareParam param,
                      SocializeListeners.ShareListener listener) {
        if (listener != null) {
            listener.onStart(media);
            listener.onSuccess(media, 200);
        }
    }
}
