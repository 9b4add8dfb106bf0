/*
 * Shows a paged company list in a pull-to-refresh, load-more list view, sorted by the tab the user
 * picks and filtered by the current city. On creation it first shows the page-1 result cached in
 * ACache, then asks the server for page 1 again. Each request sends filterMap as JSON with the
 * page number. filterMap holds "areaCode", re-read from CityManager on every request, and
 * "orderCode", set by the sort tabs. mCurrentPage is shared by the loading listener and the
 * response callbacks, which capture the page they asked for so late or stale answers are handled
 * safely.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentCompanyBinding;
import sohu.focus.home.databinding.ItemCompanyBinding;
import sohu.focus.home.model.CompanyListModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.bean.CompanyBean;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.util.ACache;
import sohu.focus.home.util.CityManager;

/**
 * function note:公司tab
 */

public class CompanyFragment extends BaseFragment {
    /**
     * Key for the JSON of the last successful page-1 response, reused as the initial list on the
     * next creation.
     */
    private static final String CACHE_KEY_COMPANY_JSON = "cache_key_company_json";
    /**
     * Sent whole as JSON with each request; orderCode persists across refreshes and load-mores, so
     * paging keeps the chosen sort.
     */
    private Map<String, String> filterMap = new HashMap<>();
    private BaseBindingAdapter<CompanyBean, ItemCompanyBinding> mCompanyBindingAdapter;
    private FragmentCompanyBinding mBinding;
    // 页码
    private int mCurrentPage = 1;
    /**
     * Assigned in onCreateView before the first request, so it is set by the time onSuccess writes
     * to it.
     */
    private ACache mCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab is shown again, the areaCode last sent is compared with the current city's.
        // If the city changed from A to B, the list reloads from page 1. Before the first request
        // the key is absent and nothing happens.
        if (!hidden) {
            // The empty-string prefix makes the code a String, so equals compares like with like
            // against the value stored in filterMap.
            String pickedCity = "" + CityManager.getInstance(
                    getActivity()).currentCity().getAreaCode();
            if (filterMap.get("areaCode") != null) {
                if (!filterMap.get("areaCode").equals(pickedCity)) {
                    mBinding.companyRv.refresh();
                    mCurrentPage = 1;
                    requestCompanyList();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent and not attached; the fragment machinery attaches the returned
        // root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_company, null, false);
        // Must run before the cache restore below, because it creates the adapter that restore
        // fills.
        initView();

        mCache = ACache.get(mContext);
        // An empty or missing cache entry skips the restore, and the list stays empty until page 1
        // arrives.
        String cacheIndex = mCache.getAsString(CACHE_KEY_COMPANY_JSON);
        if (!TextUtils.isEmpty(cacheIndex)) {
            //有缓存
            mCompanyBindingAdapter.setData(GsonHelper.getInstance().
                    fromJson(cacheIndex, CompanyListModel.class).getCompanyList());
        }

        // mCurrentPage is still 1 here, so the cached list is replaced once the fresh page 1
        // arrives.
        requestCompanyList();
        return mBinding.getRoot();
    }




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // 请求公司列表
    private void requestCompanyList() {
        // Rewritten on every request, so a load-more after a city change already asks for the new
        // city.
        filterMap.put("areaCode", "" + CityManager.getInstance(
                getActivity()).currentCity().getAreaCode());
        Gson gson = new Gson();
        String filterData = gson.toJson(filterMap);
        // Captured so the callbacks know which page this response belongs to, even if the user
        // refreshes or loads more meanwhile.
        final int requestPage = mCurrentPage;
        ServiceFactory.getService(AppService.class)
                .getCompanyList(filterData, mCurrentPage, "")
                .enqueue(new ResultCallback<HttpResult<CompanyListModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<CompanyListModel> data) {
                        super.onSuccess(data);
                        // Page 1 (first load or refresh) replaces the list and is the only page
                        // written to the cache. Later pages are appended. The branch is chosen by
                        // the page when the request was sent, not mCurrentPage when the response
                        // arrives.
                        if(requestPage <= 1) {
                            mCompanyBindingAdapter.setData(data.getData().getCompanyList());
                            mBinding.companyRv.refreshComplete();

                            String cacheData = GsonHelper.getInstance().
                                    toJson(data.getData(), CompanyListModel.class);
                            // Overwritten on every successful page 1, including after a sort
                            // change, so the cache holds the most recent sort and city.
                            mCache.put(CACHE_KEY_COMPANY_JSON, cacheData);
                        } else {
                            // A load-more answer is appended only if no other page was requested
                            // since. For example, if page 3 is pending and the user refreshes
                            // (mCurrentPage becomes 1), the late page 3 is dropped, but the
                            // loading footer is still stopped.
                            if (requestPage == mCurrentPage) {
                                mCompanyBindingAdapter.addData(data.getData().getCompanyList());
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
                            if (requestPage == mCurrentPage) {
                                // Example: load-more moves the page from 2 to 3; if page 3 fails,
                                // the counter returns to 2, and the next onLoadMore asks for 3
                                // again.
                                mCurrentPage--;
                            }
                            mBinding.companyRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onResponseFailure(retrofit2.Response<HttpResult<CompanyListModel>> response) {
                        // A response the server rejects is handled like a network failure. The
                        // null throwable is never read by the failure handler.
                        onRequestFailure(null);
                    }

                });
    }

    // 其他操作
    private void initView() {
        // Default sort before the first request, the same value the comprehensive tab sets.
        filterMap.put("orderCode", "mixed-0");
        mBinding.setCompanyHandler(new CompanyEventHandler());
        mCompanyBindingAdapter = new BaseBindingAdapter<CompanyBean, ItemCompanyBinding>(R.layout.item_company) {

            @Override
            protected void onBind(BindingViewHolder<ItemCompanyBinding> holder, CompanyBean companyBean, int position) {
                ItemCompanyBinding binding = holder.getBinding();
                binding.setCompany(companyBean);
                // Glide is tied to this fragment, so image loads follow its lifecycle. The square
                // placeholder shows until the bitmap arrives.
                Glide.with(CompanyFragment.this)
                        .load(companyBean.getCompanyImg())
                        .asBitmap()
                        .placeholder(R.drawable.placeholder_square_large)
                        .into(binding.companyItemIv);
            }
        };
        mBinding.companyRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.companyRv.setAdapter(mCompanyBindingAdapter);
        mBinding.companyRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so requestCompanyList sends page 1, and the callbacks
                // take the replace-and-cache branch.
                mCurrentPage = 1;
                requestCompanyList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. On failure, the callback rolls it back.
                mCurrentPage++;
                requestCompanyList();
            }
        });

        mCompanyBindingAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the adapter's current data, which the callbacks replace or
                // extend. A click opens the company's H5 page in the web view.
                CompanyBean bean = mCompanyBindingAdapter.getData().get(position);
                WebViewActivity.goToWebViewActivity(mContext, bean.getH5url());
            }
        });
    }

    // 公司的点击操作
    public class CompanyEventHandler {
        /**
         * Each of the four handlers colours its own title pink and the others with the default tab
         * colour, shows only its own indicator, and stores its sort code. No request is sent here
         * directly; the reload goes through refresh() on the list view. The filter tab's indicator
         * is companyTitleWorkIndex.
         */
        public void onComprehensiveClick(){
            mBinding.companyTitleComprehensiveTv.setTextColor(mContext.getResources()
                    .getColor(R.color.colorPink));
            mBinding.companyTitleCaseTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitlePraiseTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitleFilterTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitleComprehensiveIndex.setVisibility(View.VISIBLE);
            mBinding.companyTitleCaseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitlePraiseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleWorkIndex.setVisibility(View.INVISIBLE);
            filterMap.put("orderCode", "mixed-0");
            mBinding.companyRv.refresh();
        }

        public void onCaseClick(){
            mBinding.companyTitleComprehensiveTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitleCaseTv.setTextColor(mContext.getResources()
                    .getColor(R.color.colorPink));
            mBinding.companyTitlePraiseTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitleFilterTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitleComprehensiveIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleCaseIndex.setVisibility(View.VISIBLE);
            mBinding.companyTitlePraiseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleWorkIndex.setVisibility(View.INVISIBLE);
            filterMap.put("orderCode", "foremanPubNum-0");
            mBinding.companyRv.refresh();
        }

        public void onPraiseClick(){
            mBinding.companyTitleComprehensiveTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitleCaseTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitlePraiseTv.setTextColor(mContext.getResources()
                    .getColor(R.color.colorPink));
            mBinding.companyTitleFilterTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitleComprehensiveIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleCaseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitlePraiseIndex.setVisibility(View.VISIBLE);
            mBinding.companyTitleWorkIndex.setVisibility(View.INVISIBLE);
            filterMap.put("orderCode", "score-0");
            mBinding.companyRv.refresh();
        }

        public void onFilterClick(){
            mBinding.companyTitleComprehensiveTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitleCaseTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitlePraiseTv.setTextColor(mContext.getResources()
                    .getColor(R.color.look_tab_select_color));
            mBinding.companyTitleFilterTv.setTextColor(mContext.getResources()
                    .getColor(R.color.colorPink));
            mBinding.companyTitleComprehensiveIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleCaseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitlePraiseIndex.setVisibility(View.INVISIBLE);
            mBinding.companyTitleWorkIndex.setVisibility(View.VISIBLE);
            filterMap.put("orderCode", "designerPubNum-0");
            mBinding.companyRv.refresh();
        }
    }
}
