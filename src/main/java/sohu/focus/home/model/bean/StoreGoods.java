package sohu.focus.home.model.bean;

import java.util.List;

/**
 * 商城一个分类的一页: its banners and its goods.
 */
public class StoreGoods {

    private List<BannersBean> banners;//轮播图
    private List<CommodityListBean> commodityList;//商品

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<CommodityListBean> getCommodityList() {
        return commodityList;
    }

    /**
     * A banner of the page: the same image and link as IndexBanner.
     */
    public static class BannersBean extends IndexBanner {
    }

    /**
     * A good of the list: the same good as GoodsBean.
     */
    public static class CommodityListBean extends GoodsBean {
    }
}
