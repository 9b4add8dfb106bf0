/*
 * Pins down the input checks and helpers used before server calls. An eleven-digit number led by 1
 * passes the phone check, while ten digits, a leading 2, a letter or an empty string fail.
 * Captchas pass only with exactly six digits. MD5 gives lower-case hex, and a cookie max-age in
 * seconds becomes an absolute expiry in milliseconds.
 */
package sohu.focus.home.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The checks the sign-in pages run before they call the server. */
public class NetStringUtilTest {

    @Test
    public void phoneAndCaptchaChecks() {
        assertTrue(NetStringUtil.verifyPhoneNum("13812345678"));
        assertFalse(NetStringUtil.verifyPhoneNum("1381234567"));
        assertFalse(NetStringUtil.verifyPhoneNum("23812345678"));
        assertFalse(NetStringUtil.verifyPhoneNum("1381234567a"));
        assertFalse(NetStringUtil.verifyPhoneNum(""));

        assertTrue(NetStringUtil.verifyPhoneCaptcha("012345"));
        assertFalse(NetStringUtil.verifyPhoneCaptcha("12345"));
        assertFalse(NetStringUtil.verifyPhoneCaptcha("1234567"));
        assertFalse(NetStringUtil.verifyPhoneCaptcha("12345a"));
    }

    @Test
    public void passwordDigestAndPageToken() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", NetStringUtil.getMD5("123456"));
        // Leading zero bytes keep their digits.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", NetStringUtil.getMD5("a"));
        // Two tokens taken in a row differ, so a token is not a constant.
        assertNotEquals(NetStringUtil.getPageToken(), NetStringUtil.getPageToken());
    }

    @Test
    public void cookieAgeBecomesExpiry() {
        long before = System.currentTimeMillis();
        long expiresAt = NetStringUtil.age2ExpiresAtForCookie(30 * 24 * 3600L);
        // Thirty days is 2,592,000 s, or 2,592,000,000 ms; bounding the result by the clock read
        // before and after the call allows for time passing during it.
        assertTrue(expiresAt >= before + 30 * 24 * 3600_000L);
        assertTrue(expiresAt <= System.currentTimeMillis() + 30 * 24 * 3600_000L);
        // Multiplying Long.MAX_VALUE seconds by 1000 would overflow, yet the result is this fixed
        // ceiling.
        assertEquals(253402300799999L, NetStringUtil.age2ExpiresAtForCookie(Long.MAX_VALUE));
        // A zero age gives Long.MIN_VALUE, an expiry that has already passed.
        assertEquals(Long.MIN_VALUE, NetStringUtil.age2ExpiresAtForCookie(0));
    }
}
