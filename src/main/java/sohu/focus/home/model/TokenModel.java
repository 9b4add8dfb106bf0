package sohu.focus.home.model;

/**
 * 验证码校验通过后返回的 token, handed to resetByMobile with the new password.
 */
public class TokenModel {

    private String token;

    public String getToken() {
        return token;
    }
}
