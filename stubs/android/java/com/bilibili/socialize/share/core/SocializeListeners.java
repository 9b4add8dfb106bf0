// Stand-in for BiliShare's SocializeListeners (com.bilibili.socialize.share.core); the share services are not rebuilt.
package com.bilibili.socialize.share.core;

/** Holds the listener that a share reports to. */
public final class SocializeListeners {
    private SocializeListeners() {
    }

    /** Told how a share goes: started, in progress, done, failed or cancelled. */
    public interface ShareListener {
        void onStart(SocializeMedia type);

        void onProgress(SocializeMedia type, String progressDesc);

        void onSuccess(SocializeMedia type, int code);

        void onError(SocializeMedia type, int code, Throwable error);

        void onCancel(SocializeMedia type);
    }
}
