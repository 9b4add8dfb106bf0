package sohu.focus.home.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import sohu.focus.home.model.FocusSignedInfoModel;
import sohu.focus.home.model.OpenSignedInfoModel;
import sohu.focus.home.model.ProfileInfo;

/**
 * 登录用户信息，保存在SpUtil的存储中，重启后仍在。
 * Signed in means a focusinf is stored; it is the uid the services are called with.
 */
public class SignedInfoManager {

    private static final String KEY_FOCUSINF = "signed_focusinf";
    /**
     * The key the phone-number change screen reads the current number under.
     */
    private static final String KEY_MOBILE = "phone_number";
    private static final String KEY_SHOWN_MOBILE = "signed_shown_mobile";
    private static final String KEY_NICK = "signed_nick";
    private static final String KEY_AVATAR = "signed_avatar";
    private static final String KEY_STAGE = "signed_stage";

    private static final String[] KEYS = {KEY_FOCUSINF, KEY_MOBILE, KEY_SHOWN_MOBILE, KEY_NICK, KEY_AVATAR, KEY_STAGE};

    /**
     * A sign-in replaces whatever was kept of the previous user.
     */
    public static void cacheSignedInfo(FocusSignedInfoModel model) {
        clear();
        SpUtil.putString(KEY_FOCUSINF, model.getFocusinf());
        SpUtil.putString(KEY_MOBILE, model.getMobile());
        SpUtil.putString(KEY_NICK, model.getNick());
        SpUtil.putString(KEY_AVATAR, model.getAvatar());
    }

    /**
     * An open (QQ/Weibo web) sign-in gives only the cookie values (the cookies themselves go to
     * OkCookieManager); the profile fills in the rest.
     */
    public static void cacheSignedInfo(OpenSignedInfoModel model) {
        clear();
        SpUtil.putString(KEY_FOCUSINF, model.getFocusinf());
    }

    /**
     * A profile refreshes nick, avatar and shown mobile of the signed-in user.
     */
    public static void cacheSignedInfo(ProfileInfo profile) {
        SpUtil.putString(KEY_NICK, profile.getNick());
        SpUtil.putString(KEY_AVATAR, profile.getAvatar());
        SpUtil.putString(KEY_SHOWN_MOBILE, profile.getShownMobile());
    }

    public static boolean isSigned() {
        return !TextUtils.isEmpty(getFocusInf());
    }

    public static String getFocusInf() {
        return SpUtil.getString(KEY_FOCUSINF);
    }

    public static String getNick() {
        return SpUtil.getString(KEY_NICK);
    }

    public static String getAvatar() {
        return SpUtil.getString(KEY_AVATAR);
    }

    public static String getStage() {
        return SpUtil.getString(KEY_STAGE);
    }

    public static String getMobile() {
        return SpUtil.getString(KEY_MOBILE);
    }

    /**
     * The mobile as shown to the user: the profile's form, else the mobile with its middle four
     * digits masked (13812345678 shows as 138****5678).
     */
    public static String getShownMobile() {
        String shown = SpUtil.getString(KEY_SHOWN_MOBILE);
        if (!TextUtils.isEmpty(shown)) {
            return shown;
        }
        String mobile = getMobile();
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    public static void updateNick(String nick) {
        SpUtil.putString(KEY_NICK, nick);
    }

    /**
     * 退出登录：清除全部登录信息
     */
    public static void clear() {
        SharedPreferences.Editor editor = SpUtil.getPreferences().edit();
        for (String key : KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }
}
