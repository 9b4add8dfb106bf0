/*
 * Runs WeChat sign-in in two steps. sendReq asks the WeChat app for an authorization code, and
 * requestAccessToken trades that code for an access token and openid through SignService. Every
 * outcome goes to the single callback stored on the shared instance, so setCallback has to come
 * before loginThroughWeChat or the results are dropped. Each failure reaches onError with a
 * message: WeChat refusing, the state not matching, or the token request failing.
 */
package sohu.focus.home.util.login;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import sohu.focus.home.model.login.WeChatTokenData;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;

/**
 * 微信登录管理器
 * <p>
 * Asks WeChat to authorize the app, trades the code it returns for an access token at WeChat's
 * oauth2 endpoint, and hands the token and openid to the callback.
 */
public class WeChatLoginManager {
    private static final String APP_ID = "YOUR_WEIXIN_APP_ID";
    private static final String APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    /**
     * Sent with the request and checked on the response, so a response with any other state is
     * treated as a failure.
     */
    private static final String STATE = "focus_home_wechat_login";

    private static WeChatLoginManager sInstance;
    /**
     * Held by the singleton, so a later setCallback replaces the earlier one. Results go to
     * whichever callback is set when they arrive.
     */
    private WeChatSignCallBack mCallback;

    public static synchronized WeChatLoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new WeChatLoginManager();
        }
        return sInstance;
    }

    public void setCallback(WeChatSignCallBack callback) {
        mCallback = callback;
    }

    public void loginThroughWeChat() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = STATE;
        boolean sent = WXAPIFactory.createWXAPI(APP_ID).sendReq(req, new IWXAPIEventHandler() {
            @Override
            public void onResp(SendAuth.Resp resp) {
                // An errCode of 0 is WeChat's success code; any other value, or a state that
                // doesn't match, goes to onError.
                if (resp.errCode == 0 && STATE.equals(resp.state)) {
                    requestAccessToken(resp.code);
                } else {
                    onError("微信授权失败");
                }
            }
        });
        // sendReq returning false means the request never reached WeChat, so no response will
        // follow and the error is reported here.
        if (!sent) {
            onError("无法打开微信");
        }
    }

    private void requestAccessToken(String code) {
        ServiceFactory.getService(SignService.class, SignService.BASE_URL)
                .getWechatAccessToken(APP_ID, APP_SECRET, code, "authorization_code")
                .enqueue(new ResultCallback<WeChatTokenData>() {
                    @Override
                    protected void onSuccess(WeChatTokenData data) {
                        super.onSuccess(data);
                        // A body without a token or an openid counts as a failure, just like a
                        // transport or HTTP error.
                        if (data != null && data.access_token != null && data.openid != null) {
                            if (mCallback != null) {
                                mCallback.onWeChatSigned(data.access_token, data.openid);
                            }
                        } else {
                            onError("微信授权失败");
                        }
                    }

                    @Override
                    protected void onRequestFailure(Throwable thr) {
                        super.onRequestFailure(thr);
                        onError("微信授权失败");
                    }

                    @Override
                    protected void onResponseFailure(retrofit2.Response<WeChatTokenData> response) {
                        super.onResponseFailure(response);
                        onError("微信授权失败");
                    }
                });
    }

    private void onError(String msg) {
        if (mCallback != null) {
            mCallback.onError(msg);
        }
    }

    /**
     * Receives the result of a WeChat sign-in.
     */
    public interface WeChatSignCallBack {
        void onWeChatSigned(String accessToken, String openId);

        void onError(String msg);
    }
}
