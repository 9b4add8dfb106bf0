/*
 * Holds the data for a foreman detail page: a follow flag for the viewer and one ForemanBean with
 * the foreman's profile, counts and decoration cases. The classes are plain holders; each getter
 * returns the value its setter last stored, and unset fields stay null or false. The layout
 * mirrors DesignerPageModel, but the counts are Strings and each case carries its own h5url.
 * Callers must null-check the foreman and the case list before walking them.
 */
package sohu.focus.home.model.DetailPage;

import java.util.List;

public class ForemanPageModel {

    /**
     * Whether the current viewer follows this foreman; it defaults to false and is read through
     * isIsFollow.
     */
    private boolean isFollow;

    private ForemanBean foreman;

    public boolean isIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public ForemanBean getForeman() {
        return foreman;
    }

    public void setForeman(ForemanBean foreman) {
        this.foreman = foreman;
    }

    /**
     * Profile block for a single foreman, reached from the page model through getForeman.
     */
    public static class ForemanBean {
        private String avatar;
        private String encryForemanId;
        private String name;
        private String description;
        /**
         * works, caseCount and followsCount are all Strings, unlike the int fields in Foreman and
         * DesignerBean. Code needing arithmetic must parse them and cope with null or non-numeric
         * text.
         */
        private String works;
        private String caseCount;
        private String followsCount;
        private String h5url;

        public String getH5url() {
            return h5url;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        /**
         * Stays null until setDecorationCases runs. The list reference is stored as given, so
         * changes to that list show through this getter.
         */
        private List<DecorationCasesBean> decorationCases;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEncryForemanId() {
            return encryForemanId;
        }

        public void setEncryForemanId(String encryForemanId) {
            this.encryForemanId = encryForemanId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getWorks() {
            return works;
        }

        public void setWorks(String works) {
            this.works = works;
        }

        public String getCaseCount() {
            return caseCount;
        }

        public void setCaseCount(String caseCount) {
            this.caseCount = caseCount;
        }

        public String getFollowsCount() {
            return followsCount;
        }

        public void setFollowsCount(String followsCount) {
            this.followsCount = followsCount;
        }

        public List<DecorationCasesBean> getDecorationCases() {
            return decorationCases;
        }

        public void setDecorationCases(List<DecorationCasesBean> decorationCases) {
            this.decorationCases = decorationCases;
        }

        /**
         * One decoration case on the foreman page, with its own title, image, encrypted id and
         * link.
         */
        public static class DecorationCasesBean {
            private String encryCaseId;
            /**
             * A link for this individual case, separate from the foreman-level h5url in the
             * enclosing bean.
             */
            private String h5url;
            private String img;
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getEncryCaseId() {
                return encryCaseId;
            }

            public void setEncryCaseId(String encryCaseId) {
                this.encryCaseId = encryCaseId;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getH5url() {
                return h5url;
            }

            public void setH5url(String h5url) {
                this.h5url = h5url;
            }

        }
    }
}
