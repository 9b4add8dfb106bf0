package sohu.focus.home.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.databinding.ItemDecorStrategyBinding;
import sohu.focus.home.model.IndexModel;
import sohu.focus.home.model.bean.StrategySummaryBean;

/**
 * 装修攻略条目列表
 */
public class StrategyBindingAdapter extends
        BaseBindingAdapter<StrategySummaryBean, ItemDecorStrategyBinding> {

    /**
     * Renders strategy summaries for the currently selected strategy tab, with a header image row
     * in front of them. setStrategy stores the full strategy model and shows tab 0; setStrategyTab
     * then rebuilds the adapter data as a null placeholder followed by that tab's items. onBind
     * uses position 0 for the header and binds every other non-null bean as a content row, loading
     * its image with Glide.
     */
    private Context mContext;
    private IndexModel.DecorStrategyBean mStrategy;

    /**
     * Set only by setStrategyTab when a model is present; onBind passes it to pick the header
     * image.
     */
    private int mCurrentStrategyTabIndex = 0;
    private static final int STRATEGY_NEW_HOUSE = 0;
    private static final int STRATEGY_OLD_HOUSE = 1;
    private static final int STRATEGY_PARTIAL_DECORATING = 2;
    private static final int STRATEGY_PUBLIC_DECORATING = 3;

    public StrategyBindingAdapter(Context context, int layoutId) {
        super(layoutId);
        mContext = context;
    }

    public StrategyBindingAdapter(Context context, int layoutId, List<StrategySummaryBean> data) {
        super(layoutId, data);
        mContext = context;
    }

    @Override
    protected void onBind(BindingViewHolder<ItemDecorStrategyBinding> holder,
                          StrategySummaryBean strategyBean, int position) {
        ItemDecorStrategyBinding binding = holder.getBinding();

        // All optional parts are hidden first because holders are reused, so a content row
        // recycled as the header, or the reverse, would otherwise keep its old visible parts.
        binding.footerText.setVisibility(View.GONE);
        binding.headerImg.setVisibility(View.GONE);
        binding.content.setVisibility(View.GONE);

        // Position 0 always holds the null placeholder added in setStrategyTab, so the header is
        // shown there instead of content.
        if (position == 0) {
            binding.headerImg.setVisibility(View.VISIBLE);
            binding.headerImg.setImageResource(getRecyclerViewHeaderImg
                    (mCurrentStrategyTabIndex));
        } else if (strategyBean != null) {
            binding.content.setVisibility(View.VISIBLE);
            binding.setStrategy(strategyBean);
            Glide.with(mContext)
                    .load(strategyBean.getImg())
                    .placeholder(R.drawable.placeholder_rect_small)
                    .into(binding.image);
        }
    }

    public void setStrategy(IndexModel.DecorStrategyBean strategy) {
        mStrategy = strategy;
        // Resets to tab 0 whenever a new model arrives, so the list shows new-house items first.
        setStrategyTab(0);
    }

    public void setStrategyTab(int strategyTab) {
        // Without a model nothing changes, not even the stored tab index.
        if (mStrategy != null) {
            mCurrentStrategyTabIndex = strategyTab;
            List<StrategySummaryBean> beanList = new ArrayList<>();
            // The leading null shifts every item down by one: tab 2 with three partial items gives
            // a list of four, with the header at 0 and the items at 1 to 3.
            beanList.add(0, null);
            switch (strategyTab) {
                case STRATEGY_NEW_HOUSE:
                    // The chosen list must not be null, since addAll throws on a null collection.
                    beanList.addAll(mStrategy.getNewDecor());
                    break;
                case STRATEGY_OLD_HOUSE:
                    beanList.addAll(mStrategy.getOldDecor());
                    break;
                case STRATEGY_PARTIAL_DECORATING:
                    beanList.addAll(mStrategy.getPartial());
                    break;
                case STRATEGY_PUBLIC_DECORATING:
                    beanList.addAll(mStrategy.getPublicDecor());
                    break;
                // Any index outside 0 to 3 shows the new-house items, while
                // mCurrentStrategyTabIndex keeps the value passed in.
                default:
                    beanList.addAll(mStrategy.getNewDecor());
                    break;
            }
            setData(beanList);
        }
    }

    public String[] getTitles() {
        return mContext.getResources().getStringArray(R.array.decorating_strategy_array);
    }

    @DrawableRes
    private int getRecyclerViewHeaderImg(int tabIndex) {
        // Every tab index returns the same drawable.
        switch (tabIndex) {
            default:
                return R.drawable.ic_operating;
        }
    }

}
