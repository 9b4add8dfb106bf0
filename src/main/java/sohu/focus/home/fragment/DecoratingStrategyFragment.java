/*
 * Shows one tab of decoration strategy content: either a paged list of articles for a channel id,
 * or a paged list of live rooms when the page name equals the live label. onCreateView picks the
 * layout. With no network and no cached first page for the channel, it inflates only an error
 * view; otherwise it sets up one RecyclerView with the matching adapter and starts loading page 1.
 * Both modes share mCurrentPage: pull-to-refresh resets it to 1, load-more increments it, and each
 * request remembers the page it was sent for, so late replies can be checked against the current
 * page. The article mode caches its first page as JSON per channel and shows it before the network
 * answers, while the live mode uses that cache only in the offline check.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import sohu.focus.home.R;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentDecoratingStrategyClassifyBinding;
import sohu.focus.home.databinding.FragmentStrategyErrNetworkBinding;
import sohu.focus.home.databinding.ItemDecorStrategyLiveBinding;
import sohu.focus.home.databinding.ItemDecoratingStrategyBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.StrategyLiveModel;
import sohu.focus.home.model.bean.StrategyLiveBean;
import sohu.focus.home.model.bean.StrategySummaryBean;
import sohu.focus.home.model.list.StrategyListModel;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.util.ACache;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.util.NetCheckUtil;

/**
 * 装修攻略列表Fragment
 */

public class DecoratingStrategyFragment extends BaseFragment {
    /**
     * Argument keys read back in onCreateView; the page name picks the mode and the encrypted id
     * picks the channel.
     */
    public static final String ARG_PAGE_NAME = "PAGE_NAME";
    public static final String ARG_ENCRY_ID = "PAGE_ENCRY_ID";

    /**
     * 默认频道
     */
    private static final String DEFAULT_CHANNEL = "3296cc12d50daec3fae73d527fcbdeb2";
    /**
     * 装修攻略分类JSON缓存key
     */
    private static final String CACHE_KEY_DECORATION_JSON = "cache_key_decoration_json";
    /**
     * A page name equal to this label switches the fragment to live-room mode; any other name,
     * including null, gives the article list.
     */
    private static final String LIVE_CASTING_NAME = "直播";
    private FragmentDecoratingStrategyClassifyBinding mBinding;
    private BaseBindingAdapter<StrategySummaryBean, ItemDecoratingStrategyBinding> mAdapter;
    private BaseBindingAdapter<StrategyLiveBean, ItemDecorStrategyLiveBinding> mLiveAdapter;
    private FragmentStrategyErrNetworkBinding mErrNetworkBinding;

    /**
     * Shared by refresh and load-more in both modes; 1 means the first page, and the listeners
     * change it before each request reads it.
     */
    private int mCurrentPage = 1;
    private String encryId;
    /**
     * 缓存
     */
    private ACache mCache;
    /**
     * 判断是否为装修直播
     */
    private boolean isLiveCasting;

    /**
     * Creates a tab without a channel id, so every lookup of ARG_ENCRY_ID falls back to
     * DEFAULT_CHANNEL.
     */
    public static DecoratingStrategyFragment newInstance(String name) {
        Bundle args = new Bundle();
        args.putString(DecoratingStrategyFragment.ARG_PAGE_NAME, name);
        DecoratingStrategyFragment segmentFragment = new DecoratingStrategyFragment();
        segmentFragment.setArguments(args);
        return segmentFragment;
    }

    /**
     * Creates a tab for a given channel id; the id becomes part of the cache key and is sent with
     * every article-list request.
     */
    public static DecoratingStrategyFragment newInstance(String name, String encryId) {
        Bundle args = new Bundle();
        args.putString(DecoratingStrategyFragment.ARG_PAGE_NAME, name);
        args.putString(DecoratingStrategyFragment.ARG_ENCRY_ID, encryId);
        DecoratingStrategyFragment segmentFragment = new DecoratingStrategyFragment();
        segmentFragment.setArguments(args);
        return segmentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache must exist before onCreateView reads from it; the fragment lifecycle runs
        // onCreate first.
        mCache = ACache.get(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view;
        // The cache key is the fixed prefix plus the channel id, which is the same key the page-1
        // success branch writes, so each channel reads only its own saved first page.
        String jsonStrategyClassify = mCache.getAsString(CACHE_KEY_DECORATION_JSON + getArguments().getString(ARG_ENCRY_ID, DEFAULT_CHANNEL));

        // 没网络且没有缓存
        if (!NetCheckUtil.isNetAvailable(mContext) && TextUtils.isEmpty(jsonStrategyClassify)) {
            // 显示网络错误布局
            mErrNetworkBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_strategy_err_network, null, false);
            // Only the error layout is inflated here, so mBinding stays null and no request is
            // sent; the user sees the error view until the view is created again.
            view = mErrNetworkBinding.getRoot();
        } else {
            // 显示攻略主页布局
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_decorating_strategy_classify, null, false);
            String argPageName = getArguments().getString(ARG_PAGE_NAME);
            // The mode is fixed for this view; the refresh and load-more listeners installed next
            // call only the request method of their own mode.
            isLiveCasting = LIVE_CASTING_NAME.equals(argPageName);
            if (isLiveCasting) {
                initLivePage();
                requestDecorStrategyLive();
            } else {
                initViews();
                // Kept in a field so the refresh and load-more listeners send the same channel id
                // later; the listeners read the field when they fire, after this assignment.
                encryId = getArguments().getString(ARG_ENCRY_ID, DEFAULT_CHANNEL);
                if (!TextUtils.isEmpty(jsonStrategyClassify)) {
                    // Shows the cached first page at once, so an offline user still sees content;
                    // the page-1 request below replaces it with fresh data if it succeeds.
                    mAdapter.setData(GsonHelper.getInstance().fromJson(jsonStrategyClassify, StrategyListModel.class).getDecorationStrategies());
                }
                requestDecorStrategyList(encryId);
            }
            view = mBinding.getRoot();

        }
        return view;
    }

    /**
     * Live mode needs only its RecyclerView set up; the data comes from requestDecorStrategyLive.
     */
    private void initLivePage() {
        initDecorLiveRecyclerView();
    }

    private void initDecorLiveRecyclerView() {
        // Each row binds the bean to the layout, then has Glide load a 24dp avatar and an 84dp
        // cover. The sizes are converted to pixels for the current screen and cached on disk after
        // resizing, with no fade so recycled rows don't flicker.
        mLiveAdapter = new BaseBindingAdapter<StrategyLiveBean, ItemDecorStrategyLiveBinding>(R.layout.item_decor_strategy_live) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecorStrategyLiveBinding> holder, StrategyLiveBean strategyLiveBean, int position) {
                ItemDecorStrategyLiveBinding decorStrategyLiveBinding = holder.getBinding();
                decorStrategyLiveBinding.setStrategyLiveBean(strategyLiveBean);
                // 用户头像
                Glide.with(DecoratingStrategyFragment.this)
                        .load(strategyLiveBean.getAvatar())
                        .asBitmap()
                        .override(DisplayUtils.dip2px(mContext, 24), DisplayUtils.dip2px(mContext, 24))
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .placeholder(R.drawable.placeholder_square_large)
                        .centerCrop()
                        .dontAnimate()
                        .into(decorStrategyLiveBinding.imgLiveAvatar);
                // 直播封面
                Glide.with(DecoratingStrategyFragment.this)
                        .load(strategyLiveBean.getImageUrl())
                        .asBitmap()
                        .override(DisplayUtils.dip2px(mContext, 84), DisplayUtils.dip2px(mContext, 84))
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .placeholder(R.drawable.placeholder_square_large)
                        .centerCrop()
                        .dontAnimate()
                        .into(decorStrategyLiveBinding.imgLiveCover);
            }
        };

        mLiveAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes straight into the adapter's data list.
                StrategyLiveBean strategyLiveBean = mLiveAdapter.getData().get(position);

                //启动webviewActivity 显示h5
                String mediaUrl = strategyLiveBean.getVideoUrl();
                String url = "https://m." + mediaUrl.substring(8);
                WebViewActivity.goToWebViewActivity(mContext, url);
            }
        });
        // Both modes use this one XRecyclerView, and only the adapter of the active mode is ever
        // attached to it.
        mBinding.rvDecorStrategy.setLayoutManager(new LinearLayoutManager(mContext));
        // Pauses Glide while the list moves and resumes it when the list stops; see
        // ImgLoadOnNoScroll.
        mBinding.rvDecorStrategy.addOnScrollListener(new ImgLoadOnNoScroll());
        mBinding.rvDecorStrategy.setAdapter(mLiveAdapter);
        mBinding.rvDecorStrategy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, so any load-more reply still on its way no
                // longer matches mCurrentPage and is dropped.
                mCurrentPage = 1;
                requestDecorStrategyLive();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request reads it; if the request fails, the
                // failure callback lowers it again.
                mCurrentPage++;
                requestDecorStrategyLive();
            }
        });
    }

    /**
     * Article mode needs only its RecyclerView set up; cached and network data are filled in by
     * onCreateView and requestDecorStrategyList.
     */
    private void initViews() {
        initDecorStrategyRecyclerView();
    }

    private void initDecorStrategyRecyclerView() {
        mAdapter = new BaseBindingAdapter<StrategySummaryBean, ItemDecoratingStrategyBinding>(R.layout.item_decorating_strategy) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecoratingStrategyBinding> holder, StrategySummaryBean strategySummaryBean, int position) {
                ItemDecoratingStrategyBinding decoratingStrategyBinding = holder.getBinding();
                decoratingStrategyBinding.setStrategySummary(strategySummaryBean);
                // Loads the 84dp article image with a large placeholder and crop, then the 24dp
                // author avatar from the bean's self-media object with a small placeholder and no
                // crop.
                Glide.with(DecoratingStrategyFragment.this)
                        .load(strategySummaryBean.getImg())
                        .asBitmap()
                        .placeholder(R.drawable.placeholder_square_large)
                        .override(DisplayUtils.dip2px(mContext, 84), DisplayUtils.dip2px(mContext, 84))
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .centerCrop()
                        .dontAnimate()
                        .into(decoratingStrategyBinding.image);
                //用户头像
                Glide.with(DecoratingStrategyFragment.this)
                        .load(strategySummaryBean.getSelfMedia().getAvatar())
                        .asBitmap()
                        .placeholder(R.drawable.placeholder_square_small)
                        .override(DisplayUtils.dip2px(mContext, 24), DisplayUtils.dip2px(mContext, 24))
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .dontAnimate()
                        .into(decoratingStrategyBinding.avatar);
            }
        };

        mAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StrategySummaryBean strategySummaryBean = mAdapter.getData().get(position);

                //启动webviewActivity 显示h5
                String url = strategySummaryBean.getH5url();
                // Opens the article's H5 address in the app's web view as it comes from the bean,
                // unchanged.
                WebViewActivity.goToWebViewActivity(mContext, url);
            }
        });
        mBinding.rvDecorStrategy.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvDecorStrategy.addOnScrollListener(new ImgLoadOnNoScroll());
        mBinding.rvDecorStrategy.setAdapter(mAdapter);
        mBinding.rvDecorStrategy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Same reset rule as the live list: a refresh sends page 1 and makes any pending
                // load-more reply stale.
                mCurrentPage = 1;
                requestDecorStrategyList(encryId);
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page of the same channel.
                mCurrentPage++;
                requestDecorStrategyList(encryId);
            }
        });
    }

    private void requestDecorStrategyList(String encryId) {
        // Remembers which page this request is for; mCurrentPage may change before the reply
        // arrives. For example, load-more sends page 3, then the user refreshes so mCurrentPage
        // becomes 1; when page 3 returns, 3 != 1 and its rows are not appended.
        final int requestPage = mCurrentPage;
        ServiceFactory.getService(AppService.class).getStrategyList(encryId, mCurrentPage, "").enqueue(new ResultCallback<HttpResult<StrategyListModel>>() {
            @Override
            protected void onSuccess(HttpResult<StrategyListModel> data) {
                super.onSuccess(data);
                // Page 1 (refresh or first load) replaces the list, ends the refresh animation and
                // refreshes the cache; any later page is appended and ends the load-more footer.
                // The page is the one the request was sent for.
                if (requestPage <= 1) {
                    // Replaces all rows, including any cached rows shown at startup.
                    mAdapter.setData(data.getData().getDecorationStrategies());
                    mBinding.rvDecorStrategy.refreshComplete();
                    // 第一页时写入缓存
                    String json = GsonHelper.getInstance().toJson(data.getData(), StrategyListModel.class);
                    // The key includes the channel id, so each list-mode tab reads the first page
                    // of its own channel from the last successful load.
                    mCache.put(CACHE_KEY_DECORATION_JSON + encryId, json);
                } else {
                    // Appends only if no refresh or further load-more has moved the page since
                    // this request was sent; the footer is ended either way.
                    if (requestPage == mCurrentPage) {
                        mAdapter.addData(data.getData().getDecorationStrategies());
                    }
                    mBinding.rvDecorStrategy.loadMoreComplete();
                }
            }

            @Override
            protected void onRequestFailure(Throwable thr) {
                // A failed page is not counted, so the next load-more asks for it again.
                if (requestPage <= 1) {
                    mBinding.rvDecorStrategy.refreshComplete();
                } else {
                    if (requestPage == mCurrentPage) {
                        // Example: page 3 fails while mCurrentPage is still 3, so it drops back to
                        // 2 and the next load-more asks for page 3 again. If mCurrentPage has
                        // already moved on, it is left as it is.
                        mCurrentPage--;
                    }
                    mBinding.rvDecorStrategy.loadMoreComplete();
                }
            }

            @Override
            protected void onResponseFailure(retrofit2.Response<HttpResult<StrategyListModel>> response) {
                // An error response is handled like a failed request; the throwable is not used,
                // so passing null changes nothing.
                onRequestFailure(null);
            }
        });
    }

    private void requestDecorStrategyLive() {
        final int requestPage = mCurrentPage;
        // The live list has no channel; only the page number is sent, and its results are never
        // cached.
        ServiceFactory.getService(AppService.class).getDecoLiveData(mCurrentPage).enqueue(new ResultCallback<HttpResult<StrategyLiveModel>>() {
            @Override
            protected void onSuccess(HttpResult<StrategyLiveModel> data) {
                super.onSuccess(data);
                // Same page logic as the article list: page 1 replaces the rows and ends the
                // refresh, and later pages are appended only if they still match mCurrentPage.
                if (requestPage <= 1) {
                    mLiveAdapter.setData(data.getData().getShowLiverooms());
                    mBinding.rvDecorStrategy.refreshComplete();
                } else {
                    if (requestPage == mCurrentPage) {
                        // A live page that arrives after a refresh or a newer load-more is
                        // dropped, so rooms from an old page are not mixed into the new list.
                        mLiveAdapter.addData(data.getData().getShowLiverooms());
                    }
                    mBinding.rvDecorStrategy.loadMoreComplete();
                }
            }

            @Override
            protected void onRequestFailure(Throwable thr) {
                // A failed page is not counted, so the next load-more asks for it again.
                if (requestPage <= 1) {
                    mBinding.rvDecorStrategy.refreshComplete();
                } else {
                    if (requestPage == mCurrentPage) {
                        mCurrentPage--;
                    }
                    mBinding.rvDecorStrategy.loadMoreComplete();
                }
            }

            @Override
            protected void onResponseFailure(retrofit2.Response<HttpResult<StrategyLiveModel>> response) {
                // An error response is handled like a failed request, so the page counter and the
                // loading footer are reset the same way.
                onRequestFailure(null);
            }
        });
    }

    /**
     * 静止时加载图片，滑动时停止加载图片
     */
    private class ImgLoadOnNoScroll extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Dragging and settling both pause image requests, and only the idle state resumes
            // them; each call is guarded by a null check on the context and a catch, so a scroll
            // event after the fragment loses its context does not crash.
            switch (newState) {
                // 滚动静止
                case RecyclerView.SCROLL_STATE_IDLE:
                    try {
                        if (mContext != null) {
                            Glide.with(mContext).resumeRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // 手指拖动
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    try {
                        if (mContext != null) {
                            Glide.with(mContext).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //手指不再滑动后，缓慢停止
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try {
                        if (mContext != null) {
                            Glide.with(mContext).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
