// Stand-in for the Weibo SDK's WbConnectErrorMessage (com.sina.weibo.sdk.auth); the Weibo sign-in service is not rebuilt.
package com.sina.weibo.sdk.auth;

/** Why a Weibo authorization failed. */
public class WbConnectErrorMessage {
}
