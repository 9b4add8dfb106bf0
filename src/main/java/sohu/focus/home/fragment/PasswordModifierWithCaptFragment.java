/*
 * Resets the password by SMS verification for the number received as "phone_number". Getting a
 * code takes two steps: EventHandler shows a picture captcha dialog, and when it closes, the
 * captcha answer and its key go to SignService.getMobileCaptcha; a 200 reply starts the countdown
 * on the code button. Tapping Save (menu id 1) checks the two new-password fields; verifyCaptcha
 * then trades phone and code for a token, and resetByMobile uses that token to set the new
 * password before the screen pops. Each network step goes on only when the reply code is 200;
 * otherwise its message is shown as a toast.
 */
package sohu.focus.home.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentPasswordModifierWithCaptBinding;
import sohu.focus.home.dialog.PictureCaptchaDialog;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.TokenModel;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.CountDownTimerButton;
import sohu.focus.home.view.ToolBar;

public class PasswordModifierWithCaptFragment extends ToolbarFragment {
    private FragmentPasswordModifierWithCaptBinding mBinding;
    private String mMobile;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mMobile = getArguments().getString("phone_number");
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_password_modifier_with_capt, container, false);
        mBinding.setHandler(new EventHandler());
        mBinding.setPhoneNum(mMobile);
        // The button passes through three states: onStart disables it, onCountDown shows the whole
        // seconds left, and onRestore re-enables it with a retry label.
        mBinding.btnGetVerifyCodeTimer.setUpdater(new CountDownTimerButton.StateUpdater() {
            @Override
            public void onStart(CountDownTimerButton button) {
                enableCountDownButton(button, false);
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onCountDown(CountDownTimerButton button, long totalMillies, long currentRestMillies) {
                // Integer division truncates, so 59500 ms remaining shows as "59s" and anything
                // under 1000 ms shows as "0s".
                button.setText(String.format("%ds", currentRestMillies / 1000));
            }

            @Override
            public void onRestore(CountDownTimerButton button) {
                button.setText("重新获取验证码");
                enableCountDownButton(button, true);
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Disabled means setClickable(false) with white text on a grey rounded background; enabled
     * means pink text on a transparent background.
     */
    private void enableCountDownButton(CountDownTimerButton button, boolean enabled) {
        button.setClickable(enabled);
        button.setTextColor(getResources().getColor(enabled ? R.color.colorPink : R.color.white));
        button.setBackgroundResource(enabled ? R.color.transparent : R.drawable.shape_corner_4dp_grey_bg);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_authorized_with_verify);
        // Added on each onActivityCreated and removed in onDestroy, because the toolbar belongs to
        // the activity and is shared with other screens.
        final ToolBar.MenuItemView menuItemView = mBaseActivity.getToolBar()
                .addMenuItem(new ToolBar.Menu(1, R.string.action_save));
        menuItemView.getMenuTextView()
                .setTextColor(getResources().getColor(R.color.colorPink));
        mBaseActivity.getToolBar().setOnMenuItemClickListener(new ToolBar.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(ToolBar.MenuItemView menuItemView) {
                ToolBar.Menu menu = menuItemView.getMenu();
                if (menu.getId() == 1) {
                    savePassword();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBaseActivity.getToolBar().removeMenuItem(1);
        mBaseActivity.getToolBar().setOnMenuItemClickListener(null);
    }

    /**
     * Only the two password fields are checked here. The verification code is passed on as typed,
     * empty or not, and is judged by the server in doVerifyCaptcha.
     */
    private void savePassword() {
        final String verifyCode = mBinding.etVerifyCode.getText().toString();
        final String newPassword = mBinding.etNewPassword.getText().toString();
        final String newPasswordEnsured = mBinding.etEnsureNewPassword.getText().toString();
        if (!TextUtils.isEmpty(newPassword)
                && !TextUtils.isEmpty(newPasswordEnsured)
                && newPassword.equals(newPasswordEnsured)) {
            doVerifyCaptcha(mMobile, verifyCode, newPassword);
        } else {
            ToastUtil.showMessage(mContext, getString(R.string.toast_empty_password_or_phone_num));
        }
    }

    private void doVerifyCaptcha(final String phoneNumber,
                                 final String verifyCode,
                                 final String newPassword) {
        final SignService service = ServiceFactory.getService(SignService.class, "https://login.example/");
        service.verifyCaptcha(phoneNumber, verifyCode)
                .enqueue(new ResultCallback<HttpResult<TokenModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<TokenModel> data) {
                        super.onSuccess(data);
                        if (data.getCode() == 200) {
                            // The token from the verification reply authorises the reset, so the
                            // reset call is chained inside this success branch.
                            doResetByMobile(data.getData().getToken(), newPassword);
                        } else {
                            ToastUtil.showMessage(mContext, data.getMsg());
                        }
                    }
                });
    }

    private void doResetByMobile(String token, String newPwd) {
        final SignService signService = ServiceFactory.getService(SignService.class, "https://login.example/");
        signService.resetByMobile(token, newPwd).enqueue(new ResultCallback<HttpResult<Void>>() {
            @Override
            protected void onSuccess(HttpResult<Void> data) {
                super.onSuccess(data);
                // Starts as the server message. On code 200 it is replaced by the local success
                // text, and the screen pops before the toast is shown.
                String msg = data.getMsg();
                if (data.getCode() == 200) {
                    msg = mContext.getString(R.string.toast_successfully_reset_password);
                    mBaseActivity.onBackPressed();
                }
                ToastUtil.showMessage(mContext, msg);
            }
        });
    }

    public class EventHandler {
        /**
         * Created lazily on the first request and reused afterwards, so one dialog and one close
         * listener serve every repeated request.
         */
        private PictureCaptchaDialog mDialog;

        public void onGetVerifyingCode() {
            if (null == mDialog) {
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

        private void doRequestCaptcha(final String pictureCaptcha,
                                      final String imgKey) {
            // The request carries the mobile number, fixed type and channel values, and the
            // picture captcha answer with its key.
            final Map<String, String> params = new HashMap<>();
            params.put("mobile", mMobile);
            params.put("type", "5");
            params.put("imgkey", imgKey);
            params.put("imgcode", pictureCaptcha);
            params.put("channel", "12");
            final SignService signService = ServiceFactory.getService(SignService.class, "https://login.example/");
            signService.getMobileCaptcha(params)
                    .enqueue(new ResultCallback<HttpResult<Void>>() {
                        @Override
                        protected void onSuccess(HttpResult<Void> data) {
                            super.onSuccess(data);
                            String msg = data.getMsg();
                            if (data.getCode() == 200) {
                                // The countdown starts only after the server accepts the request,
                                // so a rejected picture captcha leaves the button clickable for
                                // another try.
                                mBinding.btnGetVerifyCodeTimer.doStart();
                                msg = mContext.getString(R.string.toast_mobile_captcha_sent);
                            }
                            ToastUtil.showMessage(getContext(), msg);
                        }
                    });
        }
    }
}
