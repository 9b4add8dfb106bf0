package sohu.focus.home.model.bean;

/**
 * 装修公司: one company in the company list and in search results. companyName may hold the
 * search's highlight markup.
 */
public class CompanyBean {

    private String companyName;//公司名
    private String companyImg;//公司图片
    private String h5url;//公司主页
    private int instanceNum;//案例数
    private int designNum;//设计师数
    private String score;//评分

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyImg() {
        return companyImg;
    }

    public String getH5url() {
        return h5url;
    }

    public int getInstanceNum() {
        return instanceNum;
    }

    public int getDesignNum() {
        return designNum;
    }

    public String getScore() {
        return score;
    }
}
