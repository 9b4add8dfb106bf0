/*
 * Describes one decoration diary: title, image, house facts, decoration type, styles, author,
 * tags, posted time, link and a local favorite flag. getCombinedInfo is the only derived value. It
 * joins area, style, bedroom count and decoration type into one slash-separated line, and falls
 * back to tagString only when area, style and bedroom count are all missing. Every other member is
 * a plain accessor.
 */
package sohu.focus.home.model.bean;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.List;

public class Diary {


    private String area;//房屋面积
    private String title;//标题
    private String decorType;//装修类型
    private String encryDiaryId;//加密日记id
    private String houseType;//房屋类型
    private String img;//图片
    private Author author;//作者
    private String designStyles;//风格
    private int bedroomCount;//卧室数量
    private boolean isFavorite = false;//是否收藏
    private String tagString;
    /**
     * tagList and tagString are separate fields, and neither is built from the other.
     */
    private List<String> tagList;
    private String postedTime;
    private String h5url;
    private List<String> styles;//风格标签

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getPostedTime() {
        return postedTime;
    }

    public void setPostedTime(String postedTime) {
        this.postedTime = postedTime;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDecorType() {
        return decorType;
    }

    public void setDecorType(String decorType) {
        this.decorType = decorType;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public String getEncryDiaryId() {
        return encryDiaryId;
    }

    public void setEncryDiaryId(String encryDiaryId) {
        this.encryDiaryId = encryDiaryId;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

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

    public String getDesignStyles() {
        return designStyles;
    }

    public void setDesignStyles(String designStyles) {
        this.designStyles = designStyles;
    }

    public int getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(int bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    @SuppressLint("DefaultLocale")
    public String getCombinedInfo() {
        // Unlike CaseBean, a diary with only designStyles set still gets the joined line.
        // decorType plays no part in this check, so a diary with only decorType set returns
        // tagString.
        if (TextUtils.isEmpty(area) && TextUtils.isEmpty(designStyles) && bedroomCount == 0) {
            return tagString;
        } else {
            return appendInfo();
        }
    }

    /**
     * Uses the same order as CaseBean, then decorType. For example, area "120㎡", empty
     * designStyles, bedroomCount 0 and decorType "全包" give "120㎡/全包".
     */
    private String appendInfo() {
        StringBuilder temp = new StringBuilder();
        if (!TextUtils.isEmpty(area)) {
            temp.append(area).append("/");
        }
        if (!TextUtils.isEmpty(designStyles)) {
            temp.append(designStyles).append("/");
        }
        if (bedroomCount != 0) {
            temp.append(bedroomCount).append("居").append("/");
        }
        // decorType is the last part, so when it is present it supplies the trailing slash that is
        // stripped below.
        if (!TextUtils.isEmpty(decorType)) {
            temp.append(decorType).append("/");
        }
        String logInfo = temp.toString();
        // The emptiness check comes first because charAt on an empty string would throw. Only one
        // trailing slash is ever removed.
        if (!TextUtils.isEmpty(logInfo) && logInfo.charAt(logInfo.length() - 1) == '/') {
            logInfo = logInfo.substring(0, logInfo.length() - 1);
        }
        return logInfo;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
