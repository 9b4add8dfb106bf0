/*
 * The outer class has no members. Its nested static DecorStrategyDetailBean holds a title, an
 * author name and the author's strategy count, all as strings.
 */
package sohu.focus.home.model;

/**
 * 攻略详情的model
 *
 */

public class DecorStrategyDetailModel {

    /**
     * Static, so it can be created without an outer instance. The accessor names drop the m prefix
     * of the fields.
     */
    public static class DecorStrategyDetailBean {
        private String mTitle;
        private String mDecorAuthorName;
        /**
         * Kept as a String, so the value is returned as stored, with no number parsing.
         */
        private String mDecorAuthorStrategyNums;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getDecorAuthorName() {
            return mDecorAuthorName;
        }

        public void setDecorAuthorName(String mDecorAuthorName) {
            this.mDecorAuthorName = mDecorAuthorName;
        }

        public String getDecorAuthorStrategyNums() {
            return mDecorAuthorStrategyNums;
        }

        public void setDecorAuthorStrategyNums(String mDecorAuthorStrategyNums) {
            this.mDecorAuthorStrategyNums = mDecorAuthorStrategyNums;
        }
    }
}
