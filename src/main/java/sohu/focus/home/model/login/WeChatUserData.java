package sohu.focus.home.model.login;

/**
 * 微信 userinfo 接口的返回: the user's openid, nick and avatar.
 */
public class WeChatUserData {

    public String openid;
    public String nickname;//昵称
    public String headimgurl;//头像
}
