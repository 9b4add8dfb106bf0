/*
 * Second step of verification-code sign-in: it reads the number, picture captcha and page token
 * from its arguments and starts the resend countdown as soon as it opens. Sign-in is submitted as
 * soon as the typed code passes verifyPhoneCaptcha, with no button press. On success the model
 * goes to the hosting activity, cast to SignHandler. EventHandler can request the code again,
 * which restarts the countdown on code 200.
 */
package sohu.focus.home.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import sohu.focus.home.R;
import sohu.focus.home.activity.BaseActivity;
import sohu.focus.home.databinding.FragmentSignInWithVerify2Binding;
import sohu.focus.home.model.FocusSignedInfoModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.NetStringUtil;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.util.login.SignHandler;
import sohu.focus.home.view.CountDownTimerButton;
import sohu.focus.home.view.SimpleTextWatcher;

/**
 * 验证码登录界面2：输入短信验证码
 */
public class SignInWithVerify2Fragment extends BaseFragment {
    /**
     * Argument keys written by gotoSignInWithVerify2Fragment and read back in initArguments.
     */
    private static final String EXTRA_MOBILE = "extra_mobile";
    private static final String EXTRA_PICTURE_CAPTCHA = "extra_picture_captcha";
    private static final String EXTRA_PAGE_TOKEN = "extra_page_token";
    private String mPictureCaptcha;
    private String mPageToken;
    private String mPhoneNum;
    private FragmentSignInWithVerify2Binding mBinding;


    /**
     * The only builder of this fragment's arguments; it replaces the container and adds the step
     * to the back stack under logTag, so back returns to the previous page.
     */
    public static void gotoSignInWithVerify2Fragment(BaseActivity activity, String logTag, final String mobile
            , final String pictureCaptcha, final String pageToken) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MOBILE, mobile);
        args.putString(EXTRA_PICTURE_CAPTCHA, pictureCaptcha);
        args.putString(EXTRA_PAGE_TOKEN, pageToken);
        SignInWithVerify2Fragment fragment = new SignInWithVerify2Fragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.sign_page_container, fragment)
                .addToBackStack(logTag)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_with_verify2, container, false);
        mBinding.setHandler(new EventHandler());
        // initViews runs before initArguments; this works because the watcher reads mPhoneNum only
        // when text changes, and by then the arguments are loaded.
        initViews();
        initArguments();
        return mBinding.getRoot();
    }

    private void initArguments() {
        // getArguments must be non-null, so the fragment has to be created through
        // gotoSignInWithVerify2Fragment.
        mPhoneNum = getArguments().getString(EXTRA_MOBILE);
        mPictureCaptcha = getArguments().getString(EXTRA_PICTURE_CAPTCHA);
        mPageToken = getArguments().getString(EXTRA_PAGE_TOKEN);
        mBinding.setPhoneNumber(mPhoneNum);
    }

    private void initViews() {
        // onStart disables the button, onCountDown shows the remaining seconds, and onRestore
        // re-enables it with the resend text.
        mBinding.btnGetVerifyCodeOrTimer.setUpdater(new CountDownTimerButton.StateUpdater() {
            @Override
            public void onStart(CountDownTimerButton button) {
                enableCountDownButton(button, false);
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onCountDown(CountDownTimerButton button, long totalMillies, long currentRestMillies) {
                // Integer division drops the fraction: 59500 ms shows as "59s".
                button.setText(String.format("%ds", currentRestMillies / 1000));
            }

            @Override
            public void onRestore(CountDownTimerButton button) {
                button.setText("重新获取验证码");
                enableCountDownButton(button, true);
            }
        });
        // Applies pending binding updates now rather than on the next frame, before doStart starts
        // changing the button.
        mBinding.executePendingBindings();
        // The countdown starts on entry because the previous screen has just sent a code.
        mBinding.btnGetVerifyCodeOrTimer.doStart();
        mBinding.etVerifyingCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String captcha = s.toString();
                // Checked on every edit; each change after which the text passes
                // verifyPhoneCaptcha sends a sign-in request.
                if (NetStringUtil.verifyPhoneCaptcha(captcha)) {
                    doSignInWithCaptcha(mPhoneNum, captcha, mPictureCaptcha, mPageToken);
                }
            }
        });
    }

    /**
     * Uses setClickable rather than setEnabled; the background follows the same flag, gradient
     * when clickable and gray when not.
     */
    private void enableCountDownButton(CountDownTimerButton button, boolean enable) {
        button.setClickable(enable);
        button.setBackgroundResource(enable ? R.drawable.shape_corner_50dp_gradient_bg : R.drawable.shape_corner_50dp_gray_bg);
    }

    private void doSignInWithCaptcha(final String phoneNum, final String captcha, final String pictureCaptcha, final String pageToken) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneNum);
        params.put("captcha", captcha);
        // The page token and picture captcha from step one are sent again as imgkey and imgcode.
        params.put("imgkey", pageToken);
        params.put("imgcode", pictureCaptcha);
        params.put("channel", "12");
        // The SMS code is written as *** in the log.
        LogUtils.d(String.format("SIGN_IN--->doSignInWithCaptcha:\tmobile:%s,captcha:%s,imgkey:%s,imgcode:%s,channel:%s"
                , phoneNum, "***", pageToken, pictureCaptcha, "12"));
        ServiceFactory.getService(SignService.class, "https://login.signin-portal.example/")
                .signInWithCaptcha(params)
                .enqueue(new ResultCallback<HttpResult<FocusSignedInfoModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<FocusSignedInfoModel> data) {
                        super.onSuccess(data);
                        String msg = data.getMsg();
                        LogUtils.d(String.format("SIGN_IN--->doSignInWithCaptcha:\tresult:%s"
                                , String.valueOf(data.getData())));
                        // On code 200 the hosting activity must implement SignHandler, since it is
                        // cast to that type to receive the model.
                        if (data.getCode() == 200) {
                            ((SignHandler) mBaseActivity).onSignedIn(data.getData());
                            msg = mContext.getString(R.string.toast_successfully_sign_in);
                        }
                        ToastUtil.showMessage(mContext, msg);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_sign_in_with_verify2);
    }

    public class EventHandler {
        public void onClickRequestVoiceCaptcha() {
            ToastUtil.showMessage(mContext, "获取语音验证码");
        }

        /**
         * Asks again without imgkey or imgcode. Only code 200 restarts the countdown; any other
         * code just shows the server's message.
         */
        public void onClickRegetMobileCaptcha() {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mPhoneNum);
            params.put("type", "2");
            params.put("channel", "12");
            ServiceFactory.getService(SignService.class, "https://login.signin-portal.example/").getMobileCaptcha(params)
                    .enqueue(new ResultCallback<HttpResult<Void>>() {
                        @Override
                        protected void onSuccess(HttpResult<Void> data) {
                            super.onSuccess(data);
                            String msg = data.getMsg();
                            if (data.getCode() == 200) {
                                mBinding.btnGetVerifyCodeOrTimer.doStart();
                                msg = mContext.getString(R.string.toast_mobile_captcha_sent);
                            }
                            ToastUtil.showMessage(mContext, msg);
                        }
                    });
        }
    }
}
