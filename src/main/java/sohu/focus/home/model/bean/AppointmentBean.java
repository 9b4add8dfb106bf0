package sohu.focus.home.model.bean;

/**
 * 预约: one submitted form. title and resId are not sent: the appointment screen sets them from
 * the list the item came in.
 */
public class AppointmentBean {

    private String image;//图片
    private String title;//标题
    private String status;//状态
    private String time;//时间
    private String company;//公司
    private int resId;//图标

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public String getCompany() {
        return company;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
