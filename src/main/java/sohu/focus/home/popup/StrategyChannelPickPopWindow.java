/*
 * Full-screen picker showing four horizontal rows of image-and-title channels, each row built from
 * a pair of string and drawable arrays. Tapping any item records its title in mPickedChannel and
 * passes that title to closePopupWindow. The close handler bound to the layout passes the last
 * picked title, which is null until an item has been tapped. The dismiss listener restores the
 * background alpha to 1.0.
 */
package sohu.focus.home.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.ItemImageTitleBinding;
import sohu.focus.home.databinding.PopupStrategyChannelPickBinding;
import sohu.focus.home.view.ImageTitlePair;

public class StrategyChannelPickPopWindow extends BasePopupWindow<String> {
    private final PopupStrategyChannelPickBinding mBinding;
    /**
     * Last tapped title across all four rows; written by every row's listener and read by the
     * close handler.
     */
    private String mPickedChannel;

    public StrategyChannelPickPopWindow(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_strategy_channel_pick, null, false);
        mBinding.setHandler(new EventHandler());
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.RightPopupWindowAnim);
        setContentView(mBinding.getRoot());
        setWidth(RecyclerView.LayoutParams.MATCH_PARENT);
        setHeight(RecyclerView.LayoutParams.MATCH_PARENT);
        initViews();
        setFocusable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    public class EventHandler {
        public void onClickClose() {
            closePopupWindow(mPickedChannel);
        }
    }

    private void initViews() {
        // Each list pairs a title array with a drawable array; the four lists feed the prepare,
        // before, decorating and after rows in that order.
        List<ImageTitlePair> verList = ImageTitlePair.fromRes(mContext, R.array.decor_strategy_prepare_array, R.array.decor_strategy_prepare_drawable_array);
        List<ImageTitlePair> dinList = ImageTitlePair.fromRes(mContext, R.array.decor_strategy_before_array, R.array.decor_strategy_before_drawable_array);
        List<ImageTitlePair> louList = ImageTitlePair.fromRes(mContext, R.array.decor_strategy_decorating_array, R.array.decor_strategy_decorating_drawable_array);
        List<ImageTitlePair> pufList = ImageTitlePair.fromRes(mContext, R.array.decor_strategy_after_array, R.array.decor_strategy_after_drawable_array);
        initThreeStrategyRecyclerView(mBinding.rvStrategyPrepare, verList);
        initThreeStrategyRecyclerView(mBinding.rvStrategyBefore, dinList);
        initThreeStrategyRecyclerView(mBinding.rvStrategyIng, louList);
        initThreeStrategyRecyclerView(mBinding.rvStrategyAfter, pufList);
    }

    /**
     * Gives the row its own layout manager and adapter. The adapter is final so its click listener
     * can read the tapped item back from the same data.
     */
    private void initThreeStrategyRecyclerView(RecyclerView recyclerView, List<ImageTitlePair> imageTitleList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        final BaseBindingAdapter<ImageTitlePair, ItemImageTitleBinding> strategyBeforeAdapter = new BaseBindingAdapter<ImageTitlePair, ItemImageTitleBinding>(R.layout.item_image_title, imageTitleList) {
            @Override
            protected void onBind(BindingViewHolder<ItemImageTitleBinding> holder, ImageTitlePair imageTitlePair, int position) {
                holder.getBinding().setPair(imageTitlePair);
            }
        };
        strategyBeforeAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImageTitlePair imageTitlePair = strategyBeforeAdapter.getData().get(position);
                // Stores the title before closing, so the close handler reports the same value if
                // it is used afterwards.
                mPickedChannel = imageTitlePair.title;
                closePopupWindow(imageTitlePair.title);
            }
        });
        recyclerView.setAdapter(strategyBeforeAdapter);
    }
}
