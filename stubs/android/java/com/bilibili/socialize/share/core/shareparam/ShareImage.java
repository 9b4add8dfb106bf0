// Stand-in for BiliShare's ShareImage (com.bilibili.socialize.share.core.shareparam); the share services are not rebuilt.
package com.bilibili.socialize.share.core.shareparam;

/** An image for a share, given by URL or by drawable resource. */
public class ShareImage {
    private String mUrl;
    private int mResId;

    public ShareImage(String url) {
        mUrl = url;
    }

    public ShareImage(int resId) {
        mResId = resId;
    }
}
