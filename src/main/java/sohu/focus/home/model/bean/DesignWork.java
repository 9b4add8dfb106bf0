package sohu.focus.home.model.bean;

/**
 * 设计作品: one work in a list, with its designer.
 */
public class DesignWork {

    private String title;//标题
    private String img;//图片
    private String encryWorkId;//加密作品id
    private Designer designer;//设计师

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getEncryWorkId() {
        return encryWorkId;
    }

    public Designer getDesigner() {
        return designer;
    }
}
