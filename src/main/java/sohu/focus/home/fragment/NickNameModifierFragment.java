/*
 * Lets the signed-in user change their nickname. gotoNickNameModifierFragment puts the current
 * name in the arguments under "nickname" and swaps this fragment into R.id.container on the back
 * stack, and onCreateView reads it back into the edit field. onActivityCreated opens the keyboard,
 * adds a Save toolbar item with menu id 1, and watches the text so Save is enabled only while the
 * field is non-empty. Tapping Save validates locally and then sends the name to UserService; on
 * success the stored nickname is updated and the screen pops. onDestroy removes the item and
 * listener from the shared activity toolbar.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentNickNameModifierBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.UserService;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.SoftKeyboardUtils;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.ToolBar;

public class NickNameModifierFragment extends ToolbarFragment {
    private FragmentNickNameModifierBinding mBinding;
    /**
     * Holds the nickname the screen opened with, or null when no arguments were supplied;
     * saveNewNickName uses it to reject an unchanged name.
     */
    private String mOlderNickName;
    /**
     * Holds the Save item added to the activity toolbar; it stays null until setupToolBar runs in
     * onActivityCreated.
     */
    private ToolBar.MenuItemView menuItemView;

    public static void gotoNickNameModifierFragment(final FragmentManager fragmentManager,
                                                    final String oldNickName,
                                                    final @IdRes int resId,
                                                    final String tagName) {
        final NickNameModifierFragment nickNameModifierFragment = new NickNameModifierFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("nickname", oldNickName);
        nickNameModifierFragment.setArguments(bundle);
        // replace removes whatever fragment sits in R.id.container, and addToBackStack with
        // tagName lets the back press in the save success path return to it.
        fragmentManager.beginTransaction()
                .replace(R.id.container, nickNameModifierFragment)
                .addToBackStack(tagName).commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_nick_name_modifier, container, false);
        if (null != getArguments()) {
            mOlderNickName = getArguments().getString("nickname");
        }

        mBinding.setHandler(new EventHandler());
        mBinding.setNickName(mOlderNickName);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_nick_name);

        SoftKeyboardUtils.openKeybord(mBinding.etNickName, mContext);

        // setupToolBar runs before the watcher is attached so that menuItemView exists when
        // afterTextChanged calls enableSaveMenuItemView; otherwise that call would only log an
        // error.
        setupToolBar();
        mBinding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness matters here, because the 4 to 10 length rule is checked later in
                // saveNewNickName. A 2-character name therefore enables Save but is rejected when
                // tapped.
                int len = s.toString().length();
                enableSaveMenuItemView(len > 0);
            }
        });
    }

    /**
     * Sets the enabled state and the text colour together: pink when enabled, the secondary text
     * colour when disabled. Called before setupToolBar, it only logs and changes nothing.
     */
    private void enableSaveMenuItemView(boolean enable) {
        if (null == menuItemView) {
            LogUtils.e("save menu item view is null");
        } else {
            menuItemView.setEnabled(enable);
            menuItemView.getMenuTextView().setTextColor(getResources()
                    .getColor(enable ? R.color.colorPink : R.color.text_item_secondary));
        }
    }

    private void setupToolBar() {
        menuItemView = mBaseActivity.getToolBar()
                .addMenuItem(new ToolBar.Menu(1, R.string.action_save));
        enableSaveMenuItemView(false);
        mBaseActivity.getToolBar().setOnMenuItemClickListener(new ToolBar.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(ToolBar.MenuItemView menuItemView1) {
                ToolBar.Menu menu = menuItemView1.getMenu();
                // Id 1 matches the Menu created above and the id removed in onDestroy.
                if (menu.getId() == 1) {
                    saveNewNickName();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The toolbar belongs to the activity and outlives this fragment, so the Save item and
        // click listener are removed here; otherwise they would stay on the next screen.
        mBaseActivity.getToolBar().removeMenuItem(1);
        mBaseActivity.getToolBar().setOnMenuItemClickListener(null);
    }

    /**
     * Checks run in order: the length rule first, then equality with the original name. Only then
     * is the keyboard closed and the request sent.
     */
    private void saveNewNickName() {
        final String newNickName = mBinding.etNickName.getText().toString();
        if (!validateNickname(newNickName)) {
            ToastUtil.showMessage(mContext, R.string.toast_length_limit_nick_name, 0);
            return;
        }

        if (newNickName.equals(mOlderNickName)) {
            ToastUtil.showMessage(mContext, R.string.toast_duplicate_nick_name, 0);
            return;
        }

        SoftKeyboardUtils.closeKeyboard(mBaseActivity);

        final UserService userService = ServiceFactory.getService(UserService.class, UserService.BASE_URL);
        userService.updateNick(SignedInfoManager.getFocusInf(), newNickName)
                .enqueue(new ResultCallback<HttpResult<String>>() {
                    @Override
                    protected void onSuccess(HttpResult<String> data) {
                        super.onSuccess(data);
                        // Success needs both code 0 and non-empty data. Otherwise the server
                        // message is shown and the screen stays open; on success the local
                        // nickname is updated before the back press.
                        if ((data.getCode() == 0) && !TextUtils.isEmpty(data.getData())) {
                            ToastUtil.showMessage(mContext, "修改昵称成功");
                            SignedInfoManager.updateNick(newNickName);
                            mBaseActivity.onBackPressed();
                        } else {
                            ToastUtil.showMessage(mContext, data.getMsg());
                        }
                    }
                });
    }

    /**
     * Accepts only lengths 4 to 10 inclusive. "abc" (3 characters) fails, "abcd" (4) passes, and
     * an 11-character name fails; null or empty input also fails.
     */
    private boolean validateNickname(final String newNickName) {
        if (TextUtils.isEmpty(newNickName)) {
            return false;
        }

        if (newNickName.length() > 3 && newNickName.length() < 11) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Set as the layout's handler variable. clearETNickName empties the field, and through the
     * text watcher that disables Save.
     */
    public class EventHandler {
        public void clearETNickName() {
            mBinding.etNickName.setText("");
        }
    }
}
