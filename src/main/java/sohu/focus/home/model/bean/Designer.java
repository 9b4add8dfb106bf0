/*
 * Holds the summary of one designer: avatar, encrypted id, name, work count and link. Every member
 * is a plain accessor with no logic.
 */
package sohu.focus.home.model.bean;

public class Designer {
    private String avatar;
    private String encryDesignerId;
    private String name;
    private int works;
    private String h5url;

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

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

    public int getWorks() {
        return works;
    }

    public void setWorks(int works) {
        this.works = works;
    }

    /**
     * The getter is spelled getH5Url while the setter is setH5url; both use the same h5url field.
     */
    public String getH5Url() {
        return h5url;
    }
}
