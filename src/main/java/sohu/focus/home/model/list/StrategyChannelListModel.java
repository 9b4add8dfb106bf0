package sohu.focus.home.model.list;

import java.util.List;

/**
 * 攻略频道列表. The strategy screen appends its live channel to the parsed list.
 */
public class StrategyChannelListModel {

    private List<ChannelBean> categories;//频道

    public List<ChannelBean> getCategories() {
        return categories;
    }

    /**
     * 频道: its name, the encrypted id its strategy list is read by, and its plain id.
     */
    public static class ChannelBean {
        private String categoryName;//频道名
        private String encryId;//加密id
        private int id;

        public ChannelBean(String categoryName, String encryId, int id) {
            this.categoryName = categoryName;
            this.encryId = encryId;
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getEncryId() {
            return encryId;
        }
    }
}
