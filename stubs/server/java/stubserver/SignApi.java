/*
 * Handles the app's sign-in, registration, password and phone-binding requests against the stub
 * server's in-memory users, and answers the WeChat and Weibo profile calls, the picture captcha
 * and the ad request. SMS and picture codes are kept in maps keyed by mobile or imgkey and printed
 * to the console, so a test can read them.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.ContentApi.obj;

/**
 * Plain stand-in for the sign-in server (SignService), the Weibo and WeChat profile APIs it names,
 * the picture captcha host and the ad server (ReqService). Registration and sign-in by password
 * (the MD5 the app sends) or SMS code, password resets and phone binding work against the users in
 * memory; SMS and picture codes are random per request and printed on the console. Success is 200.
 */
class SignApi {
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"};
    private final SecureRandom random = new SecureRandom();
    private final StubServer s;
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> imgCodes = new ConcurrentHashMap<>();
    volatile String lastImgCode;
    private final Map<String, String> resetTokens = new ConcurrentHashMap<>();
    private final Map<String, String> weChatTokens = new ConcurrentHashMap<>();

    SignApi(StubServer s) {
        this.s = s;
    }

    private static JsonObject ok(String msg, Object data) {
        return StubServer.result(200, msg, data);
    }

    private static JsonObject fail(String msg) {
        return StubServer.result(1, msg, null);
    }

    void register() {
        s.on("GET", "imgcode/getCaptcha", r -> captchaImage(r.get("imgkey")));
        s.on("POST", "captcha/secure/getMobileCaptcha", r -> {
            String mobile = r.get("mobile");
            String type = r.get("type");
            if (!mobile.matches("1\\d{10}")) {
                return fail("手机号格式错误");
            } else if (!pictureOk(r)) {
                return fail("图片验证码错误");
            } else if (type.equals("1") && s.users.byMobile(mobile) != null) {
                return fail("该手机号已注册");
            } else if (type.equals("5") && s.users.byMobile(mobile) == null) {
                return fail("该手机号未注册");
            }
            String code = code(6);
            smsCodes.put(mobile, code);
            System.out.println("[stub server] SMS code for " + mobile + ": " + code);
            return ok("验证码已发送", null);
        });
        s.on("POST", "reg/regByMobileCaptcha", r -> {
            String mobile = r.get("mobile");
            if (!smsOk(mobile, r.get("captcha"))) {
                return fail("短信验证码错误");
            } else if (s.users.byMobile(mobile) != null) {
                return fail("该手机号已注册");
            } else if (r.get("password").isEmpty()) {
                return fail("请设置密码");
            }
            s.users.add("u" + mobile, mobile, r.get("password"), "用户" + mobile.substring(7), "img/avatar-new.png");
            return ok("注册成功", null);
        });
        s.on("POST", "login/loginByPassport", r -> {
            UserApi.User u = s.users.byMobile(r.get("passport"));
            if (!pictureOk(r)) {
                return fail("图片验证码错误");
            } else if (u == null || u.password == null || !u.password.equalsIgnoreCase(r.get("password"))) {
                return fail("用户名或密码错误");
            }
            return signedIn(r, u, "password");
        });
        s.on("POST", "login/secure/loginByCaptcha", r -> {
            String mobile = r.get("mobile");
            if (!pictureOk(r)) {
                return fail("图片验证码错误");
            } else if (!smsOk(mobile, r.get("captcha"))) {
                return fail("短信验证码错误");
            }
            UserApi.User u = s.users.byMobile(mobile);
            if (u == null) {
                u = s.users.add("u" + mobile, mobile, "", "用户" + mobile.substring(7), "img/avatar-new.png");
            }
            return signedIn(r, u, "captcha");
        });
        s.on("POST", "password/verifyCaptcha", r -> {
            if (!smsOk(r.get("mobile"), r.get("captcha"))) {
                return fail("短信验证码错误");
            }
            String token = UUID.randomUUID().toString();
            resetTokens.put(token, r.get("mobile"));
            return ok("验证成功", obj("token", token));
        });
        s.on("POST", "password/resetByMobile", r -> {
            String mobile = resetTokens.remove(r.get("token"));
            UserApi.User u = mobile == null ? null : s.users.byMobile(mobile);
            if (u == null || r.get("password").isEmpty()) {
                return fail("重置失败,请重新验证");
            }
            u.password = md5(r.get("password"));
            return ok("密码已重置", null);
        });
        s.on("POST", "password/modifyWithOldPwd", r -> {
            UserApi.User u = s.users.users.get(r.uid());
            if (u == null) {
                return StubServer.result(401, "未登录", null);
            } else if (u.password == null || !u.password.equalsIgnoreCase(md5(r.get("oldPwd")))) {
                return fail("原密码错误");
            } else if (r.get("newPwd").isEmpty()) {
                return fail("新密码不能为空");
            }
            u.password = md5(r.get("newPwd"));
            return ok("密码已修改", null);
        });
        s.on("GET", "thirdPassportBind/bind", r -> {
            UserApi.User u = s.users.users.get(r.uid());
            return u == null ? StubServer.result(401, "未登录", null) : ok("成功", info(u, "bind-" + r.get("type")));
        });
        s.on("GET", "thirdPassportBind/callback", r -> {
            UserApi.User u = s.users.users.get(r.uid());
            UserApi.User other = s.users.byMobile(r.get("mobile"));
            if (u == null) {
                return StubServer.result(401, "未登录", null);
            } else if (!smsOk(r.get("mobile"), r.get("captcha"))) {
                return fail("短信验证码错误");
            } else if (other != null && other != u) {
                return fail("该手机号已被绑定");
            }
            u.mobile = r.get("mobile");
            return ok("绑定成功", null);
        });
        s.on("POST", "openlogin/loginByWechat", r -> {
            String openId = r.get("openId").isEmpty() ? r.get("openid") : r.get("openId");
            if (openId.isEmpty() || r.get("accessToken").isEmpty() && r.get("accesstoken").isEmpty()) {
                return fail("授权失败");
            }
            String provider = r.get("provider").isEmpty() ? "wechat" : "weibo";
            UserApi.User u = s.users.users.get("open-" + openId);
            if (u == null) {
                String nick = r.get("openNick").isEmpty() ? provider + "用户" : r.get("openNick");
                u = s.users.add("open-" + openId, "", "", nick, r.get("openAvatar").isEmpty() ? "img/avatar-open.png" : r.get("openAvatar"));
            }
            return signedIn(r, u, provider);
        });
        // Weibo and WeChat profile APIs (absolute URLs of SignService, answered by their paths).
        s.on("GET", "2/users/show.json", r -> obj("screen_name", "微博用户" + tail(r.get("uid")), "avatar_large", s.url("img/avatar-weibo.png")));
        // Unlike WeChat's endpoint, which checks appid and secret, accepts each code only once and
        // returns expires_in, refresh_token and scope, this stub reads only code. It gives the
        // same openid for the same code every time, and its tokens never expire.
        s.on("POST", "sns/oauth2/access_token", r -> {
            if (r.get("code").isEmpty()) {
                return obj("errcode", 40029, "errmsg", "invalid code");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            String openId = "wx" + md5(r.get("code")).substring(0, 12);
            weChatTokens.put(token, openId);
            return obj("access_token", token, "openid", openId);
        });
        // WeChat's userinfo also returns fields such as sex, province, city, country and
        // privilege. This stub returns only openid, nickname and headimgurl, and it accepts any
        // token it issued for as long as the process runs.
        s.on("POST", "sns/userinfo", r -> {
            String openId = weChatTokens.get(r.get("access_token"));
            if (openId == null || !openId.equals(r.get("openid"))) {
                return obj("errcode", 40001, "errmsg", "invalid access_token");
            }
            return obj("openid", openId, "nickname", "微信用户" + tail(openId), "headimgurl", s.url("img/avatar-wechat.png"));
        });
        // The ad server: the ad record of data/ad.json, its picture on this server without a scheme.
        s.on("GET", "focus_say", r -> {
            JsonObject ad = StubServer.load("ad.json");
            JsonObject pos = ad.getAsJsonObject("data").getAsJsonObject("ad_map").getAsJsonObject("105001");
            for (String pic : new String[]{"pic_6s", "pic_7p"}) {
                JsonObject p = pos.getAsJsonObject("resource_map").getAsJsonObject(pic);
                p.addProperty("url", s.url(p.get("url").getAsString()).substring("http:".length()));
            }
            return ad;
        });
    }

    private static String tail(String id) {
        return id.length() > 4 ? id.substring(id.length() - 4) : id;
    }

    /** The signed-in answer: FocusSignedInfoModel, with the same values set as cookies. */
    private JsonObject signedIn(StubServer.Req r, UserApi.User u, String method) {
        JsonObject info = info(u, method);
        for (String key : new String[]{"focusinf", "pprdig", "ppinf", "loginmethod"}) {
            r.setCookie(key, info.get(key).getAsString());
        }
        return ok("登录成功", info);
    }

    private JsonObject info(UserApi.User u, String method) {
        return obj("focusinf", u.uid, "pprdig", code(16), "ppinf", md5(u.uid + random.nextLong()), "loginmethod", method,
                "mobile", u.mobile, "nick", u.nick, "avatar", u.avatar);
    }

    /** The picture code is checked when the request names an imgkey; a drawn code stays valid until redrawn. */
    private boolean pictureOk(StubServer.Req r) {
        if (r.get("imgkey").isEmpty()) {
            return true;
        }
        String want = imgCodes.get(r.get("imgkey"));
        return want != null && want.equalsIgnoreCase(r.get("imgcode").trim());
    }

    private boolean smsOk(String mobile, String captcha) {
        String want = smsCodes.get(mobile);
        return want != null && want.equals(captcha.trim());
    }

    private String code(int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    /** A new 4-digit code for the imgkey, drawn as a PNG in blocks. */
    private byte[] captchaImage(String imgkey) throws java.io.IOException {
        String code = code(4);
        imgCodes.put(imgkey, code);
        lastImgCode = code;
        System.out.println("[stub server] picture code for imgkey " + imgkey + ": " + code);
        int cell = 5;
        BufferedImage img = new BufferedImage(4 * 4 * cell + 2 * cell, 7 * cell, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, 0xEEF2F7);
            }
        }
        for (int d = 0; d < 4; d++) {
            String bits = DIGITS[code.charAt(d) - '0'];
            for (int i = 0; i < 15; i++) {
                if (bits.charAt(i) == '1') {
                    int x0 = cell + (d * 4 + i % 3) * cell, y0 = cell + (i / 3) * cell;
                    for (int y = y0; y < y0 + cell; y++) {
                        for (int x = x0; x < x0 + cell; x++) {
                            img.setRGB(x, y, 0x1A3C8C);
                        }
                    }
                }
            }
        }
        return StubServer.png(img);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
