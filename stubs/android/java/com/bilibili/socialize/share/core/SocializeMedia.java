// Stand-in for BiliShare's SocializeMedia (com.bilibili.socialize.share.core); the share services are not rebuilt.
package com.bilibili.socialize.share.core;

/** The platforms a share can go to; the app names them in its share_platform_name_array. */
public enum SocializeMedia {
    SINA, QZONE, QQ, WEIXIN, WEIXIN_MONMENT
}
