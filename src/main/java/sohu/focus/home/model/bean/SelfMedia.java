/*
 * Holds the summary of one self-media account: a plain id, an encrypted id, name, work count,
 * avatar and link. Every member is a plain accessor, and no value is checked or derived.
 */
package sohu.focus.home.model.bean;

public class SelfMedia {
    /**
     * id and encryMediaId are two separate fields, and neither is derived from the other.
     */
    private String id;
    private String encryMediaId;
    private String name;
    private int works;
    private String avatar;
    private String h5url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEncryMediaId() {
        return encryMediaId;
    }

    public void setEncryMediaId(String encryMediaId) {
        this.encryMediaId = encryMediaId;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public String getH5url() {
        return h5url;
    }
}
