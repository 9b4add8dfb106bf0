package sohu.focus.home.model.bean;

/**
 * 轮播图: an image and the page it opens.
 */
public class IndexBanner {

    private String img;//图片
    private String url;//链接

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
