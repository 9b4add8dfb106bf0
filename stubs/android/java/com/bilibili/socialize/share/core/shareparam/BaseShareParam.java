// Stand-in for BiliShare's BaseShareParam (com.bilibili.socialize.share.core.shareparam); the share services are not rebuilt.
package com.bilibili.socialize.share.core.shareparam;

/** What is shared. */
public abstract class BaseShareParam {
}
