/*
 * Feeds TestModel items into ItemCompanyDetailCaseBinding rows through BaseBindingAdapter; the
 * constructors pass the layout id and an optional starting list upward, and setData forwards new
 * lists to the base class.
 */
package sohu.focus.home.adapter;

import java.util.List;

import sohu.focus.home.databinding.ItemCompanyDetailCaseBinding;
import sohu.focus.home.model.TestModel;

/**
 * 详情 案例
 */
public class DetailCaseAdapter extends BaseBindingAdapter<TestModel, ItemCompanyDetailCaseBinding> {

    public DetailCaseAdapter(int layoutId) {
        super(layoutId);
    }

    public DetailCaseAdapter(int layoutId, List<TestModel> data) {
        super(layoutId, data);
    }

    @Override
    protected void onBind(BindingViewHolder<ItemCompanyDetailCaseBinding> holder,
                          TestModel model, int position) {

    }

    @Override
    public void setData(List<TestModel> data) {
        super.setData(data);
    }
}
