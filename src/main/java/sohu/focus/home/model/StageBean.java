package sohu.focus.home.model;

import java.util.List;

/**
 * 装修阶段: its name, time and the articles written in it.
 */
public class StageBean {

    private String stageName;//阶段名
    private String time;//时间
    private List<ArticlesBean> articles;//文章

    public String getStageName() {
        return stageName;
    }

    public String getTime() {
        return time;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    /**
     * One article of a stage. desc is HTML; imgs are image URLs.
     */
    public static class ArticlesBean {
        private String desc;//内容
        private int commentsCount;//评论数
        private List<String> imgs;//图片

        public String getDesc() {
            return desc;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
