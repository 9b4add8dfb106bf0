/*
 * Follows SignedInfoManager's static state through a phone sign-in, a profile refresh, a nick
 * change, a sign-out, and an open sign-in that replaces the user. Each step asserts the getters
 * the screens read, and any unset field reads as an empty string rather than null. The sign-in
 * model is parsed from JSON with the app's Gson helper, while the profile and open models are
 * filled through setters.
 */
package sohu.focus.home.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sohu.focus.home.model.FocusSignedInfoModel;
import sohu.focus.home.model.OpenSignedInfoModel;
import sohu.focus.home.model.ProfileInfo;
import sohu.focus.home.net.GsonHelper;

/** The signed-in user as the screens read it, from each kind of sign-in to sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SignedInfoManagerTest {

    /**
     * Parses with the app's shared Gson instance, so the JSON keys here must match the model's
     * field mapping.
     */
    private static FocusSignedInfoModel signIn(String json) {
        return GsonHelper.getInstance().fromJson(json, FocusSignedInfoModel.class);
    }

    @Test
    public void signInProfileNickAndSignOut() {
        assertFalse(SignedInfoManager.isSigned());
        assertEquals("", SignedInfoManager.getFocusInf());

        SignedInfoManager.cacheSignedInfo(signIn("{\"focusinf\":\"uid-1\",\"mobile\":\"13812345678\","
                + "\"nick\":\"小明\",\"avatar\":\"http://img/1.png\"}"));
        assertTrue(SignedInfoManager.isSigned());
        assertEquals("uid-1", SignedInfoManager.getFocusInf());
        assertEquals("13812345678", SignedInfoManager.getMobile());
        // The shown form keeps the first three and last four digits: 13812345678 becomes
        // 138****5678.
        assertEquals("138****5678", SignedInfoManager.getShownMobile());
        // The phone-number change screen reads the current number under this key.
        assertEquals("13812345678", SharedPreferencesUtils.getString("phone_number"));
        assertEquals("小明", SignedInfoManager.getNick());
        assertEquals("http://img/1.png", SignedInfoManager.getAvatar());
        assertEquals("", SignedInfoManager.getStage());

        // A profile refresh keeps the user and the mobile, and takes the server's shown form.
        ProfileInfo profile = new ProfileInfo();
        profile.setNick("小红");
        profile.setAvatar("http://img/2.png");
        profile.setShownMobile("138*****678");
        // The profile carries no focusinf or mobile, so those from the sign-in stay. Its shown
        // mobile is stored as given, with five stars, not masked again from the number.
        SignedInfoManager.cacheSignedInfo(profile);
        assertEquals("uid-1", SignedInfoManager.getFocusInf());
        assertEquals("13812345678", SignedInfoManager.getMobile());
        assertEquals("138*****678", SignedInfoManager.getShownMobile());
        assertEquals("http://img/2.png", SignedInfoManager.getAvatar());

        SignedInfoManager.updateNick("新昵称");
        assertEquals("新昵称", SignedInfoManager.getNick());

        // After clear, isSigned is false and every field reads back as an empty string.
        SignedInfoManager.clear();
        assertFalse(SignedInfoManager.isSigned());
        assertEquals("", SignedInfoManager.getNick());
        assertEquals("", SignedInfoManager.getShownMobile());
    }

    @Test
    public void openSignInReplacesThePreviousUser() {
        SignedInfoManager.cacheSignedInfo(signIn("{\"focusinf\":\"uid-1\",\"mobile\":\"13812345678\",\"nick\":\"小明\"}"));
        OpenSignedInfoModel open = new OpenSignedInfoModel();
        open.setFocusinf("uid-qq");
        // Only focusinf is set on the open model, and the earlier nick and mobile are not carried
        // over to it.
        SignedInfoManager.cacheSignedInfo(open);
        assertTrue(SignedInfoManager.isSigned());
        assertEquals("uid-qq", SignedInfoManager.getFocusInf());
        assertEquals("", SignedInfoManager.getNick());
        assertEquals("", SignedInfoManager.getMobile());
    }
}
