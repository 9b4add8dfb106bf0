package sohu.focus.home.net;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 网络相关的字符串工具：主机地址、加密、手机号与验证码校验
 */
public class NetStringUtil {

    /**
     * Content and user host. It ends with '/', because the service paths are relative to it.
     */
    private static final String HOST = "https://api.home.example/";

    /**
     * Latest date a cookie may carry, as OkHttp clamps it (253402300799999L is 9999-12-31).
     */
    private static final long MAX_DATE = 253402300799999L;

    private static final Pattern PHONE_NUM = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PHONE_CAPTCHA = Pattern.compile("^\\d{6}$");

    public static String getHost() {
        return HOST;
    }

    /**
     * 32 lower-case hex digits of the MD5 of the UTF-8 bytes, as the passwords are sent.
     */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 中国大陆手机号：1开头的11位数字
     */
    public static boolean verifyPhoneNum(String phoneNum) {
        return phoneNum != null && PHONE_NUM.matcher(phoneNum).matches();
    }

    /**
     * 短信验证码：6位数字
     */
    public static boolean verifyPhoneCaptcha(String captcha) {
        return captcha != null && PHONE_CAPTCHA.matcher(captcha).matches();
    }

    /**
     * A new key for each picture captcha; the image and the sign-in request carry the same one.
     */
    public static String getPageToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Turns a cookie's max-age in seconds into the expiry time that Cookie.Builder.expiresAt takes.
     */
    public static long age2ExpiresAtForCookie(long maxAgeSeconds) {
        if (maxAgeSeconds <= 0) {
            return Long.MIN_VALUE;
        }
        long maxAgeMillis = maxAgeSeconds <= Long.MAX_VALUE / 1000 ? maxAgeSeconds * 1000 : Long.MAX_VALUE;
        long expiresAt = System.currentTimeMillis() + maxAgeMillis;
        return expiresAt < 0 || expiresAt > MAX_DATE ? MAX_DATE : expiresAt;
    }
}
