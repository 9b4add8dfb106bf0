/*
 * Shows CaseBean records in a RecyclerView through BaseBindingAdapter, inflating the row layout
 * whose id is passed to either constructor; one constructor also takes an initial list, and
 * setData passes new lists straight to the base class.
 */
package sohu.focus.home.adapter;

import java.util.List;

import sohu.focus.home.databinding.ItemDecoratingCaseBinding;
import sohu.focus.home.model.bean.CaseBean;

/**
 * @brief 装修案例列表bindingadaper
 */
public class DecorationCaseBindingAdapter extends BaseBindingAdapter<CaseBean,
        ItemDecoratingCaseBinding> {


    public DecorationCaseBindingAdapter(int layoutId) {
        super(layoutId);
    }

    public DecorationCaseBindingAdapter(int layoutId, List<CaseBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void onBind(BindingViewHolder<ItemDecoratingCaseBinding> holder,
                          CaseBean summaryModel, int position) {

    }

    @Override
    public void setData(List<CaseBean> data) {
        super.setData(data);
    }
}
