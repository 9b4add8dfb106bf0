/*
 * Runs a Weibo single sign-on and turns the result into a sign-in request. The constructor binds
 * an SsoHandler to the activity, and loginThroughWeibo starts authorization with an AuthListener.
 * When the session is valid, the listener stores the token, uid and expiry in fields, then calls
 * getUserInfo to fetch the user's profile from the login service. A non-null profile, together
 * with the stored fields, becomes a parameter map passed to the SignHandler's doOpenSignIn. Cancel
 * and failure only show a toast, and the share callbacks do nothing.
 */
package sohu.focus.home.util.login;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.HashMap;

import sohu.focus.home.R;
import sohu.focus.home.model.login.WeiboResponse;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;

/**
 * 微博登录管理器
 *
 */

public class WeiboLoginManager implements WbShareCallback {
    /**
     * Tag for the uid log line written on successful authorization.
     */
    public static final String TAG = WeiboLoginManager.class.getSimpleName();
    /**
     * Created in the constructor, so it exists before loginThroughWeibo can use it.
     */
    public SsoHandler mSsoHandler;

    private Activity mActivity;
    private Oauth2AccessToken mAccessToken;
    private SignHandler mSignHandler;

    /**
     * These three fields are written in AuthListener.onSuccess and read later in getUserInfo's
     * async callback, so they must be set before getUserInfo runs.
     */
    private String accessToken;
    private String openId;
    private String expire;

    public WeiboLoginManager(Activity context, SignHandler handler) {
        this.mActivity = context;
        this.mSignHandler = handler;
        ///init mSsoHandler
        mSsoHandler = new SsoHandler(mActivity);

    }

    /**
     * Returns at once; the outcome arrives later through one of the AuthListener callbacks.
     */
    public void loginThroughWeibo() {
        mSsoHandler.authorize(new AuthListener());
    }

    @Override
    public void onWbShareSuccess() {

    }

    @Override
    public void onWbShareCancel() {

    }

    @Override
    public void onWbShareFail() {

    }

    /**
     * 自定义的Auth的监听器
     */
    class AuthListener implements WbAuthListener {

        @Override
        public void cancel() {
            Toast.makeText(mActivity, R.string.str_login_auth_canceled,
                    Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
            mAccessToken = oauth2AccessToken;
            mAccessToken.getPhoneNum();
            // An invalid session ends the flow silently, with no toast, no stored fields and no
            // profile request.
            if (mAccessToken.isSessionValid()) {
                Log.d(TAG, "mAccessToken uid --> " + mAccessToken.getUid());
                Toast.makeText(mActivity, R.string.str_login_auth_success,
                        Toast.LENGTH_SHORT).show();
                //get accessToken, openId
                accessToken = mAccessToken.getToken();
                openId = mAccessToken.getUid();
                // The expiry time is kept as its decimal string form because the sign-in map holds
                // only strings.
                expire = String.valueOf(mAccessToken.getExpiresTime());
                // Called only after the three fields above are filled, since the request and its
                // callback read them.
                getUserInfo();
            }
        }

        @Override
        public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
            Toast.makeText(mActivity, "Auth exception : " + wbConnectErrorMessage,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 微博登陆获取用户信息
     */
    private void getUserInfo() {
        SignService signService = ServiceFactory.getService(
                SignService.class, "https://login.homeportal.example/");
        // Sends the stored token and uid; the result is delivered asynchronously to the callback
        // below.
        signService.getWeiboUserInfo(
                accessToken, openId
        ).enqueue(new ResultCallback<WeiboResponse>() {
            @Override
            protected void onSuccess(WeiboResponse cookieResponse) {
                super.onSuccess(cookieResponse);
                // A null profile ends the flow with no sign-in call and no message to the user.
                if (cookieResponse != null) {
                    HashMap<String, String> param = new HashMap<>();
                    param.put("backendValidate", "true");
                    param.put("openid", openId);
                    // unionid and refreshToken are sent empty, and provider is fixed at "1".
                    param.put("unionid", "");
                    param.put("provider", "1");
                    param.put("accesstoken", accessToken);
                    param.put("refreshToken", "");
                    param.put("expire", expire);
                    // Nickname and avatar come from the fetched profile; everything else comes
                    // from the stored auth fields.
                    param.put("openNick", cookieResponse.screen_name);
                    param.put("openAvatar", cookieResponse.avatar_large);
                    // Without a handler, the map is built and then dropped.
                    if (mSignHandler != null) {
                        mSignHandler.doOpenSignIn(param);
                    }
                }
            }
        });
    }
}
