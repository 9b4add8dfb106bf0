package sohu.focus.home.model.bean;

/**
 * 作者: the name and avatar of whoever wrote a diary or a news item.
 */
public class Author {

    private String name;//名字
    private String avatar;//头像

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
