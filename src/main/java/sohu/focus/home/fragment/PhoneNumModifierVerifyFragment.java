/*
 * Runs the step of changing the account phone number that verifies the new number, which arrives
 * in the fragment arguments. The layout's EventHandler checks that number against the format rule
 * and the stored current number, then calls doGetCaptcha, which starts the countdown button only
 * on a 200 reply. Typing six characters into the code field submits through doChangePhoneNumber,
 * but only after a code was requested. Submission locks the field; enableCodeInput unlocks it
 * after a refusal or failure, while success saves the new number and leaves the screen.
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
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentPhoneNumVerifyModifierBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.NetStringUtil;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.util.SharedPreferencesUtils;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.CountDownTimerButton;
import sohu.focus.home.view.SimpleTextWatcher;

/**
 * Description: 修改手机号——发送新手机号的验证码
 */
public class PhoneNumModifierVerifyFragment extends BaseFragment {
    private FragmentPhoneNumVerifyModifierBinding mBinding;
    private String mNewPhoneNumber; // 用户新手机号
    /**
     * Gates automatic submission in the text watcher. It is assigned only in getVerifyingCode and
     * never cleared here, so every later six-character entry submits again.
     */
    private boolean mIsGettingVerifyingCode = false; // 是否正在获取验证码

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflaterTmp, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflaterTmp, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(
                inflaterTmp, R.layout.fragment_phone_num_verify_modifier, container, false);
        initViews();
        return mBinding.getRoot();
    }

    private void initViews() {
        // The fragment must be created with arguments that hold "phone_number"; without arguments
        // getArguments() returns null and this line throws.
        mNewPhoneNumber = getArguments().getString("phone_number");
        mBinding.setPhoneNumber(mNewPhoneNumber);
        mBinding.setHandler(new EventHandler());
        // The updater follows the button's countdown: onStart locks it, onCountDown shows the
        // remaining seconds, and onRestore unlocks it with retry text.
        mBinding.btnGetVerifyCodeOrTimer.setUpdater(new CountDownTimerButton.StateUpdater() {
            @Override
            public void onStart(CountDownTimerButton timerButton) {
                enableCountDownButton(timerButton, false);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onCountDown(CountDownTimerButton timerButton, long millisUntilFinished, long currentDownTime) {
                // Integer division drops the fraction, so 59500 becomes "59s".
                timerButton.setText(currentDownTime / 1000 + "s");
            }

            @Override
            public void onRestore(CountDownTimerButton timerButton) {
                timerButton.setText("重新获取验证码");
                enableCountDownButton(timerButton, true);
            }
        });
        mBinding.etVerifyingCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // 用户经过获取验证码，且验证码长度为6位，向服务器提交
                if (mIsGettingVerifyingCode && editable.length() == 6) {
                    // Focus is taken away before submitting so the field can't be edited and the
                    // same code isn't sent twice while the request runs.
                    mBinding.etVerifyingCode.setFocusable(false);
                    mBinding.etVerifyingCode.setFocusableInTouchMode(false);
                    // The whole text is sent as the code; length counts characters, not digits, so
                    // any six characters trigger the request.
                    doChangePhoneNumber(mNewPhoneNumber, editable.toString());
                }
            }
        });
    }

    /**
     * Clickability and background change together, so a locked button looks gray and an active one
     * shows the gradient.
     */
    private void enableCountDownButton(CountDownTimerButton button, boolean enable) {
        button.setClickable(enable);
        button.setBackgroundResource(enable ? R.drawable.shape_corner_50dp_gradient_bg
                : R.drawable.shape_corner_50dp_gray_bg);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_change_phone_number);
    }

    private void doGetCaptcha(String newPhoneNum) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", newPhoneNum);
        params.put("type", "3");
        params.put("channel", "12");
        ServiceFactory.getService(SignService.class, "https://login.homeapp.example/")
                .getMobileCaptcha(params).enqueue(new ResultCallback<HttpResult<Void>>() {
            @Override
            protected void onSuccess(HttpResult<Void> baseResultBase) {
                super.onSuccess(baseResultBase);
                String msg = baseResultBase.getMsg();
                // Only a 200 reply starts the countdown and swaps the server message for the local
                // "code sent" text; any other code shows the server's message and leaves the
                // button as it was.
                if (baseResultBase.getCode() == 200) {
                    mBinding.btnGetVerifyCodeOrTimer.doStart();
                    msg = mContext.getString(R.string.toast_mobile_captcha_sent);
                }
                ToastUtil.showMessage(mContext, msg);
            }

            @Override
            public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
                super.onFailure(call, t);
                // A failed request, unlike a non-200 reply, calls forceStop on the countdown
                // button.
                mBinding.btnGetVerifyCodeOrTimer.forceStop();
            }
        });
    }

    private void doChangePhoneNumber(String newPhoneNum, String captcha) {
        ServiceFactory.getService(SignService.class, "https://login.homeapp.example/")
                .openSignInCallBack(newPhoneNum, captcha).enqueue(
                new ResultCallback<HttpResult<Void>>() {
                    @Override
                    protected void onSuccess(HttpResult<Void> baseResultBase) {
                        super.onSuccess(baseResultBase);
                        String msg = baseResultBase.getMsg();
                        if (baseResultBase.getCode() == 200) {
                            // Saving the new number here means a later getVerifyingCode compares
                            // against it. On success the field stays locked, because the screen is
                            // closed right away.
                            SharedPreferencesUtils.putString("phone_number", newPhoneNum);
                            msg = mContext.getString(R.string.toast_successfully_bind_mobile);
                            mBaseActivity.onBackPressed();
                        } else {
                            // A refused code leaves mIsGettingVerifyingCode set, so retyping six
                            // characters submits again without a new request.
                            enableCodeInput();
                        }
                        ToastUtil.showMessage(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
                        super.onFailure(call, t);
                        // A network failure gets the same recovery as a refused code, but shows no
                        // toast of its own here.
                        enableCodeInput();
                    }
                });
    }

    /**
     * A refused code or a failed request gives the field back, so another code can be typed.
     */
    private void enableCodeInput() {
        mBinding.etVerifyingCode.setFocusable(true);
        mBinding.etVerifyingCode.setFocusableInTouchMode(true);
    }

    /**
     * The layout calls these methods through setHandler; getVoiceVerifyingCode only shows a toast
     * and makes no request.
     */
    public class EventHandler {
        public void getVoiceVerifyingCode() {
            ToastUtil.showMessage(mContext, "正在获取语音验证码");
        }

        public void getVerifyingCode() {
            // The value saved after the last successful change. Because equals is exact, a number
            // that differs only in formatting counts as new.
            String oldPhoneNumber = SharedPreferencesUtils.getString("phone_number");
            // 输入的手机号码不符合规格
            if (!NetStringUtil.verifyPhoneNum(mNewPhoneNumber)) {
                ToastUtil.showMessage(mContext, R.string.toast_error_phone_num, Toast.LENGTH_SHORT);
                // 输入与原手机号相同
            } else if (mNewPhoneNumber.equals(oldPhoneNumber)) {
                ToastUtil.showMessage(mContext, R.string.toast_error_new_phone_num, Toast.LENGTH_SHORT);
                // 获取验证码
            } else {
                // This flag is set only when a captcha is actually requested.
                mIsGettingVerifyingCode = true;
                doGetCaptcha(mNewPhoneNumber);
            }
        }
    }
}
