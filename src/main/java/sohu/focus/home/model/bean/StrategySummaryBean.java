package sohu.focus.home.model.bean;

/**
 * 攻略摘要: one strategy article in a list, with the self media that wrote it. Not
 * model.StrategiesSummaryBean, which groups four lists of these.
 */
public class StrategySummaryBean {

    private String title;//标题
    private String img;//图片
    private String h5url;//文章链接
    private String encryStrategyId;//加密攻略id
    private SelfMedia selfMedia;//作者

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getH5url() {
        return h5url;
    }

    public String getEncryStrategyId() {
        return encryStrategyId;
    }

    public SelfMedia getSelfMedia() {
        return selfMedia;
    }
}
