/*
 * Describes a self media account page: whether the user follows the account, and the account
 * itself with its counts, link and decoration strategies.
 */
package sohu.focus.home.model.DetailPage;

import java.util.List;

/**
 * Page model for an official-account (self media) page: follow state plus the account record.
 */
public class SelfMediaPageModel {

    /**
     * The getter is isIsFollow, not isFollow, and the field stays false when never set.
     */
    private boolean isFollow;

    private SelfMediaBean selfMedia;

    public boolean isIsFollow() {
        return isFollow;
    }

    public SelfMediaBean getSelfMedia() {
        return selfMedia;
    }

    /**
     * fansNum and followNum are Strings, since the page hands them straight to setText.
     */
    public static class SelfMediaBean {
        private String avatar;
        private String encrySelfMediaId;
        private String name;
        private String description;
        private String fansNum;//粉丝数
        private String followNum;//关注数
        /**
         * works is an int, so convert it to a String before setText; setText(int) would read the
         * number as a string resource id.
         */
        private int works;//攻略数
        private String h5url;
        /**
         * May be null or empty, since nothing here gives it a default.
         */
        private List<DecorationStrategiesBean> decorationStrategies;

        public String getAvatar() {
            return avatar;
        }

        public String getEncrySelfMediaId() {
            return encrySelfMediaId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getFansNum() {
            return fansNum;
        }

        public String getFollowNum() {
            return followNum;
        }

        public int getWorks() {
            return works;
        }

        public String getH5url() {
            return h5url;
        }

        public List<DecorationStrategiesBean> getDecorationStrategies() {
            return decorationStrategies;
        }

        public static class DecorationStrategiesBean {
            private String avatar;
            private String title;
            /**
             * An int like works, so it needs String.valueOf before it goes to setText.
             */
            private int clickedPersonNum;//浏览人数
            /**
             * Kept as text exactly as received; nothing here parses it.
             */
            private String publishTime;
            private String encryDecorationStrategyId;

            public String getAvatar() {
                return avatar;
            }

            public String getTitle() {
                return title;
            }

            public int getClickedPersonNum() {
                return clickedPersonNum;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getEncryDecorationStrategyId() {
                return encryDecorationStrategyId;
            }
        }
    }
}
