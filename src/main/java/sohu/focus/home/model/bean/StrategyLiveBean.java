package sohu.focus.home.model.bean;

/**
 * 直播间: one live room of the live channel. isEnd tells a replay from a room that is live.
 */
public class StrategyLiveBean {

    private String title;//标题
    private String nickName;//主播
    private String avatar;//主播头像
    private String imageUrl;//封面
    private String videoUrl;//直播地址, https
    private String durationStr;//时长
    private boolean isEnd;//是否结束
    private String totalAudienceCount;//观看人数

    public String getTitle() {
        return title;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public String getTotalAudienceCount() {
        return totalAudienceCount;
    }
}
