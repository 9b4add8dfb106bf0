/*
 * Lets a signed-in user change their password by typing the old password and the new one twice,
 * then sending both passwords to the sign service. onCreateView reads the phone number from the
 * arguments and binds it for display. onActivityCreated adds a save item with id 1 to the host
 * activity's toolbar and routes its clicks to savePassword, and onDestroy removes that item and
 * the listener again. A server code of 200 shows a success toast and leaves the screen; any other
 * code shows the server's own message.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentPasswordModifierWithPwdBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.ToolBar;

/**
 * 使用原密码修改密码
 */
public class PasswordModifierWithPwdFragment extends ToolbarFragment {

    private FragmentPasswordModifierWithPwdBinding mBinding;
    private String mMobile;

    public PasswordModifierWithPwdFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // getArguments() must be non-null here. If it has no "phone_number" key, the default is
        // the current mMobile, which is null on first creation.
        mMobile = getArguments().getString("phone_number", mMobile);
        mBinding = (FragmentPasswordModifierWithPwdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_password_modifier_with_pwd, container, false);
        mBinding.setPhoneNum(mMobile);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_authorized_with_password);
        // Id 1 is used in three places: it is added here, matched in the click listener and
        // removed in onDestroy. All three must change together.
        ToolBar.MenuItemView menuItemView = mBaseActivity.getToolBar().addMenuItem(new ToolBar.Menu(1, R.string.action_save));
        menuItemView.getMenuTextView().setTextColor(getResources().getColor(R.color.colorPink));
        mBaseActivity.getToolBar().setOnMenuItemClickListener(new ToolBar.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(ToolBar.MenuItemView view) {
                if (view.getMenu().getId() == 1) {
                    savePassword();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The toolbar belongs to the host activity and outlives this fragment. Without this
        // cleanup, the save item and a listener that calls back into a destroyed fragment would
        // stay on later screens.
        mBaseActivity.getToolBar().removeMenuItem(1);
        mBaseActivity.getToolBar().setOnMenuItemClickListener(null);
    }

    private void savePassword() {
        String oldPassword = mBinding.etPassword.getText().toString();
        String newPassword = mBinding.etNewPassword.getText().toString();
        String newPasswordEnsured = mBinding.etEnsureNewPassword.getText().toString();
        // All three fields must be non-empty and the new password must equal its confirmation. For
        // example, "abc"/"abc" passes, while "abc"/"abd" falls through to the same empty-input
        // toast.
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(newPasswordEnsured) && newPassword.equals(newPasswordEnsured)) {
            doResetByPassword(mMobile, oldPassword, newPassword);
        } else {
            ToastUtil.showMessage(mContext, getString(R.string.toast_empty_password_or_phone_num));
        }
    }

    private void doResetByPassword(String mobile, String oldPwd, String newPwd) {
        ServiceFactory.getService(SignService.class, "https://auth.example/").resetByOldPwd(oldPwd, newPwd)
                .enqueue(new ResultCallback<HttpResult<Void>>() {
            @Override
            protected void onSuccess(HttpResult<Void> data) {
                super.onSuccess(data);
                String msg = data.getMsg();
                // Success here is code 200, unlike the user-service calls in this package, which
                // test for 0.
                if (data.getCode() == 200) {
                    msg = mContext.getString(R.string.toast_successfully_reset_password);
                    // The screen is popped first and the toast is shown afterwards. The toast uses
                    // mContext, so it does not depend on this fragment's view.
                    mBaseActivity.onBackPressed();
                }
                ToastUtil.showMessage(mContext, msg);
            }
        });
    }
}
