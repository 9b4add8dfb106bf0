/*
 * Feeds TestModel items into ItemCompanyDetailStaffBinding rows through BaseBindingAdapter; the
 * constructors give the base class the layout id and an optional first list, and setData hands new
 * lists upward unchanged.
 */
package sohu.focus.home.adapter;

import java.util.List;

import sohu.focus.home.databinding.ItemCompanyDetailStaffBinding;
import sohu.focus.home.model.TestModel;

/**
 * 详情 人员
 */
public class DetailStaffAdapter extends BaseBindingAdapter<TestModel, ItemCompanyDetailStaffBinding> {

    public DetailStaffAdapter(int layoutId) {
        super(layoutId);
    }

    public DetailStaffAdapter(int layoutId, List<TestModel> data) {
        super(layoutId, data);
    }

    @Override
    protected void onBind(BindingViewHolder<ItemCompanyDetailStaffBinding> holder,
                          TestModel model, int position) {

    }

    @Override
    public void setData(List<TestModel> data) {
        super.setData(data);
    }
}
