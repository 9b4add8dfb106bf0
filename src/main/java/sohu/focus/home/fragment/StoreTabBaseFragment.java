/*
 * Shows one store tab: a two-column goods grid with a banner header, filled page by page from the
 * goods request for the category id passed to newInstance. Page 1 replaces the list and banners
 * and is saved as JSON under a cache key for that id. When no network is available at view
 * creation, that cached copy is shown before the request goes out. Pull-to-refresh resets to page
 * 1 and load-more moves to the next page, stepping back if the request fails. Scroll deltas add up
 * in mScrollY, which calculateAlpha turns into an alpha from 0 to 255 for the listener set through
 * seChildScrollListener.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sohu.focus.home.R;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.adapter.StoreTabBindingAdapter;
import sohu.focus.home.databinding.FragmentStoreTabItemBinding;
import sohu.focus.home.databinding.ItemStoreTabRvGoodsBinding;
import sohu.focus.home.inter.StoreChildScrollInterface;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.bean.StoreGoods;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.util.ACache;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.NetCheckUtil;
import sohu.focus.home.view.CustomBannerViewPager;

/**
 * @Title: sohu.focus.home.fragment
 * @functiondescription: 商场tab base Fragment
 */
public class StoreTabBaseFragment extends BaseFragment {


    /**
     * The id stored under this key is also appended to CACHE_KEY_STORE_TAB_JSON, so each tab has
     * its own cached copy.
     */
    private static final String TYPE_KEY_ID = "type_key_id";
    private static final String CACHE_KEY_STORE_TAB_JSON = "cache_key_store_tab_json";
    private CustomBannerViewPager customBannerViewPager;
    private FragmentStoreTabItemBinding mBinding;

    private StoreTabBindingAdapter adapter;
    private int id;
    private int position;
    /**
     * The callbacks read this field when the answer arrives, not when the request was sent;
     * refresh sets it to 1 and load-more raises it before calling getData.
     */
    private int mCurrentPage = 1;

    private ACache mCache;
    /**
     * Sum of every dy since the scroll listener was added; refresh does not reset it.
     */
    public int mScrollY;
    /**
     * Set from outside through seChildScrollListener; calculateAlpha calls it on every invocation.
     */
    private StoreChildScrollInterface mChildScrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding and the adapter outlive a destroyed view, so when the pager recreates this
        // page's view the same list, header and listeners are reused rather than built again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_tab_item, null, false);
        }
        id = getArguments().getInt(TYPE_KEY_ID);
        mCache = ACache.get(mContext);
        if (adapter == null) {
            initFragment();
        }
        // Offline, the last saved page 1 fills the list and banners at once; the request below
        // still goes out, and its failure callback only ends the loading states.
        if (!NetCheckUtil.isNetAvailable(mContext)) {
            String cacheIndex = mCache.getAsString(CACHE_KEY_STORE_TAB_JSON + id);
            if (!TextUtils.isEmpty(cacheIndex)) {
                StoreGoods storeGoods = GsonHelper.getInstance().fromJson(cacheIndex, StoreGoods.class);
                adapter.setData(storeGoods.getCommodityList());
                customBannerViewPager.setData(storeGoods.getBanners());
            }
        }
        // Requests whatever page mCurrentPage currently holds.
        getData();
        return mBinding.getRoot();
    }

    /**
     * The id travels in the arguments bundle and is read back in onCreateView.
     */
    public static StoreTabBaseFragment newInstance(int type) {
        StoreTabBaseFragment fragment = new StoreTabBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY_ID, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void getData() {
        // The id and the page number are both sent as strings.
        ServiceFactory.getService(AppService.class).getStoreGoods("" + id, "" + mCurrentPage).enqueue(new Callback<HttpResult<StoreGoods>>() {
            @Override
            public void onResponse(Call<HttpResult<StoreGoods>> call, Response<HttpResult<StoreGoods>> response) {
                // A successful status with no data is handled the same way as an error.
                if (response.isSuccessful() && response.body().getData() != null) {
                    //刷新重新加载数据
                    if (mCurrentPage <= 1) {
                        adapter.setData(response.body().getData().getCommodityList());
                        customBannerViewPager.setData(response.body().getData().getBanners());
                        mBinding.fragmentStoreTabRv.refreshComplete();
                        // Only page 1 is cached, as the whole StoreGoods with its banners,
                        // overwriting the previous copy for this id.
                        String cacheData = GsonHelper.getInstance().toJson(response.body().getData(), StoreGoods.class);
                        mCache.put(CACHE_KEY_STORE_TAB_JSON + id, cacheData);
                    } else {
                        adapter.addData(response.body().getData().getCommodityList());
                        mBinding.fragmentStoreTabRv.loadMoreComplete();
                    }
                } else if (mCurrentPage <= 1) {
                    mBinding.fragmentStoreTabRv.refreshComplete();
                } else {
                    // Load-more has already advanced the page, so a bad answer steps back and the
                    // next load-more asks for the same page again. Example: a request for page 3
                    // fails, the page goes back to 2, and the next load-more asks for 3 again.
                    mCurrentPage--;
                    mBinding.fragmentStoreTabRv.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<HttpResult<StoreGoods>> call, Throwable t) {
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                // Both loading states are ended because this callback cannot tell whether a
                // refresh or a load-more started the request.
                mBinding.fragmentStoreTabRv.loadMoreComplete();
                mBinding.fragmentStoreTabRv.refreshComplete();
            }
        });
    }


    private void initFragment() {
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.fragmentStoreTabRv.setLayoutManager(layoutManager);
        mBinding.fragmentStoreTabRv.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int screenW = DisplayUtils.getScreenW(mContext);
                int itemW = DisplayUtils.dip2px(mContext, 170);
                // Example: a 1080px screen at density 3 gives 510px cells and (1080 - 1020) / 4 =
                // 15px on each side of every cell, four side gaps for two cells.
                int gap = (int) ((screenW - itemW * 2) / 4.0f);


                // The banner header gets only vertical spacing, so it keeps the full width.
                if (view instanceof CustomBannerViewPager) {
                    outRect.top = gap;
                    outRect.bottom = gap;

                } else {
                    outRect.left = gap;
                    outRect.right = gap;
                    outRect.top = gap;
                    outRect.bottom = gap;
                }


            }
        });
        adapter = new StoreTabBindingAdapter() {
            @Override
            protected void onBind(final BaseBindingAdapter.BindingViewHolder<ViewDataBinding> holder, final StoreGoods.CommodityListBean good, int position) {
                super.onBind(holder, good, position);
                ItemStoreTabRvGoodsBinding binding = (ItemStoreTabRvGoodsBinding) holder.getBinding();
                binding.setGood(good);
                // An empty getJdPrice selects getAliPrice and its matching icon; otherwise
                // getJdPrice is shown.
                if (TextUtils.isEmpty(good.getJdPrice())) {
                    binding.storeTabItemGoodsPrice.setText("¥" + good.getAliPrice());
                    binding.storeTabItemGoodsBrand.setImageResource(R.drawable.store_detail_channel_tm);
                } else {
                    binding.storeTabItemGoodsPrice.setText("¥" + good.getJdPrice());
                    binding.storeTabItemGoodsBrand.setImageResource(R.drawable.store_detial_channel_jd);
                }
                // getImg may hold several entries separated by ';', and only the first is loaded.
                // Glide is tied to this fragment, so loading follows the fragment's lifecycle.
                Glide.with(StoreTabBaseFragment.this).load(good.getImg().split(";")[0]).into(((ItemStoreTabRvGoodsBinding) holder.getBinding()).storeTabItemGoodsIv);
                holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewActivity.goToWebViewActivity(mContext, good.getH5Url());

                    }
                });
            }
        };
        mBinding.fragmentStoreTabRv.setAdapter(adapter);
        mBinding.fragmentStoreTabRv.setRefreshProgressStyle(-1);
        mBinding.fragmentStoreTabRv.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; getData steps it back if that page fails.
                mCurrentPage++;
                getData();
            }

        });
        customBannerViewPager = new CustomBannerViewPager(getActivity());
        // Added as a header, so it sits above the goods, and it is the view the item decoration
        // checks for.
        mBinding.fragmentStoreTabRv.addHeaderView(customBannerViewPager);
        addListener();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void addListener() {
        mBinding.fragmentStoreTabRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 空闲状态
                    LogUtils.e(flag + "SCROLL_STATE_IDLE");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollY += dy;

                LogUtils.e(mScrollY + "mScrollY" + flag + "flag");
                calculateAlpha();
            }
        });

    }


    /**
     * Also called by the parent when this page is selected, so it reports the stored offset
     * without any new scroll.
     */
    public void calculateAlpha() {

        // Example: at density 3 maxHeight is 675; mScrollY 270 gives 270 / 675 * 255 = 102, a
        // value above 675 gives 255, and zero or less gives 0.
        int maxHeight = DisplayUtils.dip2px(mContext, 225);

        if (mScrollY > maxHeight) {

            int alpha = 255;
            mChildScrollListener.onChildScroll(alpha, getFlag(), mScrollY);
        }else if(mScrollY<=0){
            int alpha = 0;
            mChildScrollListener.onChildScroll(alpha, getFlag(), mScrollY);
        }else{
            int alpha = (int) (mScrollY * 1.0f / maxHeight * 1.0f * 255);
            mChildScrollListener.onChildScroll(alpha, getFlag(), mScrollY);
        }
    }

    private void removeListener() {
        // Removes every scroll listener on the list, not only the one added by addListener.
        mBinding.fragmentStoreTabRv.clearOnScrollListeners();
    }

    public void seChildScrollListener(StoreChildScrollInterface listener) {
        this.mChildScrollListener = listener;
    }

    /**
     * Listeners come off only when the fragment itself is destroyed, not when its view is,
     * matching how the binding is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeListener();
    }
}
