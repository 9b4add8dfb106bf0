/*
 * Holds the same six profile fields as ProfileInfo, with one difference: autType is an int here
 * instead of a string. Values moved between the two classes must be converted between string and
 * int. The accessors store and return values unchanged.
 */
package sohu.focus.home.model;

public class ProfileModel {
    /**
     * Both int fields, autType and messageCount, read 0 on a new instance until a setter runs.
     */
    private int autType;
    private int messageCount;
    private String nick;
    private String shownMobile;
    private String uid;
    private String avatar;

    public int getAutType() {
        return autType;
    }

    public void setAutType(int autType) {
        this.autType = autType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
}
