package sohu.focus.home.model.bean;

/**
 * 我关注的自媒体. articleNum is the number of articles.
 */
public class FollowingMedia {

    private String name;//名称
    private String avatar;//头像
    private int articleNum;//文章数

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getArticleNum() {
        return articleNum;
    }
}
