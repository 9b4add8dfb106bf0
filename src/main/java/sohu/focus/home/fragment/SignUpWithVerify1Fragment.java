/*
 * First step of phone sign-up. It enables the submit button only while the typed number passes
 * NetStringUtil.verifyPhoneNum. On submit it asks SignService for an SMS captcha. On a 200 reply
 * it opens SignUpWithVerify2Fragment with the number and pushes this page onto the back stack. A
 * second handler swaps in the password sign-in page instead.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentSignUpBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.NetStringUtil;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.util.login.SignHandler;
import sohu.focus.home.view.SimpleTextWatcher;

public class SignUpWithVerify1Fragment extends BaseFragment {

    /**
     * Created in onCreateView; the watcher and EventHandler read it, so they rely on the view
     * having been inflated first.
     */
    private FragmentSignUpBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        initViews();
        return mBinding.getRoot();
    }

    private void initViews() {
        mBinding.setHandler(new EventHandler());
        // Syncs once with whatever text the field already holds, so the button's state is correct
        // before the first keystroke.
        syncDoSignButton(mBinding.etPhoneNum.getText().toString());
        mBinding.etPhoneNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Re-checks on every edit, so the button turns on as soon as the number becomes
                // valid and off again if it stops being valid.
                syncDoSignButton(s.toString());
            }
        });
    }

    /**
     * Keeps the enabled flag and the background in step: gradient when the number is valid, gray
     * when it is not.
     */
    private void syncDoSignButton(String phoneNum) {
        boolean enabled = NetStringUtil.verifyPhoneNum(phoneNum);
        mBinding.tvDoSignIn.setEnabled(enabled);
        mBinding.tvDoSignIn.setBackgroundResource(enabled ? R.drawable.shape_corner_50dp_gradient_bg : R.drawable.shape_corner_50dp_gray_bg);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("");
    }

    /**
     * Set on the binding in initViews so the layout's bindings can call these methods.
     */
    public class EventHandler {
        public void doSignUp() {
            final String mobile = mBinding.etPhoneNum.getText().toString();
            // The number is checked again at click time, and an invalid one only produces a toast
            // with no request sent.
            if (!NetStringUtil.verifyPhoneNum(mobile)) {
                //手机号格式不正确
                ToastUtil.showMessage(mContext, R.string.toast_error_phone_num, 0);
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("type", "1");
                params.put("channel", "12");
                LogUtils.d(String.format("SIGN_UP--->Stage 1[getMobileCaptcha]:\tmobile:%s,type:%s,channel:%s", mobile, "1", "12"));
                ServiceFactory.getService(SignService.class, "https://login.home-service.example/")
                        .getMobileCaptcha(params)
                        .enqueue(new ResultCallback<HttpResult<Void>>() {
                            @Override
                            protected void onSuccess(HttpResult<Void> data) {
                                // Only onSuccess is overridden, so any other outcome falls to
                                // ResultCallback's own handling.
                                super.onSuccess(data);
                                LogUtils.d(String.format("SIGN_UP--->Stage 1[getMobileCaptcha]:\tresult:%s", data.toString()));
                                String msg = data.getMsg();
                                // Any code other than 200 shows the server's msg unchanged; 200
                                // replaces it with the local "captcha sent" string before the
                                // toast.
                                if (data.getCode() == 200) {
                                    //短信验证码已发送
                                    msg = mContext.getString(R.string.toast_mobile_captcha_sent);
                                    // Empty strings are passed for the picture captcha and the
                                    // token. The back stack entry is named after the class's
                                    // simple name.
                                    SignUpWithVerify2Fragment.gotoSignUpWithVerify2Fragment(mBaseActivity, SignUpWithVerify2Fragment.class.getSimpleName(), mobile,"","");
                                }
                                ToastUtil.showMessage(mContext, msg);
                            }
                        });
            }
        }

        public void onSignIn(View view) {
            SignInWithPasswordFragment fragment = new SignInWithPasswordFragment();
            // The host activity must implement SignHandler, or this cast throws
            // ClassCastException.
            fragment.setSignHandler((SignHandler) mBaseActivity);
            // Replaces without addToBackStack, so Back does not return to this page from the
            // password sign-in page.
            mBaseActivity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.sign_page_container, fragment)
                    .commit();
        }

    }

}
