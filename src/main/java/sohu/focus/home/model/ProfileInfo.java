/*
 * Holds one profile's values: autType as a string, an int messageCount, and strings for nick,
 * shownMobile, uid and avatar. The accessors store and return these unchanged, with no validation.
 * ProfileModel has the same fields but types autType as an int.
 */
package sohu.focus.home.model;

public class ProfileInfo {
    private String autType;
    /**
     * Because this is a primitive int, it reads 0 until set and cannot hold null.
     */
    private int messageCount;
    private String nick;
    private String shownMobile;
    private String uid;
    private String avatar;

    public String getAutType() {
        return autType;
    }

    public void setAutType(String autType) {
        this.autType = autType;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getShownMobile() {
        return shownMobile;
    }

    public void setShownMobile(String shownMobile) {
        this.shownMobile = shownMobile;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
