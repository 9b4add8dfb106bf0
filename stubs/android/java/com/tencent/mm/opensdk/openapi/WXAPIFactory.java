// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi), which is not
// served here. The channel it makes authorizes every request at once, as a user who confirms in
// WeChat would, and answers on the main thread with a fresh one-time code.
package com.tencent.mm.opensdk.openapi;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

/**
 * Makes the channel to WeChat for an app id.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(final String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(final SendAuth.Req req, final IWXAPIEventHandler handler) {
                if (req == null || handler == null || appId == null) {
                    return false;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SendAuth.Resp resp = new SendAuth.Resp();
                        resp.errCode = 0;
                        resp.code = UUID.randomUUID().toString().replace("-", "");
                        resp.state = req.state;
                        handler.onResp(resp);
                    }
                });
                return true;
            }
        };
    }
}
