// Stand-in for the WeChat open SDK's IWXAPIEventHandler (com.tencent.mm.opensdk.openapi), which is
// not served here: receives WeChat's answer to a request.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Receives the answer to an authorization request.
 */
public interface IWXAPIEventHandler {
    void onResp(SendAuth.Resp resp);
}
