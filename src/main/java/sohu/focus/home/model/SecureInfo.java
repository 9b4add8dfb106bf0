package sohu.focus.home.model;

/**
 * 账号安全信息: avatar, nick, masked mobile and the password state text shown on the personal
 * info page.
 */
public class SecureInfo {

    private String avatar;//头像
    private String nick;//昵称
    private String shownMobile;//显示的手机号
    private String passwordString;//密码状态, 未设置时为 "未设置"

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public String getShownMobile() {
        return shownMobile;
    }

    public String getPasswordString() {
        return passwordString;
    }
}
