// Stand-in for the Weibo SDK's Oauth2AccessToken (com.sina.weibo.sdk.auth); the Weibo sign-in service is not rebuilt.
package com.sina.weibo.sdk.auth;

/** A Weibo authorization: the token, the user's uid and phone, and when it expires (ms). */
public class Oauth2AccessToken {
    private final String mToken;
    private final String mUid;
    private final String mPhoneNum;
    private final long mExpiresTime;

    public Oauth2AccessToken(String token, String uid, String phoneNum, long expiresTime) {
        mToken = token;
        mUid = uid;
        mPhoneNum = phoneNum;
        mExpiresTime = expiresTime;
    }

    public String getToken() {
        return mToken;
    }

    public String getUid() {
        return mUid;
    }

    public String getPhoneNum() {
        return mPhoneNum;
    }

    public long getExpiresTime() {
        return mExpiresTime;
    }

    /** True for a token that has not expired. */
    public boolean isSessionValid() {
        return mToken != null && !mToken.isEmpty() && System.currentTimeMillis() < mExpiresTime;
    }
}
