// Stand-in for BiliShare's ShareParamWebPage (com.bilibili.socialize.share.core.shareparam); the share services are not rebuilt.
package com.bilibili.socialize.share.core.shareparam;

/** A web page to share: title, description, thumbnail and link. */
public class ShareParamWebPage extends BaseShareParam {
    private String mTitle;
    private String mContent;
    private ShareImage mThumb;
    private String mTargetUrl;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setThumb(ShareImage thumb) {
        mThumb = thumb;
    }

    public void setTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
    }
}
