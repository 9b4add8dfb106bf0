package sohu.focus.home.model.login;

/**
 * 微博用户信息 (users/show): the nick and large avatar that open sign-in passes on.
 */
public class WeiboResponse {

    public String screen_name;//昵称
    public String avatar_large;//大头像
}
