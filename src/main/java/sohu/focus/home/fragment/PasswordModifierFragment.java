/*
 * Entry screen for changing the password; its layout depends on the int stored under
 * EXTRA_MODIFIER_FLAG in the arguments, which defaults to FLAG_DEFAULT. With FLAG_DEFAULT the user
 * picks how to authorise, and AuthorizedTypeEventHandler opens either the password-based or the
 * phone-verification fragment, passing the signed-in mobile number as "phone_number". With
 * FLAG_PASSWORD_NOT_SET the layout holds two password fields, and a Save toolbar item with id 1
 * compares them. onDestroy clears the toolbar item and listener from the shared activity toolbar.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentPasswordModifierNotSetBinding;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.ToolBar;

public class PasswordModifierFragment extends ToolbarFragment {
    public static final int FLAG_PASSWORD_NOT_SET = 0;
    public static final int FLAG_DEFAULT = 1;
    public static final String EXTRA_MODIFIER_FLAG = "password_modifier_flag";
    /**
     * Declared as the generic ViewDataBinding because its concrete type depends on which of the
     * two layouts initViews inflated.
     */
    private ViewDataBinding mBinding;
    private int mModifierFlag;
    private String mMobile;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // getArguments is dereferenced directly, so the caller must supply a Bundle. A missing
        // flag key falls back to FLAG_DEFAULT.
        mModifierFlag = getArguments().getInt(EXTRA_MODIFIER_FLAG, FLAG_DEFAULT);
        initViews(inflater, container, mModifierFlag);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_modify_password);

        // Only the not-set layout gets a Save item; the default layout moves on through its
        // handler instead.
        if (mModifierFlag == FLAG_PASSWORD_NOT_SET) {
            setupToolbar();
        }
    }

    private void setupToolbar() {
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

    private void initViews(LayoutInflater inflater, @Nullable ViewGroup container, int flag) {
        // Read once here and captured by the handler methods, which pass it on to the next
        // fragment.
        mMobile = SignedInfoManager.getMobile();
        switch (flag) {
            case FLAG_DEFAULT:
                mBinding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_password_modifier, container, false);
                // generated binding variable id of the layout's event handler
                mBinding.setVariable(20, new AuthorizedTypeEventHandler());
                break;
            case FLAG_PASSWORD_NOT_SET:
                mBinding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_password_modifier_not_set, container, false);
                break;
            default:
                break;
        }
    }

    /**
     * The casts rely on this method being reachable only from the Save item, which setupToolbar
     * adds only when the not-set layout was inflated. Both fields must be non-empty and equal:
     * "abc" with "abc" shows the saving toast, while "abc" with "abd", or any empty field, shows
     * the failure toast.
     */
    private void savePassword() {
        final String password =
                ((FragmentPasswordModifierNotSetBinding) mBinding).etPassword.getText().toString();
        final String passwordEnsured =
                ((FragmentPasswordModifierNotSetBinding) mBinding).etEnsurePassword.getText().toString();
        if (!TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(passwordEnsured)
                && passwordEnsured.equals(password)) {
            ToastUtil.showMessage(mContext, "正在保存验证密码");
        } else {
            ToastUtil.showMessage(mContext, "密码确认失败");
        }
    }

    /**
     * Bound to the default layout. Each method replaces R.id.container with the chosen fragment,
     * passing the mobile number under "phone_number", and adds the transaction to the back stack.
     */
    public class AuthorizedTypeEventHandler {
        public void authorizedWithPassword() {
            final PasswordModifierWithPwdFragment fragment = new PasswordModifierWithPwdFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("phone_number", mMobile);
            fragment.setArguments(bundle);
            // Inside this inner class getClass() is the handler class, so the back-stack name is
            // "AuthorizedTypeEventHandler" and not the fragment's class name.
            mBaseActivity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .addToBackStack(getClass().getSimpleName())
                    .commit();
        }

        public void authorizedWithPhoneVerify() {
            final PasswordModifierWithCaptFragment fragment = new PasswordModifierWithCaptFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("phone_number", mMobile);
            fragment.setArguments(bundle);
            mBaseActivity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .addToBackStack(getClass().getSimpleName())
                    .commit();
        }
    }
}
