package sohu.focus.home.model.bean;

/**
 * 学装修的轮播图: a banner with a title and a subtitle.
 */
public class LearnDecorBanner extends IndexBanner {

    private String title;//标题
    private String subTitle;//副标题

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
