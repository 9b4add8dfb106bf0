/*
 * Signs the user in with a phone number and password, and links out to the other sign-in routes.
 * The layout is inflated through data binding, and an EventHandler bound as its handler receives
 * the click calls. Text watchers on both fields keep the sign-in button's state in step with their
 * contents. doSignIn first shows a picture-captcha dialog; when it closes, doSignInWithPwd posts
 * the hashed password and the captcha to SignService and, on code 200, hands the model to the
 * SignHandler given through setSignHandler. onSignWithWechat gets a token and openId through a
 * login manager and finishes in doOpenSignIn, while the other two routes open a web page for a
 * result.
 */
package sohu.focus.home.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import sohu.focus.home.R;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.databinding.FragmentSignInOrUpBinding;
import sohu.focus.home.dialog.PictureCaptchaDialog;
import sohu.focus.home.model.FocusSignedInfoModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.NetStringUtil;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.util.login.QQLoginManager;
import sohu.focus.home.util.login.SignHandler;
import sohu.focus.home.util.login.WeChatLoginManager;
import sohu.focus.home.util.login.WeiboLoginManager;
import sohu.focus.home.view.SimpleTextWatcher;

/**
 * 登录页fragment，输入手机号和密码
 */
public class SignInWithPasswordFragment extends ToolbarFragment {

    /**
     * Request code passed to WebViewActivity for the web sign-in pages; the result comes back
     * through onActivityResult.
     */
    private static final int REQ_SIGN_IN = 1;
    private FragmentSignInOrUpBinding mBinding;
    /**
     * Holds the singleton and is assigned each time onSignWithWechat runs.
     */
    private WeChatLoginManager mWeChatLoginManager;
    /**
     * Checked for null before onActivityResult forwards a result to it.
     */
    private QQLoginManager mQQLoginManager;
    private WeiboLoginManager mWeiboLoginManager;
    /**
     * Receives the signed-in model after a successful password or open sign-in; the host supplies
     * it through setSignHandler.
     */
    private SignHandler mSignHandler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned root; the
        // binding is kept so the watchers and EventHandler can reach the views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_or_up, container, false);
        initViews();
        return mBinding.getRoot();
    }

    private void initViews() {
        mBinding.setHandler(new EventHandler());
        // Initial sync so the button matches whatever text the fields hold at creation; with both
        // fields empty it starts disabled and gray.
        syncDoSignButton(mBinding.etPhoneNum.getText().toString(), mBinding.etPassword.getText().toString());
        // Each watcher reads the other field's current text, so the button state always depends on
        // both fields, whichever one changed.
        mBinding.etPhoneNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String phoneNum = s.toString();
                String password = mBinding.etPassword.getText().toString();
                syncDoSignButton(phoneNum, password);
            }
        });
        mBinding.etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String password = s.toString();
                String phoneNum = mBinding.etPhoneNum.getText().toString();
                syncDoSignButton(phoneNum, password);
            }
        });
    }

    /**
     * Enabled only when the number passes verifyPhoneNum and the password is non-empty; for
     * example, a valid number with an empty password gives a disabled button with the gray
     * background. Background and enabled state are set together so the look matches the
     * clickability.
     */
    private void syncDoSignButton(String phoneNum, String password) {
        boolean enable = NetStringUtil.verifyPhoneNum(phoneNum) && !TextUtils.isEmpty(password);
        mBinding.tvDoSignIn.setEnabled(enable);
        mBinding.tvDoSignIn.setBackgroundResource(enable ? R.drawable.shape_corner_50dp_gradient_bg : R.drawable.shape_corner_50dp_gray_bg);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty string clears any toolbar title left by an earlier page.
        setTitle("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to each login manager that exists, and requestCode is not
        // checked here.
        LogUtils.d("-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        if (mQQLoginManager != null) {
            mQQLoginManager.handleActivityResult(requestCode, resultCode, data);
        }
        if (mWeiboLoginManager != null && mWeiboLoginManager.mSsoHandler != null) {
            mWeiboLoginManager.mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    public void setSignHandler(SignHandler signHandler) {
        mSignHandler = signHandler;
    }

    /**
     * Bound to the layout as its handler, so the layout's click bindings call these public
     * methods; it also keeps the dialog and the entered credentials across the captcha round trip.
     */
    public class EventHandler {

        public void onSignWithWechat() {
            // The callback is replaced on every tap, so the singleton reports to this fragment's
            // latest handler.
            mWeChatLoginManager = WeChatLoginManager.getInstance();
            mWeChatLoginManager.setCallback(new WeChatLoginManager.WeChatSignCallBack() {
                @Override
                public void onWeChatSigned(String accessToken, String openId) {
                    // The access token and openId from the callback go straight to doOpenSignIn
                    // for the server-side exchange.
                    doOpenSignIn(accessToken, openId);
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showMessage(mContext, msg);
                }
            });
            mWeChatLoginManager.loginThroughWeChat();
        }

        public void onSignWithWeibo() {
            // Builds the open-login request URL with type, source=0 and a return address, then
            // opens it with REQ_SIGN_IN so the outcome arrives in onActivityResult.
            String loginUrl = String.format("%s?type=%s&source=0&ru=%s",
                    "http://login.signin-portal.example/openlogin/request",
                    "sina",
                    "https://m.app-home.example/h5/center");
            WebViewActivity.goToWebViewActivity(mBaseActivity, loginUrl, REQ_SIGN_IN);
        }

        public void onSignWithQQ() {
            String loginUrl = String.format("%s?type=%s&source=0&ru=%s",
                    "http://login.signin-portal.example/openlogin/request",
                    "qq",
                    "https://m.app-home.example/h5/center");
            WebViewActivity.goToWebViewActivity(mBaseActivity, loginUrl, REQ_SIGN_IN);
        }


        /**
         * Created lazily on the first doSignIn and reused for later taps.
         */
        private PictureCaptchaDialog mDialog;
        /**
         * Captured on each doSignIn; the dialog's close listener reads these fields rather than
         * locals, so it always uses the values from the latest tap.
         */
        private String phoneNum;
        private String password;

        public void doSignIn() {
            phoneNum = mBinding.etPhoneNum.getText().toString();
            password = mBinding.etPassword.getText().toString();
            // Only emptiness is checked here; format checks are left to the button gating. If
            // either field is empty, a toast is shown instead of the dialog.
            if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(password)) {
                if (mDialog == null) {
                    mDialog = new PictureCaptchaDialog(mContext);
                    mDialog.setOnCloseListener(new PictureCaptchaDialog.OnCloseListener() {
                        @Override
                        public void onClose(String pictureCaptcha, String pageToken) {
                            // The picture captcha and page token returned by the dialog become
                            // imgcode and imgkey in the request.
                            doSignInWithPwd(phoneNum, password, pictureCaptcha, pageToken);
                        }
                    });
                }
                mDialog.show();
            } else {
                ToastUtil.showMessage(mContext, R.string.toast_empty_password_or_phone_num, Toast.LENGTH_SHORT);
            }
        }

        private void doSignInWithPwd(final String phoneNum, final String password
                , final String imgCode, final String imgKey) {
            // Only the digest from NetStringUtil.getMD5 is sent, under the key password.
            String passwordMD5 = NetStringUtil.getMD5(password);
            Map<String, String> params = new HashMap<>();
            params.put("passport", phoneNum);
            params.put("password", passwordMD5);
            params.put("imgkey", imgKey);
            params.put("imgcode", imgCode);
            // The same channel value is sent by the verification-code screens.
            params.put("channel", "12");
            // The password is written as *** so the log never holds it.
            LogUtils.d(String.format("SIGN_IN--->signInWithPwd:\tpassport:%s,password:%s,imgkey:%s,imgcode:%s,channel:%s"
                    , phoneNum, "***", imgKey, imgCode, "12"));
            ServiceFactory.getService(SignService.class, "https://login.signin-portal.example/")
                    .signInWithPwd(params)
                    .enqueue(new ResultCallback<HttpResult<FocusSignedInfoModel>>() {
                        @Override
                        protected void onSuccess(HttpResult<FocusSignedInfoModel> data) {
                            super.onSuccess(data);
                            LogUtils.d(String.format("SIGN_IN--->result:%s"
                                    , data.toString()));
                            String msg = data.getMsg();
                            // Only code 200 counts as success. The toast switches to the localized
                            // success text only when a SignHandler is set; any other code shows
                            // the server's message.
                            if (data.getCode() == 200) {
                                if (mSignHandler != null) {
                                    mSignHandler.onSignedIn(data.getData());
                                    msg = mContext.getString(R.string.toast_successfully_sign_in);
                                }
                            }
                            ToastUtil.showMessage(mContext, msg);
                        }
                    });
        }


        /**
         * Exchanges the token and openId for an account through openSignIn, with fixed appId and
         * source values.
         */
        private void doOpenSignIn(String access_token, String openid) {
            HashMap<String, String> param = new HashMap<>();
            param.put("openId", openid);
            param.put("accessToken", access_token);
            param.put("appId", "YOUR_APP_ID");
            param.put("source", "0");
            ServiceFactory.getService(SignService.class, "https://login.signin-portal.example/")
                    .openSignIn(param)
                    .enqueue(new ResultCallback<HttpResult<FocusSignedInfoModel>>() {
                        @Override
                        protected void onSuccess(HttpResult<FocusSignedInfoModel> result) {
                            super.onSuccess(result);
                            String msg = result.getMsg();
                            // Success here needs both code 200 and a non-null data model;
                            // otherwise the server message is shown.
                            if (result.getCode() == 200 && result.getData() != null) {
                                mSignHandler.onSignedIn(result.getData());
                                msg = mContext.getString(R.string.toast_successfully_sign_in);
                            }
                            ToastUtil.showMessage(mContext, msg);
                        }
                    });
        }


        /**
         * Replaces the page without addToBackStack, so pressing back does not return to this
         * fragment through this transaction.
         */
        public void onSignInWithVerify() {
            mBaseActivity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.sign_page_container, new SignInWithVerify1Fragment())
                    .commit();
        }

        /**
         * Switches to the sign-up flow in the same container, also outside the back stack.
         */
        public void onSignUp() {
            mBaseActivity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.sign_page_container, new SignUpWithVerify1Fragment())
                    .commit();
        }
    }


}
