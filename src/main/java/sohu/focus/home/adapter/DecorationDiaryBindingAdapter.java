/*
 * Shows Diary records as ItemDecoratingDiaryBinding rows through BaseBindingAdapter; both
 * constructors hand the row layout id to the base class, one with a starting list as well, and
 * setData forwards replacement lists unchanged.
 */
package sohu.focus.home.adapter;

import java.util.List;

import sohu.focus.home.databinding.ItemDecoratingDiaryBinding;
import sohu.focus.home.model.bean.Diary;

/**
 * @brief 装修日记列表bindingadaper
 */
public class DecorationDiaryBindingAdapter extends BaseBindingAdapter<Diary,
        ItemDecoratingDiaryBinding> {

    public DecorationDiaryBindingAdapter(int layoutId) {
        super(layoutId);
    }

    public DecorationDiaryBindingAdapter(int layoutId, List<Diary> data) {
        super(layoutId, data);
    }

    @Override
    protected void onBind(BaseBindingAdapter.BindingViewHolder<ItemDecoratingDiaryBinding> holder,
                          Diary model, int position) {

    }

    @Override
    public void setData(List<Diary> data) {
        super.setData(data);
    }
}
