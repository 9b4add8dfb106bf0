package sohu.focus.home.model;

/**
 * 登录成功后返回的登录信息: focusinf (the sign-in cookie value, as in OpenSignedInfoModel) and the
 * signed-in user's mobile, nick and avatar.
 */
public class FocusSignedInfoModel {

    private String focusinf;
    private String mobile;//手机号
    private String nick;//昵称
    private String avatar;//头像

    public String getFocusinf() {
        return focusinf;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
