/*
 * Lists DesignWork items with the ItemDesignWorkBinding row layout through BaseBindingAdapter; the
 * layout id and optional first list go to the base constructor, and setData hands later lists to
 * the base class unchanged.
 */
package sohu.focus.home.adapter;

import java.util.List;

import sohu.focus.home.databinding.ItemDesignWorkBinding;
import sohu.focus.home.model.bean.DesignWork;

/**
 * 设计作品Adapter
 */
public class DesignWorkBindingAdapter extends BaseBindingAdapter<DesignWork, ItemDesignWorkBinding> {

    public DesignWorkBindingAdapter(int layoutId) {
        super(layoutId);
    }

    public DesignWorkBindingAdapter(int layoutId, List<DesignWork> data) {
        super(layoutId, data);
    }

    @Override
    protected void onBind(BindingViewHolder<ItemDesignWorkBinding> holder,
                          DesignWork model, int position) {
    }

    @Override
    public void setData(List<DesignWork> data) {
        super.setData(data);
    }

}
