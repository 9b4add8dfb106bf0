/*
 * Feeds TestModel items into ItemCompanyDetailDesignBinding rows through BaseBindingAdapter; the
 * layout id and optional initial list go to the base constructor, and setData hands replacement
 * lists to the base class unchanged.
 */
package sohu.focus.home.adapter;

import java.util.List;

import sohu.focus.home.databinding.ItemCompanyDetailDesignBinding;
import sohu.focus.home.model.TestModel;

/**
 * 详情 设计
 */
public class DetailDesignAdapter extends BaseBindingAdapter<TestModel, ItemCompanyDetailDesignBinding> {

    public DetailDesignAdapter(int layoutId) {
        super(layoutId);
    }

    public DetailDesignAdapter(int layoutId, List<TestModel> data) {
        super(layoutId, data);
    }

    @Override
    protected void onBind(BindingViewHolder<ItemCompanyDetailDesignBinding> holder,
                          TestModel model, int position) {

    }

    @Override
    public void setData(List<TestModel> data) {
        super.setData(data);
    }
}
