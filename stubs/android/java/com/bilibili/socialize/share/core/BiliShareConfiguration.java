// Stand-in for BiliShare's BiliShareConfiguration (com.bilibili.socialize.share.core); the share services are not rebuilt.
package com.bilibili.socialize.share.core;

import android.content.Context;

/** The app keys of the share platforms. No platform is reached, so the keys go unused. */
public class BiliShareConfiguration {
    private BiliShareConfiguration() {
    }

    /** Collects the app keys. */
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder qq(String appId) {
            return this;
        }

        public Builder weixin(String appId) {
            return this;
        }

        public Builder sina(String appKey) {
            return this;
        }

        public Builder sina(String appKey, String redirectUrl, String scope) {
            return this;
        }

        public BiliShareConfiguration build() {
            return new BiliShareConfiguration();
        }
    }
}
