/*
 * Personal-info screen that shows the nickname, masked mobile number, stage, avatar and password
 * state, and lets the user change the avatar, nickname and password or sign out. The first view is
 * drawn from the values cached in SignedInfoManager. onActivityCreated then sends two requests at
 * once, one for profile info and one for secure info; both refresh the avatar, nickname and
 * mobile. The profile response is also written back to the cache, and the secure response decides
 * whether password change is enabled. Changing the avatar runs gallery pick, then crop, then a
 * base64 upload, then an update call with the returned URL, and finally loads the avatar string
 * the server returns.
 */
package sohu.focus.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentPersonalInfoBinding;
import sohu.focus.home.dialog.ExitingDialog;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.ProfileInfo;
import sohu.focus.home.model.SecureInfo;
import sohu.focus.home.model.URLModel;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.UserService;
import sohu.focus.home.util.FileUtil;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;

/**
 * 个人信息
 */
public class PersonalInfoFragment extends ToolbarFragment {

    /**
     * Request codes that onActivityResult uses to tell the gallery result from the crop result;
     * they must stay distinct.
     */
    public static final int REQUEST_CODE_FOR_ALBUM = 1;
    private static final int REQUEST_CODE_FOR_RESIZE_IMAGE = 2;

    private FragmentPersonalInfoBinding mBinding;
    private String mNickName;
    private String mCurrentStage;
    /**
     * Written only by displayAndEnablePasswordString and read by modifyPassword.
     */
    private boolean mModifyPwdEnabled;
    /**
     * Filled lazily by getFocusInf and sent with every user-service request on this screen.
     */
    private String mFocusInf;

    public PersonalInfoFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = (FragmentPersonalInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false);
        initArguments(mBinding);
        return mBinding.getRoot();
    }

    private void initArguments(FragmentPersonalInfoBinding binding) {
        displayNickname(SignedInfoManager.getNick());
        displayShownMobile(SignedInfoManager.getShownMobile());

        // An empty string never equals the "not set" prompt. So if a mobile number is cached,
        // password change starts enabled with the label hidden until the secure-info response
        // arrives.
        displayAndEnablePasswordString("");
        mCurrentStage = SignedInfoManager.getStage();
        binding.setCurrentStage(TextUtils.isEmpty(mCurrentStage) ? getString(R.string.prompt_not_set) : mCurrentStage);
        Glide.with(this)
                .load(SignedInfoManager.getAvatar())
                .into(mBinding.avatar);
        binding.setHandler(new EventHandler());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_personal_info);
        doGetProfileInfo();
    }

    private void doGetProfileInfo() {
        // The two requests are independent and may arrive in either order. Whichever arrives later
        // decides the avatar, nickname and mobile shown.
        ServiceFactory.getService(UserService.class, UserService.BASE_URL).getUserInfo(getFocusInf())
                .enqueue(new ResultCallback<HttpResult<ProfileInfo>>() {
            @Override
            protected void onSuccess(HttpResult<ProfileInfo> data) {
                super.onSuccess(data);
                ProfileInfo info = data.getData();
                if (data.getCode() == 0 && info != null && isAdded()) {
                    Glide.with(PersonalInfoFragment.this)
                            .load(info.getAvatar())
                            .asBitmap()
                            .placeholder(R.drawable.placeholder_square_small)
                            .into(mBinding.avatar);
                    displayNickname(info.getNick());
                    displayShownMobile(info.getShownMobile());
                    // Caching the fresh profile lets PersonalFragment's onResume show the same
                    // nickname, stage and avatar.
                    SignedInfoManager.cacheSignedInfo(info);
                } else {
                    // Also reached when the code is 0 but the data is null or the fragment is
                    // detached; it then shows whatever message the server sent.
                    ToastUtil.showMessage(mContext, data.getMsg());
                }
            }
        });

        ServiceFactory.getService(UserService.class, UserService.BASE_URL).getSecureInfo(getFocusInf())
                .enqueue(new ResultCallback<HttpResult<SecureInfo>>() {
            @Override
            protected void onSuccess(HttpResult<SecureInfo> data) {
                super.onSuccess(data);
                SecureInfo info = data.getData();
                // Skips the UI when the fragment is no longer added, since the response can arrive
                // after the screen is gone.
                if (data.getCode() == 0 && info != null && isAdded()) {
                    Glide.with(PersonalInfoFragment.this)
                            .load(info.getAvatar())
                            .asBitmap()
                            .placeholder(R.drawable.placeholder_square_small)
                            .into(mBinding.avatar);
                    displayNickname(info.getNick());
                    displayShownMobile(info.getShownMobile());
                    // Only the secure-info response updates the password state, so
                    // mModifyPwdEnabled keeps its initial value if this request fails.
                    displayAndEnablePasswordString(info.getPasswordString());
                } else {
                    ToastUtil.showMessage(mContext, data.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than a cancel is handled, and data is dereferenced without a null
        // check.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE_FOR_ALBUM:
                    // The gallery's content Uri is handed straight to the crop step, whose result
                    // returns with the second request code.
                    resizeImageFromAlbum(data.getData());
                    break;
                case REQUEST_CODE_FOR_RESIZE_IMAGE:
                    setResizedImageAsAvatar(data);
                    break;
            }
        }
    }

    /**
     * 显示电话掩码号码
     */
    public void displayShownMobile(String shownMobile) {
        // An empty or null mobile is shown as the "not bound" prompt.
        mBinding.setPhoneNumber(TextUtils.isEmpty(shownMobile) ? getString(R.string.prompt_not_bind) : shownMobile);
    }

    public void displayNickname(String nickname) {
        // The raw value is kept, even if empty, so editNickName passes the real nickname rather
        // than the prompt text.
        mNickName = nickname; //将用户昵称缓存下来
        mBinding.setNickName(TextUtils.isEmpty(mNickName) ? getString(R.string.prompt_not_set) : mNickName);
    }

    /**
     * 显示当前密码设置情况, (是否显示密码并标识修改密码行为是否使能)
     */
    public void displayAndEnablePasswordString(String passwordString) {
        // Three cases. With no cached mobile, the label is shown with its current text and change
        // is disabled. A password string that equals the "not set" prompt shows the "not enabled"
        // text and disables change. Anything else enables change and hides the label; INVISIBLE
        // keeps its space in the layout.
        if (TextUtils.isEmpty(SignedInfoManager.getMobile())) { //无手机号
            mBinding.tvPasswordString.setVisibility(View.VISIBLE);
            mModifyPwdEnabled = false;
        } else if (getString(R.string.prompt_not_set).equals(passwordString)) {
            mBinding.tvPasswordString.setVisibility(View.VISIBLE);
            mBinding.tvPasswordString.setText(R.string.prompt_modifying_password_not_enabled);
            mModifyPwdEnabled = false;
        } else {
            mModifyPwdEnabled = true;
            mBinding.tvPasswordString.setVisibility(View.INVISIBLE);
        }
    }

    private void setResizedImageAsAvatar(Intent data) {
        Bundle extras = data.getExtras();
        if (null == extras) {
            ToastUtil.showMessage(mContext, getString(R.string.toast_failure_in_setting_avatar));
        } else {
            // Because the crop intent asks for return-data, the cropped bitmap comes back in the
            // extras under "data".
            Bitmap photo = extras.getParcelable("data");
            mBinding.avatar.setImageBitmap(photo);
            // The bitmap is shown locally right away, before the upload has succeeded.
            String base64Str = FileUtil.bitmaptoBase64Str(photo);
            //以base64的形式存入服务器
            doUploadImage(base64Str);
        }
    }

    protected void toAlbumForImage() {
        try {
            //根据意图请求相册程序
            Intent albumIntent;
            // Picks from external image storage. If starting the activity throws (for example, no
            // app handles the intent), the catch shows the avatar-failure toast.
            albumIntent = new Intent(Intent.ACTION_PICK);
            albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(albumIntent, REQUEST_CODE_FOR_ALBUM);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(mContext, getString(R.string.toast_failure_in_setting_avatar));
        }
    }

    /**
     * 重新设置相册的图片大小
     */
    private void resizeImageFromAlbum(Uri data) {
        // Asks for a square 1:1 crop scaled to 150 by 150 pixels. It is returned as a bitmap in
        // the result extras, which keeps the payload small enough to return that way and to
        // base64-encode.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CODE_FOR_RESIZE_IMAGE);
    }

    private void doUploadImage(String base64Str) {
        // Wraps the raw base64 in a data-URI prefix, so "abc" becomes "data:image/png;base64,abc".
        base64Str = "data:image/" + "png" + ";" + "base64," + base64Str;
        ServiceFactory.getService(UserService.class, UserService.BASE_URL).postImage(getFocusInf(), base64Str)
                .enqueue(new ResultCallback<HttpResult<URLModel>>() {
            @Override
            protected void onSuccess(HttpResult<URLModel> data) {
                super.onSuccess(data);
                if (data.getCode() == 0) { //成功上传,给服务器更新数据
                    // The upload only stores the image and returns its URL. This second call then
                    // attaches that URL to the user's profile.
                    doUpdateAvatar(data.getData().getUrl());
                } else {
                    ToastUtil.showMessage(mContext, data.getMsg());
                }
            }
        });
    }

    private void doUpdateAvatar(String url) {
        ServiceFactory.getService(UserService.class, UserService.BASE_URL).updateAvatar(getFocusInf(), url)
                .enqueue(new ResultCallback<HttpResult<String>>() {
            @Override
            protected void onSuccess(HttpResult<String> data) {
                super.onSuccess(data);
                if (data.getCode() == 0) {
                    // The avatar string returned by the update call is loaded, not the uploaded
                    // URL.
                    String avatar = data.getData();
                    Glide.with(PersonalInfoFragment.this)
                            .load(avatar)
                            .asBitmap()
                            .placeholder(R.drawable.placeholder_square_small)
                            .into(mBinding.avatar);
                } else {
                    ToastUtil.showMessage(mContext, data.getMsg());
                }
            }
        });
    }

    /**
     * Reads SignedInfoManager again on each call while the cached value is still empty. Once a
     * non-empty value is held, it is reused for the life of the fragment.
     */
    private String getFocusInf() {
        if (TextUtils.isEmpty(mFocusInf)) {
            mFocusInf = SignedInfoManager.getFocusInf();
        }
        return mFocusInf;
    }

    public class EventHandler {
        /**
         * Created on first use and reused for later sign-out taps.
         */
        private ExitingDialog mExitingDialog;

        public void editAvatar() {
            toAlbumForImage();
        }

        public void editNickName() {
            NickNameModifierFragment.gotoNickNameModifierFragment(mBaseActivity.getSupportFragmentManager(),
                    mNickName,
                    R.id.container,
                    PersonalInfoFragment.class.toString());
        }

        public void editCurrentStage() {
        }

        public void editPhoneNumber() {
        }

        public void modifyPassword() {
            if (mModifyPwdEnabled) {
                Fragment fragment = new PasswordModifierFragment();
                Bundle bundle = new Bundle();
                // Flag 1 is how PasswordModifierFragment is launched from this screen.
                bundle.putInt("password_modifier_flag", 1);
                fragment.setArguments(bundle);
                // Replacing the container and adding the transaction to the back stack lets back
                // navigation return to this screen.
                mBaseActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, fragment)
                        .addToBackStack(PersonalInfoFragment.class.getSimpleName())
                        .commit();
            } else {
                // Shown whenever the last password-state decision disabled change: either no
                // mobile is cached or the server reported the password as not set.
                ToastUtil.showMessage(mContext, getString(R.string.toast_modifying_password_not_enabled));
            }
        }

        public void exitCurrentAccount() {
            if(mExitingDialog == null) {
                mExitingDialog = new ExitingDialog(mBaseActivity);
            }
            mExitingDialog.show();
        }
    }
}
