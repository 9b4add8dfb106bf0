package sohu.focus.home.model.login;

/**
 * 微信 access_token 接口的返回: the token and the user's openid.
 */
public class WeChatTokenData {

    public String access_token;
    public String openid;
}
