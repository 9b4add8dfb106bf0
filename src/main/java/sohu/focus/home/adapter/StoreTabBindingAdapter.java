/*
 * Lists store goods in the store tab through BaseBindingAdapter, inflating its row bindings itself
 * instead of relying on one fixed layout id. getItemViewType decides the row type, and
 * onCreateViewHolder turns that type into a layout and wraps the resulting binding in a
 * BindingViewHolder.
 */
package sohu.focus.home.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.StoreGoods;

/**
 * @brief 商城tab页面的adapter
 */
public class StoreTabBindingAdapter extends
        BaseBindingAdapter<StoreGoods.CommodityListBean, ViewDataBinding> {

    public StoreTabBindingAdapter() {
        super();
    }

    public StoreTabBindingAdapter(int layoutId, List<StoreGoods.CommodityListBean> data) {
        super(layoutId, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, which onCreateViewHolder maps to the goods row layout.
        return 0;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding;
        if (viewType == 0) {
            // Inflates without attaching to the parent, since RecyclerView attaches the holder's
            // view itself.
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_store_tab_rv_goods, parent, false);
        } else {
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_store_tab_rv_ad, parent, false);
        }
        BindingViewHolder<ViewDataBinding> holder = new BindingViewHolder<>(dataBinding);
        return holder;
    }

    @Override
    protected void onBind(BindingViewHolder<ViewDataBinding> holder,
                          StoreGoods.CommodityListBean summaryModel, int position) {
    }

    @Override
    public void setData(List<StoreGoods.CommodityListBean> data) {
        super.setData(data);
    }

}
