package sohu.focus.home.model.bean;

/**
 * 我关注的工长. instanceNum is the number of decoration cases.
 */
public class FollowingForeman {

    private String name;//名称
    private String avatar;//头像
    private int instanceNum;//装修案例数

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getInstanceNum() {
        return instanceNum;
    }
}
