/*
 * Holds one news article: cover, article URL, title and expert name. It exposes them through
 * NewsBaseBean so lists of it can be handled as NewsBaseBean. transformList changes a FocusNews
 * list into a NewsBaseBean list.
 */
package sohu.focus.home.model.bean;

import java.util.ArrayList;
import java.util.List;

public class FocusNews implements NewsBaseBean {

    private String cover;
    private String articleUrl;
    private String title;
    private String expertName;

    @Override
    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String media) {
        this.expertName = media;
    }

    @Override
    public String getCover() {
        return cover;
    }

    /**
     * Delegates to getArticleUrl, so a subclass overriding getArticleUrl also changes what getUrl
     * returns.
     */
    @Override
    public String getUrl() {
        return getArticleUrl();
    }

    /**
     * Returns null, not an empty list, when the input is null or empty. Otherwise it returns a new
     * ArrayList holding the same element references, for example three FocusNews items give a new
     * list of three NewsBaseBean.
     */
    public static List<NewsBaseBean> transformList(List<? extends FocusNews> list) {
        List<NewsBaseBean> newList = null;
        if (list != null && list.size() > 0) {
            newList = new ArrayList<>();
            newList.addAll(list);
        }
        return newList;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
