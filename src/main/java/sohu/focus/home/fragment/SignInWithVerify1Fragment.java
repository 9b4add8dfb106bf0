/*
 * First step of verification-code sign-in: the user enters a phone number, passes a picture
 * captcha and requests an SMS code. The request button is enabled only while the number passes
 * verifyPhoneNum. EventHandler captures the number at tap time and shows a lazily built
 * PictureCaptchaDialog. When the dialog closes, doRequestCaptcha posts the request, and on code
 * 200 it moves to SignInWithVerify2Fragment with the number, captcha and page token.
 */
package sohu.focus.home.fragment;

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
import sohu.focus.home.databinding.FragmentSignInWithVerifyBinding;
import sohu.focus.home.dialog.PictureCaptchaDialog;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.NetStringUtil;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.SimpleTextWatcher;

/**
 * 验证码登录界面1：输入手机号和图片验证码
 */
public class SignInWithVerify1Fragment extends BaseFragment {
    private FragmentSignInWithVerifyBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        initViews(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_sign_in_with_verify);
    }

    private void initViews(LayoutInflater inflater, ViewGroup container) {
        // Inflated inside initViews, so mBinding is set before onCreateView returns its root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_with_verify, container, false);
        mBinding.setHandler(new EventHandler());
        // Syncs the button once for text already present, because the watcher fires only on later
        // changes.
        syncDoSignButton(mBinding.etPhoneNum.getText().toString());
        mBinding.etPhoneNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                syncDoSignButton(s.toString());
            }
        });
    }

    /**
     * Only the phone format decides the state; a number failing verifyPhoneNum gives a disabled,
     * gray button.
     */
    private void syncDoSignButton(String phoneNum) {
        boolean enable = NetStringUtil.verifyPhoneNum(phoneNum);
        mBinding.tvDoSignIn.setEnabled(enable);
        mBinding.tvDoSignIn.setBackgroundResource(enable ? R.drawable.shape_corner_50dp_gradient_bg : R.drawable.shape_corner_50dp_gray_bg);
    }

    public class EventHandler {
        private PictureCaptchaDialog mDialog;
        /**
         * Number captured on each tap; the request and the next screen both read it after the
         * dialog closes.
         */
        private String mMobile;

        public void onGetVerifyingCode() {
            mMobile = mBinding.etPhoneNum.getText().toString();
            // The dialog is built once and reused, and its listener stays registered across taps.
            if (mDialog == null) {
                buildPictureCaptchaDialog();
            }
            mDialog.show();
        }

        private void buildPictureCaptchaDialog() {
            mDialog = new PictureCaptchaDialog(mContext);
            mDialog.setOnCloseListener(new PictureCaptchaDialog.OnCloseListener() {
                @Override
                public void onClose(String pictureCaptcha, String pageToken) {
                    doRequestCaptcha(pictureCaptcha, pageToken);
                }
            });
        }


        private void doRequestCaptcha(final String pictureCaptcha, final String imgKey) {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mMobile);
            // The same type value is sent when SignInWithVerify2Fragment asks again for a code.
            params.put("type", "2");
            params.put("imgkey", imgKey);
            params.put("imgcode", pictureCaptcha);
            params.put("channel", "12");
            ServiceFactory.getService(SignService.class, "https://login.signin-portal.example/").getMobileCaptcha(params)
                    .enqueue(new ResultCallback<HttpResult<Void>>() {
                        @Override
                        protected void onSuccess(HttpResult<Void> data) {
                            super.onSuccess(data);
                            String msg = data.getMsg();
                            // Navigates only on code 200. The picture captcha and key are
                            // forwarded because the sign-in request on the next screen sends them
                            // again. The back-stack tag is this class's simple name.
                            if (data.getCode() == 200) {
                                msg = mContext.getString(R.string.toast_mobile_captcha_sent);
                                SignInWithVerify2Fragment.gotoSignInWithVerify2Fragment(mBaseActivity
                                        , SignInWithVerify1Fragment.this.getClass().getSimpleName(), mMobile, pictureCaptcha, imgKey);
                            }
                            // A toast appears either way: the sent message on success, the
                            // server's message otherwise.
                            ToastUtil.showMessage(mContext, msg);
                        }
                    });
        }
    }
}
