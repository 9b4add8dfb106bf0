package sohu.focus.home.model.bean;

/**
 * 商品: one good of the store or of the home page's selection. A good sells on JD (jdPrice) or,
 * when that is empty, on Tmall (aliPrice); img may hold several URLs separated by ";".
 */
public class GoodsBean {

    private String name;//商品名
    private String desc;//描述
    private String img;//图片
    private String jdPrice;//京东价
    private String aliPrice;//天猫价
    private String h5Url;//商品链接

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getJdPrice() {
        return jdPrice;
    }

    public String getAliPrice() {
        return aliPrice;
    }

    public String getH5Url() {
        return h5Url;
    }
}
