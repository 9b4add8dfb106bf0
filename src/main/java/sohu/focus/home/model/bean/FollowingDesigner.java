package sohu.focus.home.model.bean;

/**
 * 我关注的设计师. designNum is the number of design works.
 */
public class FollowingDesigner {

    private String name;//名称
    private String avatar;//头像
    private int designNum;//设计作品数

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getDesignNum() {
        return designNum;
    }
}
