package sohu.focus.home.model;

import java.util.List;

import sohu.focus.home.model.bean.LearnDecorBanner;

/**
 * 学装修页的数据. One class holds the replies of three calls (banner, evaluations, recommended
 * strategies); each reply fills its own list and leaves the others null.
 */
public class LearnDecoratingModel {

    private List<LearnDecorBanner> banners;//轮播图
    private List<EvaluationModel> evaluations;//测评
    private List<LearnDecorRecomStrategy> strategies;//推荐攻略

    public List<LearnDecorBanner> getBanners() {
        return banners;
    }

    public List<EvaluationModel> getEvaluations() {
        return evaluations;
    }

    public List<LearnDecorRecomStrategy> getStrategies() {
        return strategies;
    }

    /**
     * 测评文章.
     */
    public static class EvaluationModel {
        private String title;
        private String author;
        private String img;
        private String encryArticleId;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getImg() {
            return img;
        }

        public String getEncryArticleId() {
            return encryArticleId;
        }
    }

    /**
     * 推荐攻略. The link's getter is getH5Url, with a capital U.
     */
    public static class LearnDecorRecomStrategy {
        private String title;
        private String author;
        private String clickedNum;//浏览人数
        private String coverImg;
        private String avatar;
        private String h5Url;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getClickedNum() {
            return clickedNum;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getH5Url() {
            return h5Url;
        }
    }
}
