package sohu.focus.home.model.bean;

/**
 * 我关注的装修公司. designNum is its number of designers.
 */
public class FollowingCompany {

    private String name;//名称
    private String avatar;//头像
    private int designNum;//设计师数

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
