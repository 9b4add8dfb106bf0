/*
 * Feeds TestModel items into ItemCompanyDetailHotGoodsBinding rows through BaseBindingAdapter;
 * both constructors pass the layout id upward, one with a starting list, and setData forwards any
 * new list to the base class.
 */
package sohu.focus.home.adapter;

import java.util.List;

import sohu.focus.home.databinding.ItemCompanyDetailHotGoodsBinding;
import sohu.focus.home.model.TestModel;

/**
 * 详情 热推商品
 */
public class DetailHotGoodsAdapter extends BaseBindingAdapter<TestModel, ItemCompanyDetailHotGoodsBinding> {

    public DetailHotGoodsAdapter(int layoutId) {
        super(layoutId);
    }

    public DetailHotGoodsAdapter(int layoutId, List<TestModel> data) {
        super(layoutId, data);
    }

    @Override
    protected void onBind(BindingViewHolder<ItemCompanyDetailHotGoodsBinding> holder,
                          TestModel model, int position) {

    }

    @Override
    public void setData(List<TestModel> data) {
        super.setData(data);
    }
}
