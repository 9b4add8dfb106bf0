// Stand-in for the Weibo SDK's WbAuthListener (com.sina.weibo.sdk.auth); the Weibo sign-in service is not rebuilt.
package com.sina.weibo.sdk.auth;

/** Told how a Weibo authorization ended. */
public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
