/*
 * Shows a paged two-column staggered list of foremen, first filled from a cached first page and
 * then loaded from the network. requestForemanList turns filterMap into JSON and sends it with
 * mCurrentPage. The sort code in filterMap is set by the CompanyEventHandler tab buttons, and the
 * area code is taken from the current city at each request. The list's refresh and load-more
 * callbacks set mCurrentPage and call requestForemanList, whose callback replaces or appends
 * adapter data and ends the matching loading state. Showing the fragment again after a city change
 * reloads from page 1, and tapping an item opens a detail screen for that foreman.
 */
package sohu.focus.home.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.Map;

import sohu.focus.home.R;
import sohu.focus.home.activity.DetailContainerActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentForemanBinding;
import sohu.focus.home.databinding.ItemForemanBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.bean.ForemanListBean;
import sohu.focus.home.model.bean.ForemanListBean.ForemanBean;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.util.ACache;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.util.DisplayUtils;

/**
 * 工长
 */

public class ForemanFragment extends BaseFragment {

    /**
     * Key under which the JSON of the last successful first page is stored in ACache and read back
     * in onCreateView.
     */
    private static final String CACHE_KEY_FOREMAN_JSON = "cache_key_foreman_json";

    private FragmentForemanBinding mBinding;
    private BaseBindingAdapter<ForemanBean, ItemForemanBinding> mForemanBindingAdapter;
    /**
     * Filter sent as a JSON string with each list request. "orderCode" holds the tab's sort code,
     * starting at "mixed-0". "areaCode" is overwritten with the current city's code at each
     * request, so it stays unset until the first request has been built.
     */
    private Map<String, String> filterMap = new HashMap<>();
    private ACache mCache;

    /**
     * 1-based page of the most recent request. Load-more raises it before requesting, a refresh
     * puts it back to 1, and a failed later page lowers it again.
     */
    private int mCurrentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The stored areaCode is the city of the last request, so a mismatch means the city
        // changed while this fragment was hidden. A null entry means no request has been built
        // yet, and nothing is reloaded.
        if (!hidden) {
            String pickedCity = CityManager.getInstance(getActivity()).currentCity().getAreaCode() + "";
            if (filterMap.get("areaCode") != null && !filterMap.get("areaCode").equals(pickedCity)) {
                mBinding.companyRv.refresh();
                mCurrentPage = 1;
                requestForemanList();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_foreman, null, false);
        initView();
        // mCache must be set before requestForemanList, because its success callback writes to the
        // cache.
        mCache = ACache.get(mContext);
        //show cached list first
        String cacheIndex = mCache.getAsString(CACHE_KEY_FOREMAN_JSON);
        if (!TextUtils.isEmpty(cacheIndex)) {
            // The cache holds a serialized ForemanListBean and only its foremanList goes into the
            // adapter, so the list is filled before the network answer arrives.
            mForemanBindingAdapter.setData(GsonHelper.getInstance().fromJson(cacheIndex, ForemanListBean.class).foremanList);
        }
        requestForemanList();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Click handlers bound to the layout for the four sort tabs. Each one colors its own title
     * pink and the other three with the unselected color, shows only its own marker, stores its
     * sort code in filterMap and calls refresh() on the list. filterMap is read only when a
     * request is built, so the new code applies to the next request.
     */
    public class CompanyEventHandler {

        public CompanyEventHandler() {
        }

        public void onComprehensiveClick() {
            mBinding.companyTitleComprehensiveTv.setTextColor(mContext.getResources().getColor(R.color.colorPink));
            mBinding.companyTitleCaseTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));
            mBinding.companyTitlePraiseTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));
            mBinding.companyTitleFilterTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));

            mBinding.companyTitleComprehensiveIndex.setVisibility(View.VISIBLE);
            mBinding.companyTitleCaseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitlePraiseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleWorkIndex.setVisibility(View.INVISIBLE);
            filterMap.put("orderCode", "mixed-0");
            mBinding.companyRv.refresh();
        }

        public void onCaseClick() {
            mBinding.companyTitleComprehensiveTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));
            mBinding.companyTitleCaseTv.setTextColor(mContext.getResources().getColor(R.color.colorPink));
            mBinding.companyTitlePraiseTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));
            mBinding.companyTitleFilterTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));

            mBinding.companyTitleComprehensiveIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleCaseIndex.setVisibility(View.VISIBLE);
            mBinding.companyTitlePraiseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleWorkIndex.setVisibility(View.INVISIBLE);

            filterMap.put("orderCode", "workYear-0");
            mBinding.companyRv.refresh();
        }

        public void onPraiseClick() {
            mBinding.companyTitleComprehensiveTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));
            mBinding.companyTitleCaseTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));
            mBinding.companyTitlePraiseTv.setTextColor(mContext.getResources().getColor(R.color.colorPink));
            mBinding.companyTitleFilterTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));

            mBinding.companyTitleComprehensiveIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleCaseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitlePraiseIndex.setVisibility(View.VISIBLE);
            mBinding.companyTitleWorkIndex.setVisibility(View.INVISIBLE);

            filterMap.put("orderCode", "score-0");

            mBinding.companyRv.refresh();
        }

        public void onFilterClick() {
            mBinding.companyTitleComprehensiveTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));
            mBinding.companyTitleCaseTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));
            mBinding.companyTitlePraiseTv.setTextColor(mContext.getResources().getColor(R.color.look_tab_select_color));
            mBinding.companyTitleFilterTv.setTextColor(mContext.getResources().getColor(R.color.colorPink));

            mBinding.companyTitleComprehensiveIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleCaseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitlePraiseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleWorkIndex.setVisibility(View.VISIBLE);
            filterMap.put("orderCode", "designerPubNum-0");
            mBinding.companyRv.refresh();
        }

    }

    /**
     * Builds the request from filterMap and mCurrentPage. For example, with the default sort and
     * an area code of 1, filterData is the JSON of {"orderCode":"mixed-0","areaCode":"1"}, with
     * key order following the HashMap.
     */
    private void requestForemanList() {
        filterMap.put("areaCode", CityManager.getInstance(getActivity()).currentCity().getAreaCode() + "");
        Gson gson = new Gson();
        String filterData = gson.toJson(filterMap);
        // The page is captured now because mCurrentPage can change before the callback runs, for
        // example through a refresh or another load-more.
        final int requestPage = mCurrentPage;
        ServiceFactory.getService(AppService.class)
                .getForemanList(filterData, mCurrentPage, "")
                .enqueue(new ResultCallback<HttpResult<ForemanListBean>>() {
                    @Override
                    protected void onSuccess(HttpResult<ForemanListBean> data) {
                        super.onSuccess(data);
                        // Only page 1 is written to the cache, so the cached list is always a
                        // first page. The page is the one the request was sent for.
                        if (requestPage <= 1) {
                            mForemanBindingAdapter.setData(data.getData().foremanList);
                            mBinding.companyRv.refreshComplete();
                            String cacheData = GsonHelper.getInstance().toJson(data.getData(), ForemanListBean.class);
                            mCache.put(CACHE_KEY_FOREMAN_JSON, cacheData);
                        } else {
                            // Example: page 3 is requested, then the user refreshes so
                            // mCurrentPage becomes 1, then page 3 returns. Since 3 != 1 its items
                            // are dropped, but the load-more indicator is still closed.
                            if (requestPage == mCurrentPage) {
                                mForemanBindingAdapter.addData(data.getData().foremanList);
                            }
                            mBinding.companyRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onRequestFailure(Throwable thr) {
                        // A failed page is not counted, so the next load-more asks for it again.
                        if (requestPage <= 1) {
                            mBinding.companyRv.refreshComplete();
                        } else {
                            // Only the latest page is rolled back. If page 2 fails while
                            // mCurrentPage is still 2, it drops to 1 and the next load-more asks
                            // for page 2 again.
                            if (requestPage == mCurrentPage) {
                                mCurrentPage--;
                            }
                            mBinding.companyRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onResponseFailure(retrofit2.Response<HttpResult<ForemanListBean>> response) {
                        // An unsuccessful response is handled like a failed request;
                        // onRequestFailure never reads its argument, so null is passed.
                        onRequestFailure(null);
                    }
                });
    }

    private void initView() {

        // Default sort code, the same one onComprehensiveClick sets.
        filterMap.put("orderCode", "mixed-0");

        mBinding.setCompanyHandler(new CompanyEventHandler());
        mForemanBindingAdapter = new BaseBindingAdapter<ForemanBean, ItemForemanBinding>(R.layout.item_foreman) {
            @Override
            protected void onBind(BindingViewHolder<ItemForemanBinding> holder, ForemanBean foremanBean, int position) {
                ItemForemanBinding binding = holder.getBinding();
                binding.setForeman(foremanBean);

                Glide.with(ForemanFragment.this).load(foremanBean.getAvatar())
                        .asBitmap().placeholder(R.drawable.placeholder_square_large)
                        .into(binding.designerAvatar);
            }
        };
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.companyRv.setLayoutManager(layoutManager);
        mBinding.companyRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The width left after two items of the 165 dip value is split into four parts,
                // and that gap goes on every side of each item. For example, with a screen width
                // of 1080 and an item width of 495, gap = (1080 - 990) / 4 = 22.5, cut to 22.
                int screenW = DisplayUtils.getScreenW(mContext);
                int itemW = DisplayUtils.dip2px(mContext, 165);
                int gap = (int) ((screenW - (itemW * 2)) / 4.f);
                outRect.left = gap;
                outRect.right = gap;
                outRect.top = gap;
                outRect.bottom = gap;
            }
        });
        mBinding.companyRv.setAdapter(mForemanBindingAdapter);
        mBinding.companyRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from the first page, whose answer replaces the list
                // and the cache.
                mCurrentPage = 1;
                requestForemanList();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request so requestForemanList sends the next one;
                // onRequestFailure lowers it again if that page fails.
                mCurrentPage++;
                requestForemanList();
            }
        });

        mForemanBindingAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                ForemanBean foreman = mForemanBindingAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The detail screen gets its type and the value of getEncryExpertId in a bundle
                // stored under "details_container".
                bundle.putInt("details_container_activity_type", DetailsPageFragment.TYPE_WORKER);
                bundle.putString("details_container_activity_id", foreman.getEncryExpertId());
                Intent intent = new Intent(mContext, DetailContainerActivity.class);
                intent.putExtra("details_container", bundle);
                startActivity(intent);
            }
        });
    }


}
