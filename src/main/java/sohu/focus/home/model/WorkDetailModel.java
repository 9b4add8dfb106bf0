package sohu.focus.home.model;

import java.util.List;

/**
 * 作品详情: the work's pictures and text, its favourite and follow state, and its designer.
 */
public class WorkDetailModel {

    private String caseName;//作品名
    private String body;//描述
    private List<String> pictures;//图片
    private int commentsCount;//评论数
    private boolean isFavorite;//是否收藏
    private boolean isDesignerFollow;//是否关注设计师
    private DesignerBean designer;//设计师

    public String getCaseName() {
        return caseName;
    }

    public String getBody() {
        return body;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public boolean isIsDesignerFollow() {
        return isDesignerFollow;
    }

    public DesignerBean getDesigner() {
        return designer;
    }

    /**
     * The avatar is spelled avator here, as the work screen reads it, so its JSON key is "avator".
     */
    public static class DesignerBean {
        private String avator;//头像
        private String encryDesignerId;
        private String name;
        private int works;//作品数

        public String getAvator() {
            return avator;
        }

        public String getEncryDesignerId() {
            return encryDesignerId;
        }

        public String getName() {
            return name;
        }

        public int getWorks() {
            return works;
        }
    }
}
