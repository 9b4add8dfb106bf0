/*
 * Describes one decoration case: title, image, house facts, design style, company, foreman, view
 * count and a link, plus two local flags for favorite and follow state. Most members are plain
 * accessors. getCombinedInfo is the only derived value: it builds one slash-separated summary line
 * from area, style and bedroom count, or falls back to tagString when area and bedroom count are
 * both missing.
 */
package sohu.focus.home.model.bean;

import android.annotation.SuppressLint;
import android.text.TextUtils;

public class CaseBean {
    private String tagString;//标签
    private int viewCount;//预览数
    private int bedroomCount;//房间数
    private String area;//房屋面积
    private String title;//标题
    private String encryCaseId;//加密案例id
    private String houseType;//房屋类型
    private String img;//图片
    /**
     * The nested Foreman object is stored as given and may be null.
     */
    private Foreman foreman;//工长
    private String decorType;
    private String company;//装修公司名
    private String encryCompanyId;//公司加密id
    private String designStyles;//房屋风格
    private String postedTime;//发布时间
    /**
     * Starts false and changes only through setFavorite. The accessors are isFavorite and
     * setFavorite, dropping the field's "is" prefix.
     */
    private boolean isFavorite = false;//是否收藏
    private boolean isForemanFollow = false;//是否关注
    private String h5url;

    public boolean isFavorite() {
        return isFavorite;
    }


    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isForemanFollow() {
        return isForemanFollow;
    }

    public void setForemanFollow(boolean foremanFollow) {
        isForemanFollow = foremanFollow;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getPostedTime() {
        return postedTime;
    }

    public int getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(int bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public void setPostedTime(String postedTime) {
        this.postedTime = postedTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }


    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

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

    public Foreman getForeman() {
        return foreman;
    }

    public void setForeman(Foreman foreman) {
        this.foreman = foreman;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEncryCompanyId() {
        return encryCompanyId;
    }

    public void setEncryCompanyId(String encryCompanyId) {
        this.encryCompanyId = encryCompanyId;
    }

    public String getDesignStyles() {
        return designStyles;
    }

    public void setDesignStyles(String designStyles) {
        this.designStyles = designStyles;
    }

    /**
     * Returns tagString only when area is empty and bedroomCount is 0; otherwise it returns the
     * joined summary. A case with only designStyles set still gets tagString, which may be null.
     */
    @SuppressLint("DefaultLocale")
    public String getCombinedInfo() {
        // TextUtils.isEmpty treats both null and "" as empty, so a null area counts as missing.
        if (TextUtils.isEmpty(area) && bedroomCount == 0) {
            return tagString;
        } else {
            return appendInfo();
        }
    }

    /**
     * Appends each present part with a trailing slash, then drops the last slash. For example,
     * area "90㎡", designStyles "简约" and bedroomCount 3 give "90㎡/简约/3居".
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
            // Any nonzero bedroomCount is printed as a number followed by 居, so a negative value
            // would appear as written, for example "-1居".
            temp.append(bedroomCount).append("居").append("/");
        }


        String logInfo = temp.toString();
        // The emptiness check comes first because charAt(length - 1) would throw on an empty
        // string. That case returns "" unchanged.
        if (!TextUtils.isEmpty(logInfo) && logInfo.charAt(logInfo.length() - 1) == '/') {
            logInfo = logInfo.substring(0, logInfo.length() - 1);
        }
        return logInfo;
    }


    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public String getDecorType() {
        return decorType;
    }

    public void setDecorType(String decorType) {
        this.decorType = decorType;
    }
}
