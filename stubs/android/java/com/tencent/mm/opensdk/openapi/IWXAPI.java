// Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk.openapi), which is not served
// here. No WeChat app exists on this host, so a request is answered by the stand-in itself.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * The app's channel to WeChat, made by WXAPIFactory.
 */
public interface IWXAPI {
    /**
     * Sends an authorization request; the answer goes to handler. Returns false when it could not
     * be sent.
     */
    boolean sendReq(SendAuth.Req req, IWXAPIEventHandler handler);
}
