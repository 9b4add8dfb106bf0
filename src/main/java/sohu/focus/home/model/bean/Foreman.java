/*
 * Holds the summary of one foreman: a plain id and an encrypted id, name, avatar, work and case
 * counts, and a link. Every member is a plain accessor with no logic.
 */
package sohu.focus.home.model.bean;

public class Foreman {
    private String id;
    private String encryForemanId;
    private String name;
    /**
     * works and caseCount are ints here, while ForemanPageModel.ForemanBean holds them as Strings,
     * so converting between the two needs parsing.
     */
    private int works;
    private String avatar;
    private int caseCount;
    private String h5url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(int caseCount) {
        this.caseCount = caseCount;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public String getH5url() {
        return h5url;
    }
}
