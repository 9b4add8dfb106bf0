/*
 * Builds a screen of four sections: a banner carousel, a horizontal strip of strategy entries
 * grouped under tabs, a horizontal evaluation list and a vertical recommended-strategy list.
 * onCreateView inflates the binding and sets up adapters and listeners with no data.
 * onActivityCreated then fills the banner, evaluation and strategy sections, first from JSON kept
 * in ACache and then from three separate network requests. Each request, on a response with code
 * 0, rebinds its section and overwrites its cache entry. The tabs, the strip's scroll position and
 * the row of indicator bars are kept in step through the shared binding, with four strip entries
 * per tab.
 */
package sohu.focus.home.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.activity.CaseOrDiaryRouteActivity;
import sohu.focus.home.activity.DecorationStrategyActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentLearnDecorateBinding;
import sohu.focus.home.databinding.ItemLearnDecoratingEvaluationBinding;
import sohu.focus.home.databinding.ItemRecorStrategyBinding;
import sohu.focus.home.databinding.ItemWayOfLearningDecoratingBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.LearnDecoratingModel;
import sohu.focus.home.model.bean.LearnDecorBanner;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.util.ACache;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.view.ImageTitlePair;
import sohu.focus.home.view.SpaceItemDecoration;

public class LearnDecorateFragment extends BaseFragment {

    /**
     * ACache keys holding the last successful payload of a section as JSON, read at startup so the
     * section shows data before the network answers.
     */
    private static final String CACHE_KEY_BANNER_JSON = "cache_key_banner_json";
    private static final String CACHE_KEY_EVALUATION_JSON = "cache_key_evaluation_json";
    private static final String CACHE_KEY_CHANNEL_JSON = "cache_key_channel_json";
    private static final String CACHE_KEY_RECOM_STRATEGY_JSON = "cache_key_recom_strategy_json";
    /**
     * Prefix for evaluation detail pages; an item's getEncryArticleId() is appended with no
     * separator to form the URL opened in WebViewActivity.
     */
    private final String BASE_CHANNEL_URL = "https://m.decor-site.example/h5/channel/detail/";

    private FragmentLearnDecorateBinding mLearnDecorateBinding;
    private BaseBindingAdapter<LearnDecoratingModel.EvaluationModel, ItemLearnDecoratingEvaluationBinding> mEvaluationAdapter;
    private BaseBindingAdapter<LearnDecoratingModel.LearnDecorRecomStrategy, ItemRecorStrategyBinding> mStrategyAdapter;
    /**
     * When true, the next idle scroll state only clears this flag instead of moving the tab
     * selection to match the strip.
     */
    private boolean mSmoothScrollDriven;

    /**
     * Assigned in onActivityCreated before any request is enqueued, so the network callbacks
     * always find it set when they store payloads.
     */
    private ACache mCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container; the framework attaches the returned root.
        // The adapters are created here so that the cache and network paths in onActivityCreated
        // find mEvaluationAdapter and mStrategyAdapter already built when they call setData.
        mLearnDecorateBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_learn_decorate, container, false);
        mLearnDecorateBinding.setHandler(new EventHandler());

        initBanner();
        initDecorState();
        initRvEvaluation();
        initRvRecomStrategy();
        return mLearnDecorateBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        mCache = ACache.get(mContext);
        // Cached data is bound synchronously before the requests go out, so the previous payload
        // appears at once. A missing or empty entry leaves that section blank until its request
        // succeeds.
        String cacheBanner = mCache.getAsString(CACHE_KEY_BANNER_JSON);
        if (!(TextUtils.isEmpty(cacheBanner))) {
            initViewsWithData(GsonHelper.getInstance().fromJson(cacheBanner, LearnDecoratingModel.class));
        }
        String cacheEvaluation = mCache.getAsString(CACHE_KEY_EVALUATION_JSON);
        if (!TextUtils.isEmpty(cacheEvaluation)) {
            initEvaluationsWithData(GsonHelper.getInstance().fromJson(cacheEvaluation, LearnDecoratingModel.class));
        }
        String cacheStrategy = mCache.getAsString(CACHE_KEY_RECOM_STRATEGY_JSON);
        if (!TextUtils.isEmpty(cacheStrategy)) {
            initRecomStrategyWithData(GsonHelper.getInstance().fromJson(cacheStrategy, LearnDecoratingModel.class));
        }

        // A null body or non-zero code leaves whatever the cache already showed. The three
        // responses may arrive in any order, since each touches only its own section and cache
        // key.
        ServiceFactory.getService(AppService.class)
                .getLearnDecoratingBanner().enqueue(new ResultCallback<HttpResult<LearnDecoratingModel>>() {
            @Override
            protected void onSuccess(HttpResult<LearnDecoratingModel> data) {
                if (data != null && data.getCode() == 0) {
                    initViewsWithData(data.getData());
                    String cacheData = GsonHelper.getInstance().toJson(data.getData(), LearnDecoratingModel.class);
                    mCache.put(CACHE_KEY_BANNER_JSON, cacheData);
                }
            }
        });
        ServiceFactory.getService(AppService.class)
                .getLearnDecorEvaluation().enqueue(new ResultCallback<HttpResult<LearnDecoratingModel>>() {
            @Override
            protected void onSuccess(HttpResult<LearnDecoratingModel> data) {
                super.onSuccess(data);
                if (data != null && data.getCode() == 0) {
                    initEvaluationsWithData(data.getData());
                    String cacheData = GsonHelper.getInstance().toJson(data.getData(), LearnDecoratingModel.class);
                    mCache.put(CACHE_KEY_EVALUATION_JSON, cacheData);
                }
            }
        });
        ServiceFactory.getService(AppService.class)
                .getRecomStrategy().enqueue(new ResultCallback<HttpResult<LearnDecoratingModel>>() {
            @Override
            protected void onSuccess(HttpResult<LearnDecoratingModel> data) {
                super.onSuccess(data);
                if (data != null && data.getCode() == 0) {
                    initRecomStrategyWithData(data.getData());
                    String cachedData = GsonHelper.getInstance().toJson(data.getData(), LearnDecoratingModel.class);
                    mCache.put(CACHE_KEY_RECOM_STRATEGY_JSON, cachedData);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initBanner() {
        // A banner click opens the clicked item's URL in WebViewActivity.
        mLearnDecorateBinding.autoBanner.setDelegate(new BGABanner.Delegate<ViewGroup, LearnDecorBanner>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ViewGroup itemView, @Nullable LearnDecorBanner model, int position) {
                WebViewActivity.goToWebViewActivity(mContext, model.getUrl());
            }
        });
        mLearnDecorateBinding.autoBanner.setAdapter(new BGABanner.Adapter<ViewGroup, LearnDecorBanner>() {

            @Override
            public void fillBannerItem(BGABanner banner, ViewGroup itemView, @Nullable LearnDecorBanner model, int position) {
                // The model may be null; the item view is then left as inflated.
                if (model != null) {
                    ImageView imgLearnDecorBanner = (ImageView) itemView.findViewById(R.id.img_learn_decor_banner);
                    TextView tvBannerTitle = (TextView) itemView.findViewById(R.id.tv_banner_title);
                    TextView tvBannerSubTitle = (TextView) itemView.findViewById(R.id.tv_banner_subtitle);
                    Glide.with(LearnDecorateFragment.this)
                            .load(model.getImg()).asBitmap()
                            .placeholder(R.drawable.placeholder_rect_large)
                            .into(imgLearnDecorBanner);
                    tvBannerTitle.setText(model.getTitle());
                    tvBannerSubTitle.setText(model.getSubTitle());
                }
            }
        });
    }

    /**
     * Builds the tabbed strip: entries from four resource-defined stages, a tab per stage, and
     * listeners that keep tabs, indicator and scroll position in step.
     */
    private void initDecorState() {
        // init rv decor state
        mLearnDecorateBinding.rvLearnDecoratingWay.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false){
            // The strip scrolls horizontally only and never consumes vertical scrolling.
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        });
        // Each ImageTitlePair list pairs a string array with a drawable array for one stage. The
        // stages are joined in order into allLists, and the tab logic below treats every block of
        // four positions as one stage.
        final List<ImageTitlePair> prepareList = ImageTitlePair.fromRes(mContext,
                R.array.decor_strategy_prepare_array,
                R.array.decor_strategy_prepare_drawable_array);
        final List<ImageTitlePair> beforeList = ImageTitlePair.fromRes(mContext,
                R.array.decor_strategy_before_array,
                R.array.decor_strategy_before_drawable_array);
        final List<ImageTitlePair> doingList = ImageTitlePair.fromRes(mContext,
                R.array.decor_strategy_decorating_array,
                R.array.decor_strategy_decorating_drawable_array);
        final List<ImageTitlePair> afterList = ImageTitlePair.fromRes(mContext,
                R.array.decor_strategy_after_array,
                R.array.decor_strategy_after_drawable_array);

        final List<ImageTitlePair> allLists = new ArrayList<>();
        allLists.addAll(prepareList);
        allLists.addAll(beforeList);
        allLists.addAll(doingList);
        allLists.addAll(afterList);
        BaseBindingAdapter<ImageTitlePair, ItemWayOfLearningDecoratingBinding> adapter =
                new BaseBindingAdapter<ImageTitlePair, ItemWayOfLearningDecoratingBinding>
                (R.layout.item_way_of_learning_decorating, allLists) {

            @Override
            protected void onBind(BindingViewHolder<ItemWayOfLearningDecoratingBinding> holder, ImageTitlePair imageTitlePair, int position) {
                holder.getBinding().name.setText(imageTitlePair.title);
                holder.getBinding().image.setImageResource(imageTitlePair.image);
            }
        };
        // The position indexes allLists directly because the adapter was built from that same
        // list; the entry's title is sent as the channel name extra.
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, DecorationStrategyActivity.class);
                intent.putExtra("extra_channel_name", allLists.get(position).title);
                mContext.startActivity(intent);
            }
        });
        mLearnDecorateBinding.rvLearnDecoratingWay.setAdapter(adapter);
        // Adds 100dp of trailing space after the last entry only; see EdgeDecorator.
        mLearnDecorateBinding.rvLearnDecoratingWay.addItemDecoration(
                new EdgeDecorator(DisplayUtils.dip2px(mContext, 100)));
        // init indicator
        String[] stateList = getResources().getStringArray(R.array.decor_state_array);
        // Tab titles come from a string array; setStateIndicator draws one bar per tab, so the tab
        // count drives the indicator.
        mLearnDecorateBinding.tabDecorState.setTabData(CaseOrDiaryRouteActivity.SimpleTabEntity.getTabList(stateList));
        mLearnDecorateBinding.tabDecorState.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: selecting tab 2 highlights the third bar and jumps the strip, without
                // animation, so item 8 (2 × 4) sits at the left edge.
                setStateIndicator(mLearnDecorateBinding.stateIndicator, position);
                LinearLayoutManager manager = (LinearLayoutManager) mLearnDecorateBinding.rvLearnDecoratingWay.getLayoutManager();
                manager.scrollToPositionWithOffset(position * 4, 0);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //init rv item selected listener
        mLearnDecorateBinding.rvLearnDecoratingWay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the user stops scrolling, the tab comes from the first visible item as (pos
                // + 3) / 4 with integer division. pos 0 gives tab 0, pos 1 to 4 give tab 1, pos 5
                // to 8 give tab 2. So after tab 2 jumps to item 8, the idle state maps back to tab
                // 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mSmoothScrollDriven) {
                    LinearLayoutManager manager = (LinearLayoutManager) mLearnDecorateBinding.rvLearnDecoratingWay.getLayoutManager();
                    int pos = manager.findFirstVisibleItemPosition();
                    mLearnDecorateBinding.tabDecorState.setCurrentTab((pos + 3) / 4);
                    setStateIndicator(mLearnDecorateBinding.stateIndicator, (pos+3) /4);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mSmoothScrollDriven = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initViewsWithData(LearnDecoratingModel learnDecoratingModel) {
        // Banner items are inflated from item_learn_decor_banner and filled by the adapter set in
        // initBanner.
        mLearnDecorateBinding.autoBanner.setData(R.layout.item_learn_decor_banner, learnDecoratingModel.getBanners(), null);
        // The indicator is redrawn on the currently selected tab each time banner data arrives.
        // That can happen twice: once from the cache and once from the network.
        setStateIndicator(mLearnDecorateBinding.stateIndicator, mLearnDecorateBinding.tabDecorState.getCurrentTab());
    }

    private void initEvaluationsWithData(LearnDecoratingModel decoratingModel) {
        // Replaces the adapter's list. The click listener reads getData(), so click positions
        // refer to whatever this call last set.
        mEvaluationAdapter.setData(decoratingModel.getEvaluations());
    }

    /**
     * Sets up the horizontal evaluation list. Rows bind the model through data binding and load
     * the image with Glide; clicks open the article page built from BASE_CHANNEL_URL.
     */
    private void initRvEvaluation() {
        mLearnDecorateBinding.rvEvaluation.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mEvaluationAdapter = new BaseBindingAdapter<LearnDecoratingModel.EvaluationModel, ItemLearnDecoratingEvaluationBinding>
                (R.layout.item_learn_decorating_evaluation) {
            @Override
            protected void onBind(BindingViewHolder<ItemLearnDecoratingEvaluationBinding> holder, LearnDecoratingModel.EvaluationModel evaluationModel, int position) {
                holder.getBinding().setEvaluation(evaluationModel);
                Glide.with(LearnDecorateFragment.this)
                        .load(evaluationModel.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_small)
                        .into(holder.getBinding().image);
            }
        };
        mEvaluationAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position maps into the adapter's current data, the list last passed to
                // initEvaluationsWithData.
                LearnDecoratingModel.EvaluationModel model = mEvaluationAdapter.getData().get(position);
                String h5url = BASE_CHANNEL_URL + model.getEncryArticleId();
                WebViewActivity.goToWebViewActivity(mContext, h5url);
            }
        });
        // One spacing is derived from 14dp at runtime, the other from the horizontal_margin
        // dimension; both go to SpaceItemDecoration.
        int pxOf14Dp = DisplayUtils.dip2px(mContext, 14f);
        int pxOf15Dp = getResources().getDimensionPixelSize(R.dimen.horizontal_margin);
        mLearnDecorateBinding.rvEvaluation.addItemDecoration(new SpaceItemDecoration(pxOf14Dp, pxOf15Dp));
        mLearnDecorateBinding.rvEvaluation.setAdapter(mEvaluationAdapter);
    }

    private void initRecomStrategyWithData(LearnDecoratingModel model) {
        mStrategyAdapter.setData(model.getStrategies());
    }

    /**
     * Sets up the vertical recommended-strategy list. Each row shows a cover image and an avatar,
     * and a click opens the strategy's H5 URL in WebViewActivity.
     */
    private void initRvRecomStrategy() {
        mLearnDecorateBinding.rvRecomStrategy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mStrategyAdapter = new BaseBindingAdapter<LearnDecoratingModel.LearnDecorRecomStrategy, ItemRecorStrategyBinding>
                (R.layout.item_recor_strategy) {
            @Override
            protected void onBind(BindingViewHolder<ItemRecorStrategyBinding> holder, LearnDecoratingModel.LearnDecorRecomStrategy strategy, int position) {
                holder.getBinding().setStrategy(strategy);

                // Loads through the application context, so these requests are not tied to this
                // fragment's lifecycle, unlike the banner and evaluation images. The override
                // calls fix the decoded size at 99×85 dp for the cover and 24×24 dp for the
                // avatar.
                Glide.with(mContext.getApplicationContext())
                        .load(strategy.getCoverImg())
                        .placeholder(R.drawable.placeholder_square_small)
                        .override(DisplayUtils.dip2px(mContext, 99), DisplayUtils.dip2px(mContext, 85))
                        .into(holder.getBinding().imgRecorCover);

                Glide.with(mContext.getApplicationContext())
                        .load(strategy.getAvatar())
                        .placeholder(R.drawable.default_avatar_small)
                        .override(DisplayUtils.dip2px(mContext, 24), DisplayUtils.dip2px(mContext, 24))
                        .into(holder.getBinding().imgSelfmediaAvatar);
            }

        };
        mStrategyAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LearnDecoratingModel.LearnDecorRecomStrategy strategy = mStrategyAdapter.getData().get(position);
                WebViewActivity.goToWebViewActivity(mContext, strategy.getH5Url());
            }
        });
        mLearnDecorateBinding.rvRecomStrategy.setAdapter(mStrategyAdapter);
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // its parent.
        mLearnDecorateBinding.rvRecomStrategy.setNestedScrollingEnabled(false);

    }

    /**
     * Rebuilds the indicator from scratch on every call: one 10×2 dp bar per tab, a 5 dp right
     * margin on all but the last, every bar normal, then the bar at position selected.
     */
    private void setStateIndicator(LinearLayout layout, int position){
        layout.removeAllViews();
        int count = mLearnDecorateBinding.tabDecorState.getTabCount();
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dip2px(mContext, 10), DisplayUtils.dip2px(mContext, 2));
            if (i != count - 1) {
                lp.setMargins(0, 0, DisplayUtils.dip2px(mContext, 5), 0);
            }
            iv.setImageResource(R.drawable.drawable_rect_normal);
            layout.addView(iv, lp);
        }
        // An out-of-range position makes getChildAt return null, so no bar is highlighted.
        // Example: with four tabs, position 4 gives null.
        ImageView selectedImageView = (ImageView) layout.getChildAt(position);
        if (selectedImageView != null) {
            selectedImageView.setImageResource(R.drawable.drawable_rect_select);    // select
        }
        layout.requestLayout();
    }

    /**
     * Click targets reached through data binding. Each opens DecorationStrategyActivity with a
     * fixed channel name.
     */
    public class EventHandler {

        public void onMoreEvaluationClick() {
            DecorationStrategyActivity.gotoDecorationStrategyActivity(mContext, "评测");
        }

        public void onMoreRecomStreateyClick() {
            DecorationStrategyActivity.gotoDecorationStrategyActivity(mContext, "资讯");
        }
    }

    /**
     * Gives the last item of the strip a right offset of edgePadding; every other item gets
     * offsets equal to its own paddings.
     */
    private class EdgeDecorator extends RecyclerView.ItemDecoration {
        private final int edgePadding;
        public EdgeDecorator(int edgePadding) {
            this.edgePadding = edgePadding;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Counts from the RecyclerView state, so the last item is judged against the current
            // layout pass.
            int itemCount = state.getItemCount();
            int itemPosition = parent.getChildAdapterPosition(view);

            // A view with no adapter position keeps the zero offsets left by the super call.
            if (itemPosition == RecyclerView.NO_POSITION) {
                // 没找到
            } else {
                // Example: with 20 items, position 19 gets a right offset of 100dp; position 18
                // gets its own right padding as the offset.
                if (itemCount > 0 && itemPosition == itemCount -1) {
                    // last item outRect
                    outRect.set(view.getPaddingLeft(), view.getPaddingTop(),
                            edgePadding, view.getPaddingBottom());
                } else {
                    outRect.set(view.getPaddingLeft(), view.getPaddingTop(),
                            view.getPaddingRight(), view.getPaddingBottom());
                }
            }
        }
    }

}
