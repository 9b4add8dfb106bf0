/*
 * Drives the personal-info page inside the personal container against the stub server: each test
 * signs a mobile in with openSignedIn, then acts through the bindings' handlers and the toolbar's
 * save item. The save item is menu item 1. Results are checked on the server itself: profile()
 * reads profile.json under UID for avatar and nick, and signInCode tries a password sign-in. Album
 * and crop screens are answered by feeding results back with Robolectric's receiveResult. Dialogs
 * are reached through ShadowDialog, and outcomes are read from the latest toast.
 */
package sohu.focus.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.PersonalContainerActivity;
import sohu.focus.home.activity.PersonalContainerActivityTest;
import sohu.focus.home.databinding.FragmentNickNameModifierBinding;
import sohu.focus.home.databinding.FragmentPasswordModifierBinding;
import sohu.focus.home.databinding.FragmentPasswordModifierWithCaptBinding;
import sohu.focus.home.databinding.FragmentPasswordModifierWithPwdBinding;
import sohu.focus.home.databinding.FragmentPersonalInfoBinding;
import sohu.focus.home.net.NetStringUtil;
import sohu.focus.home.net.cookie.OkCookieManager;
import sohu.focus.home.util.SignedInfoManager;

import static sohu.focus.home.activity.PersonalContainerActivityTest.UID;
import static sohu.focus.home.activity.PersonalContainerActivityTest.serverCall;

/**
 * Personal info against the stub server, opened as the personal centre opens it: the
 * server's profile shown, avatar upload from the album crop, nick change, password change with the
 * old password or an SMS code, and signing out.
 */
public class PersonalInfoFragmentTest extends ScreenTest {

    /** The server's profile is shown; an album pick, cropped, is uploaded and becomes the avatar. */
    @Test
    public void showsTheProfileAndUploadsTheCroppedAvatar() throws Exception {
        // 13800138000 is the account with a password and the nick 装修小白 on the stub server.
        PersonalContainerActivity activity = openSignedIn("13800138000");
        FragmentPersonalInfoBinding info = fragmentBinding(activity, PersonalInfoFragment.class);
        assertEquals("装修小白", info.getNickName());
        // The phone keeps its first three and last four digits: 13800138000 becomes 138****8000.
        assertEquals("138****8000", info.getPhoneNumber());

        info.getHandler().editAvatar();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getData());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Answering the album with RESULT_OK and a picked uri makes the page start the crop next,
        // which is why the following started activity is the crop intent.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(picked, crop.getData());
        // The crop is asked for a 150-pixel output, so the bitmap returned below is 150 by 150 to
        // match.
        assertEquals(150, crop.getIntExtra("outputX", 0));

        Bitmap photo = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The crop's image comes back in the "data" extra; an intent without it is the failure
        // case in a later test.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The upload is only confirmed once the server's stored avatar URL contains "/upload/", so
        // the test waits on the server rather than the view.
        waitUntil(() -> profile().get("avatar").getAsString().contains("/upload/"));
    }

    /** A new nick is saved on the server and shown on return. */
    @Test
    public void changesTheNick() throws Exception {
        PersonalContainerActivity activity = openSignedIn("13800138000");
        info(activity).getHandler().editNickName();
        FragmentNickNameModifierBinding nick = fragmentBinding(activity, NickNameModifierFragment.class);
        assertEquals("装修小白", nick.etNickName.getText().toString());

        nick.etNickName.setText("装修老手阿明");
        // Save is menu item 1 and turns on as soon as the field has text.
        assertTrue(activity.getToolBar().getMenuItem(1).isEnabled());
        activity.getToolBar().getMenuItem(1).performClick();
        waitUntil(() -> "修改昵称成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("装修老手阿明", profile().get("nick").getAsString());
        assertEquals("装修老手阿明", info(activity).getNickName());
        // Back on the info page, the toolbar has no menu item 1, which shows the modifier page has
        // been left.
        assertNull(activity.getToolBar().getMenuItem(1));
    }

    /**
     * Save is off while empty; a nick shorter than 4 or longer than 10 characters, or the
     * old one, is refused.
     */
    @Test
    public void nickMustBeFourToTenCharactersAndNew() throws Exception {
        PersonalContainerActivity activity = openSignedIn("13800138000");
        info(activity).getHandler().editNickName();
        FragmentNickNameModifierBinding nick = fragmentBinding(activity, NickNameModifierFragment.class);

        // Clearing the field switches save off.
        nick.getHandler().clearETNickName();
        assertTrue(!activity.getToolBar().getMenuItem(1).isEnabled());
        // "小白" has 2 characters and the other nick has 11; both fall outside 4 to 10 and get the
        // same length toast.
        for (String refused : new String[]{"小白", "一二三四五六七八九十一"}) {
            nick.etNickName.setText(refused);
            activity.getToolBar().getMenuItem(1).performClick();
            assertEquals(activity.getString(R.string.toast_length_limit_nick_name), ShadowToast.getTextOfLatestToast());
        }
        // A nick equal to the current one is refused with its own toast, and the modifier page
        // stays open.
        nick.etNickName.setText("装修小白");
        activity.getToolBar().getMenuItem(1).performClick();
        assertEquals(activity.getString(R.string.toast_duplicate_nick_name), ShadowToast.getTextOfLatestToast());
        assertTrue(fragment(activity, NickNameModifierFragment.class) != null);
    }

    /** A pick cancelled opens no crop; a crop that gives no image keeps the avatar. */
    @Test
    public void avatarIsKeptWhenThePickIsCancelledOrTheCropGivesNoImage() throws Exception {
        PersonalContainerActivity activity = openSignedIn("13800138000");
        // The server's avatar is read before the attempts so it can be compared after both fail.
        String avatar = profile().get("avatar").getAsString();
        info(activity).getHandler().editAvatar();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // A cancelled pick starts nothing, so no crop intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        info(activity).getHandler().editAvatar();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The crop answers OK but with no "data" image, which gives the failure toast and no
        // upload.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        assertEquals(activity.getString(R.string.toast_failure_in_setting_avatar), ShadowToast.getTextOfLatestToast());
        assertEquals(avatar, profile().get("avatar").getAsString());
    }

    /** The password is changed with the old one. */
    @Test
    public void changesThePasswordWithTheOldOne() throws Exception {
        PersonalContainerActivity activity = openSignedIn("13800138000");
        info(activity).getHandler().modifyPassword();
        // The chooser page's handler picks the form that asks for the old password.
        choose(activity).authorizedWithPassword();
        FragmentPasswordModifierWithPwdBinding form = fragmentBinding(activity, PasswordModifierWithPwdFragment.class);
        // The form is filled with the signed-in account's phone number.
        assertEquals("13800138000", form.getPhoneNum());
        form.etPassword.setText("123456");
        form.etNewPassword.setText("654321");
        form.etEnsureNewPassword.setText("654321");
        activity.getToolBar().getMenuItem(1).performClick();
        waitUntil(() -> activity.getString(R.string.toast_successfully_reset_password).equals(ShadowToast.getTextOfLatestToast()));
        // The server now accepts a sign-in with the new password, returning code 200, which proves
        // the change reached it.
        assertEquals(200, signInCode("13800138000", "654321"));
    }

    /** The password is changed with an SMS code, sent after the picture code. */
    @Test
    public void changesThePasswordWithAnSmsCode() throws Exception {
        PersonalContainerActivity activity = openSignedIn("13800138000");
        info(activity).getHandler().modifyPassword();
        choose(activity).authorizedWithPhoneVerify();
        FragmentPasswordModifierWithCaptBinding form = fragmentBinding(activity, PasswordModifierWithCaptFragment.class);

        // The current SMS code is kept so the test can check a new one is issued by the request
        // below.
        String signInCode = server.mobileCaptcha("13800138000");
        form.getHandler().onGetVerifyingCode();
        Dialog captcha = ShadowDialog.getLatestDialog();
        // The picture captcha is made by the server once the dialog asks for it, so the test waits
        // for it before typing it in.
        waitUntil(() -> server.lastPictureCaptcha() != null);
        ((EditText) captcha.findViewById(R.id.et_picture_captcha)).setText(server.lastPictureCaptcha());
        // Once the dialog field holds the server's picture code, the test waits for the sent
        // toast.
        waitUntil(() -> activity.getString(R.string.toast_mobile_captcha_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!signInCode.equals(server.mobileCaptcha("13800138000")));

        // The code typed is the freshly issued one, read back from the server.
        form.etVerifyCode.setText(server.mobileCaptcha("13800138000"));
        form.etNewPassword.setText("abc12345");
        form.etEnsureNewPassword.setText("abc12345");
        activity.getToolBar().getMenuItem(1).performClick();
        waitUntil(() -> activity.getString(R.string.toast_successfully_reset_password).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200, signInCode("13800138000", "abc12345"));
    }

    /**
     * No change without a password set; a mismatched confirmation or a wrong old password
     * leaves the password as it was.
     */
    @Test
    public void passwordChangeIsRefusedWithoutAPasswordOrWithAWrongOldOne() throws Exception {
        // 13900139000 has no password on the stub server. The info page loads that state, hence
        // the wait for its prompt.
        PersonalContainerActivity noPassword = openSignedIn("13900139000");
        FragmentPersonalInfoBinding info = fragmentBinding(noPassword, PersonalInfoFragment.class);
        waitUntil(() -> noPassword.getString(R.string.prompt_modifying_password_not_enabled)
                .equals(info.tvPasswordString.getText().toString()));
        info.getHandler().modifyPassword();
        assertEquals(noPassword.getString(R.string.toast_modifying_password_not_enabled), ShadowToast.getTextOfLatestToast());
        // Without a password the chooser page never opens; only the toast is shown.
        assertNull(fragment(noPassword, PasswordModifierFragment.class));

        PersonalContainerActivity activity = openSignedIn("13800138000");
        info(activity).getHandler().modifyPassword();
        choose(activity).authorizedWithPassword();
        FragmentPasswordModifierWithPwdBinding form = fragmentBinding(activity, PasswordModifierWithPwdFragment.class);
        form.etPassword.setText("000000");
        form.etNewPassword.setText("654321");
        form.etEnsureNewPassword.setText("654320");
        activity.getToolBar().getMenuItem(1).performClick();
        // New password and confirmation differ (654321 and 654320), so the toast is there at once
        // with no wait. The page refuses before asking the server.
        assertEquals(activity.getString(R.string.toast_empty_password_or_phone_num), ShadowToast.getTextOfLatestToast());
        form.etEnsureNewPassword.setText("654321");
        activity.getToolBar().getMenuItem(1).performClick();
        // With a matching confirmation, the wrong old password 000000 reaches the server, whose
        // answer 原密码错误 is shown as the toast.
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(fragment(activity, PasswordModifierWithPwdFragment.class) != null);
        // The old password 123456 still signs in, so the refused change left the server untouched.
        assertEquals(200, signInCode("13800138000", "123456"));
    }

    /** Exit clears the sign-in and the cookies and leaves the page. */
    @Test
    public void exitSignsOutAndLeaves() throws Exception {
        PersonalContainerActivity activity = openSignedIn("13800138000");
        info(activity).getHandler().exitCurrentAccount();
        // Idling the main looper lets the confirm dialog show before its exit button is found.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();

        assertEquals(activity.getString(R.string.toast_exit_current_account), ShadowToast.getTextOfLatestToast());
        assertTrue(!SignedInfoManager.isSigned());
        assertTrue(OkCookieManager.getInstance(activity).getCookies().isEmpty());
        assertTrue(activity.isFinishing());
        // Leaving with RESULT_OK tells the caller the account was signed out.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Signs the mobile in through the stub server, then opens the container on the personal-info
     * flag.
     */
    private PersonalContainerActivity openSignedIn(String mobile) throws IOException {
        signIn(server, mobile);
        return PersonalContainerActivityTest.open(PersonalContainerActivity.EXTRA_FLAG_MY_PERSONAL_INFO);
    }

    private FragmentPersonalInfoBinding info(PersonalContainerActivity activity) throws Exception {
        return fragmentBinding(activity, PersonalInfoFragment.class);
    }

    private PasswordModifierFragment.AuthorizedTypeEventHandler choose(PersonalContainerActivity activity) throws Exception {
        FragmentPasswordModifierBinding chooser = fragmentBinding(activity, PasswordModifierFragment.class);
        return chooser.getHandler();
    }

    /**
     * Reads the profile straight from the server for UID and returns its "data" object,
     * independent of what the page shows.
     */
    private JsonObject profile() throws IOException {
        return serverCall(server, UID, "profile.json").getAsJsonObject("data");
    }

    /** The server's answer code to a password sign-in with these credentials. */
    private int signInCode(String mobile, String password) throws IOException {
        // Signs in with no UID, as a signed-out client would. The password goes hashed with
        // NetStringUtil.getMD5.
        return serverCall(server, "", "login/loginByPassport", "passport", mobile,
                "password", NetStringUtil.getMD5(password)).get("code").getAsInt();
    }
}
