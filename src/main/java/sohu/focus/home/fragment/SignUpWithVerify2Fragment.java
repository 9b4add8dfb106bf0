/*
 * Second step of phone sign-up: it reads the phone number from its arguments and starts the
 * resend-captcha countdown as soon as the views are built. The sign-up button is enabled only
 * while the captcha passes NetStringUtil.verifyPhoneCaptcha and both password fields are
 * non-empty. Tapping it checks that the captcha is exactly 6 characters and that the passwords
 * match. It then sends the phone, captcha and MD5 of the password, and on a 200 reply calls
 * SignActivity.onSignedUp. Resending requests a new captcha and restarts the countdown only when
 * the server answers 200.
 */
package sohu.focus.home.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import sohu.focus.home.R;
import sohu.focus.home.activity.BaseActivity;
import sohu.focus.home.activity.SignActivity;
import sohu.focus.home.databinding.FragmentSignUpWithVerify2Binding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.NetStringUtil;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.CountDownTimerButton;
import sohu.focus.home.view.SimpleTextWatcher;

public class SignUpWithVerify2Fragment extends BaseFragment {

    private FragmentSignUpWithVerify2Binding mBinding;
    /**
     * Set from the arguments in initArguments; both the sign-up request and the resend request use
     * it.
     */
    private String mPhoneNum;
    private static final String EXTRA_MOBILE = "extra_mobile";
    private static final String EXTRA_PICTURE_CAPTCHA = "extra_picture_captcha";
    private static final String EXTRA_PAGE_TOKEN = "extra_page_token";

    /**
     * Static entry point. The fragment is added to the back stack under popStack, so Back returns
     * to the previous page. The captcha and token are stored in the arguments, but this class only
     * reads the mobile number back.
     */
    public static void gotoSignUpWithVerify2Fragment (BaseActivity activity, String popStack, String mobile, String captcha, String token){
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_MOBILE,mobile);
        arguments.putString(EXTRA_PICTURE_CAPTCHA,captcha);
        arguments.putString(EXTRA_PAGE_TOKEN,token);
        SignUpWithVerify2Fragment verify1Fragment = new SignUpWithVerify2Fragment();
        verify1Fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.sign_page_container, verify1Fragment)
                .addToBackStack(popStack)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_with_verify2, container, false);
        initViews();
        // getArguments() must be non-null, so the fragment has to be created through
        // gotoSignUpWithVerify2Fragment, or initArguments throws a NullPointerException.
        initArguments();
        return mBinding.getRoot();
    }

    private void initArguments() {
        //Bundle Arguments取
        mPhoneNum = getArguments().getString(EXTRA_MOBILE);
        mBinding.setPhoneNumber(mPhoneNum);
    }

    //初始化控件
    private void initViews() {
        mBinding.setHandler(new EventHandler());
        // Sets the button's starting state from the current field contents before any watcher is
        // attached.
        syncDoSignUpButton();

        // Drives the resend button's look. On start it becomes unclickable white-on-grey, each
        // tick shows the remaining seconds, and on restore it becomes clickable again with pink
        // retry text.
        mBinding.btnGetVerifyCodeOrTimer.setUpdater(new CountDownTimerButton.StateUpdater() {
            @Override
            public void onStart(CountDownTimerButton btn) {
                enableCountDownButton(btn,false);
            }

            @Override
            @SuppressLint("DefaultLocale")
            public void onCountDown(CountDownTimerButton btn, long totalMillies, long currentRestMillies) {
                // Integer division truncates, so 59999 ms left shows as "59s".
                btn.setText(String.format("%ds", currentRestMillies / 1000));
            }

            @Override
            public void onRestore(CountDownTimerButton btn) {
                btn.setText("重新获取验证码");
                enableCountDownButton(btn,true);
            }
        });
        // Applies pending binding values now, so they land before doStart starts changing the
        // button rather than after it.
        mBinding.executePendingBindings();
        // The countdown begins at once because the shown caller opens this page only after a
        // captcha was sent.
        mBinding.btnGetVerifyCodeOrTimer.doStart();
        // Each of the three field watchers recomputes the whole button state from all three
        // fields, not just the field that changed.
        mBinding.etVerifyingCode.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                syncDoSignUpButton();
            }
        });
        mBinding.etPassword.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                syncDoSignUpButton();
            }
        });
        mBinding.etEnsurePassword.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                syncDoSignUpButton();
            }
        });
    }

    //判断注册Button是否可用
    private void syncDoSignUpButton(){
        String captcha = mBinding.etVerifyingCode.getText().toString();
        String password = mBinding.etPassword.getText().toString();
        String ensurePassword = mBinding.etEnsurePassword.getText().toString();
        // Password equality is not checked here, only emptiness; the match is enforced in
        // onClickSignUp.
        boolean enable = NetStringUtil.verifyPhoneCaptcha(captcha) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(ensurePassword);
        mBinding.tvDoSignUp.setEnabled(enable);
        mBinding.tvDoSignUp.setBackgroundResource(enable?R.drawable.shape_corner_50dp_gradient_bg:R.drawable.shape_corner_50dp_gray_bg);
    }

    /**
     * Enabled: clickable, pink text on a transparent background. Disabled: not clickable, white
     * text on a rounded grey background.
     */
    private void enableCountDownButton(CountDownTimerButton btn,boolean enable){
        btn.setClickable(enable);
        btn.setTextColor(getResources().getColor(enable?R.color.colorPink:R.color.white));
        btn.setBackgroundResource(enable?R.color.transparent:R.drawable.shape_corner_4dp_grey_bg);
    }

    //DoSignUp请求
    private void doSignUpWithCaptcha(String phone, String captcha, String passwordMD5){
        // passwordMD5 arrives already hashed from onClickSignUp. The log line below leaves the
        // password out but includes the captcha.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("captcha", captcha);
        params.put("password", passwordMD5);
        params.put("channel", "12");
        LogUtils.d(String.format("SIGN_UP--->Stage 2[doSignInWithCaptcha]:\tmobile:%s,captcha:%s,channel:%s", phone, captcha, "12"));
        ServiceFactory.getService(SignService.class, "https://login.home-service.example/").signUpWithCaptcha(params)
                .enqueue(new ResultCallback<HttpResult<Void>>() {
                    @Override
                    protected void onSuccess(HttpResult<Void> data) {
                        super.onSuccess(data);
                        LogUtils.d(String.format("SIGN_UP--->Stage 2[result]:%s", data.toString()));
                        String msg = data.getMsg();
                        // On 200 the host must be a SignActivity for this cast to succeed; any
                        // other code shows the server's msg instead.
                        if (data.getCode() == 200) {
                            //注册成功
                            msg = mContext.getString(R.string.toast_successfully_sign_up);
                            ((SignActivity)mBaseActivity).onSignedUp();
                        }
                        ToastUtil.showMessage(mContext, msg);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike the first page, which clears the title, this page sets a title from resources.
        setTitle(R.string.title_sign_in_with_verify2);
    }

    public class EventHandler{
        public void onClickRequestVoiceCaptcha(){
            // Only shows a toast; no voice-captcha request is made.
            ToastUtil.showMessage(mContext,"获取语音验证码");
        }
        //点击注册(用短信验证码完成)
        public void onClickSignUp(){
            String captcha = mBinding.etVerifyingCode.getText().toString();
            // The captcha must be exactly 6 characters; for example, "12345" is rejected here even
            // if the button was enabled.
            if(TextUtils.isEmpty(captcha) || captcha.length() != 6){
                ToastUtil.showMessage(mContext,"短信验证码格式错误");
            }else{
                String password = mBinding.etPassword.getText().toString();
                String ensurePassword = mBinding.etEnsurePassword.getText().toString();
                // An empty field and a mismatch both produce the same "passwords differ" toast.
                if(TextUtils.isEmpty(password) || TextUtils.isEmpty(ensurePassword) || !ensurePassword.equals(password)){
                    ToastUtil.showMessage(mContext,"两次输入的密码不一致");
                }else{
                    // Only the hash from NetStringUtil.getMD5 is passed on; the raw password never
                    // goes into the request parameters.
                    doSignUpWithCaptcha(mPhoneNum,captcha,NetStringUtil.getMD5(password));
                }
            }
        }
        //点击重新获取验证码
        public void onClickRegetMobileCaptcha(){
            // Same parameters as the first page's captcha request, using the stored number rather
            // than a field on this page.
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mPhoneNum);
            params.put("type", "1");
            params.put("channel", "12");
            LogUtils.d(String.format("SIGN_UP--->Stage 1[reGetMobileCaptcha]:\tmobile:%s,type:%s,channel:%s", mPhoneNum, "1", "12"));
            ServiceFactory.getService(SignService.class, "https://login.home-service.example/")
                    .getMobileCaptcha(params)
                    .enqueue(new ResultCallback<HttpResult<Void>>() {
                        @Override
                        protected void onSuccess(HttpResult<Void> data) {
                            LogUtils.d(String.format("SIGN_UP--->Stage 1[getMobileCaptcha]:\tresult:%s", data.toString()));
                            super.onSuccess(data);
                            String msg = data.getMsg();
                            if (data.getCode() == 200) {
                                //短信验证码已发送
                                mBinding.btnGetVerifyCodeOrTimer.doStart();
                                msg = mContext.getString(R.string.toast_mobile_captcha_sent);
                            }
                            ToastUtil.showMessage(mContext, msg);
                        }
                    });
        }
    }
}
