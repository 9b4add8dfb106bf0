/*
 * Holds the data for a designer detail page: a follow flag for the viewer plus one DesignerBean
 * with the designer's profile, counts and a list of works. Every class here is a plain holder
 * whose getters return exactly what the matching setter last stored, with no checks or copying.
 * Nothing is derived, so fields never set stay at Java defaults: null for the bean, strings and
 * list, 0 for the counts and false for the flag. Callers must null-check the designer and its work
 * list before walking them.
 */
package sohu.focus.home.model.DetailPage;

import java.util.List;

public class DesignerPageModel {

    /**
     * Whether the current viewer follows this designer; it stays false until setIsFollow is
     * called.
     */
    private boolean isFollow;

    private DesignerBean designer;

    /**
     * The boolean accessor pair is named isIsFollow and setIsFollow, so anything that finds
     * properties by accessor name sees the property as IsFollow.
     */
    public boolean isIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public DesignerBean getDesigner() {
        return designer;
    }

    public void setDesigner(DesignerBean designer) {
        this.designer = designer;
    }

    /**
     * Profile block for one designer; the page model owns a single instance, reached through
     * getDesigner.
     */
    public static class DesignerBean {
        private String avatar;
        private String encryDesignerId;
        private String name;
        private String description;
        /**
         * The counts are ints here, whereas ForemanPageModel keeps its counts as Strings, so code
         * shared between the two pages has to convert.
         */
        private int works;
        private int followsCount;

        public String getH5url() {
            return h5url;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        /**
         * Declared between the accessors, but it is still a normal private field with its own
         * getter and setter.
         */
        private String h5url;
        /**
         * Each work is held only as a title, an image and an encrypted id. Unlike the foreman's
         * cases, a work carries no h5url of its own.
         */
        private List<DesignWorkListBean> designWorkList;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEncryDesignerId() {
            return encryDesignerId;
        }

        public void setEncryDesignerId(String encryDesignerId) {
            this.encryDesignerId = encryDesignerId;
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

        public int getWorks() {
            return works;
        }

        public void setWorks(int works) {
            this.works = works;
        }

        public int getFollowsCount() {
            return followsCount;
        }

        public void setFollowsCount(int followsCount) {
            this.followsCount = followsCount;
        }

        public List<DesignWorkListBean> getDesignWorkList() {
            return designWorkList;
        }

        public void setDesignWorkList(List<DesignWorkListBean> designWorkList) {
            this.designWorkList = designWorkList;
        }

        /**
         * One entry in the designer's work list, carrying just enough to show a thumbnail and
         * identify the work.
         */
        public static class DesignWorkListBean {
            private String img;
            private String title;

            public String getEncryWorkId() {
                return encryWorkId;
            }

            public void setEncryWorkId(String encryWorkId) {
                this.encryWorkId = encryWorkId;
            }

            /**
             * Encrypted work id, stored and returned as an opaque string.
             */
            private String encryWorkId;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
