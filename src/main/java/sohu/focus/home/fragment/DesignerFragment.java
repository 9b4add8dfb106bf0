/*
 * Shows designers in a two-column staggered list, loaded page by page from the network and
 * filtered by the current city's area code and a sort order. When the view is created, it first
 * shows the cached JSON of the last successful first page, then requests page 1. Pull-to-refresh
 * sets mCurrentPage to 1 and load-more increments it; both go through requestDesignerList, which
 * sends filterMap as JSON. Page 1 replaces the adapter data and rewrites the cache, while later
 * pages append. The sort tabs in CompanyEventHandler change "orderCode" and refresh, and becoming
 * visible after a city change reloads page 1.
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
import sohu.focus.home.databinding.FragmentDesignerBinding;
import sohu.focus.home.databinding.ItemDesignerBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.bean.DesignerListBean;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.util.ACache;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.util.DisplayUtils;

/**
 * 设计师listFragment
 *
 */

public class DesignerFragment extends BaseFragment {

    /**
     * Key under which the JSON of the last successful first page is stored in ACache and read back
     * on view creation.
     */
    private static final String CACHE_KEY_DESIGNER_JSON = "cache_key_designer_json";
    /**
     * Filters sent with each request: "orderCode" is set by initView and the tabs, and "areaCode"
     * is rewritten on every request, so it also records which city the shown list belongs to.
     */
    private Map<String, String> filterMap = new HashMap<>();
    private FragmentDesignerBinding mBinding;
    private BaseBindingAdapter<DesignerListBean.DesignerBean, ItemDesignerBinding> mDesignerBindingAdapter;
    private ACache mCache;
    /**
     * 1-based page of the latest request; refresh resets it, load-more raises it before
     * requesting, and a failed later page lowers it again.
     */
    private int mCurrentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // "areaCode" is null until the first request, so no reload happens before one has been
        // made; a reload happens only when the stored code differs from the city now picked.
        if (!hidden) {
            String pickedCity = "" + CityManager.getInstance(getActivity()).currentCity().getAreaCode();
            if (filterMap.get("areaCode") != null && !filterMap.get("areaCode").equals(pickedCity)) {
                mBinding.companyRv.refresh();
                mCurrentPage = 1;
                requestDesignerList();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent; the fragment returns the root for the system to attach.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_designer, null, false);
        // Must run before the cache read below, because it creates mDesignerBindingAdapter.
        initView();
        mCache = ACache.get(mContext);
        String cacheIndex = mCache.getAsString(CACHE_KEY_DESIGNER_JSON);
        // A missing or empty cache entry skips this, leaving the list empty until the network
        // answers.
        if (!TextUtils.isEmpty(cacheIndex)) {
            mDesignerBindingAdapter.setData(GsonHelper.getInstance().fromJson(cacheIndex, DesignerListBean.class).designerList);
        }
        requestDesignerList();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    private void requestDesignerList() {
        // String concatenation turns the numeric area code into a string, e.g. 110000 becomes
        // "110000", which is the form compared in onHiddenChanged.
        filterMap.put("areaCode", "" + CityManager.getInstance(getActivity()).currentCity().getAreaCode());
        Gson gson = new Gson();
        String filterData = gson.toJson(filterMap);
        // Captured because the callbacks run later, when mCurrentPage may already point at a newer
        // request.
        final int requestPage = mCurrentPage;
        // The empty third argument is passed as is; enqueue runs the call asynchronously and
        // reports back through the callback.
        ServiceFactory.getService(AppService.class).getDesignerList(filterData, mCurrentPage, "").
                enqueue(new ResultCallback<HttpResult<DesignerListBean>>() {
                    @Override
                    protected void onSuccess(HttpResult<DesignerListBean> data) {
                        super.onSuccess(data);
                        // A response for a page that is no longer current is dropped.
                        if (requestPage != mCurrentPage) {
                            mBinding.companyRv.loadMoreComplete();
                            return;
                        }
                        // Only the first page replaces the list and is cached, so a cold start
                        // shows at most one page of cached designers.
                        if (mCurrentPage <= 1) {
                            mDesignerBindingAdapter.setData(data.getData().designerList);
                            mBinding.companyRv.refreshComplete();
                            String cacheData = GsonHelper.getInstance().toJson(data.getData(), DesignerListBean.class);
                            mCache.put(CACHE_KEY_DESIGNER_JSON, cacheData);
                        } else {
                            mDesignerBindingAdapter.addData(data.getData().designerList);
                            mBinding.companyRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onRequestFailure(Throwable thr) {
                        // A failed page is not counted, so the next load-more asks for it again.
                        if (requestPage <= 1) {
                            mBinding.companyRv.refreshComplete();
                        } else {
                            // Rolls back only if no newer request has moved the page. For example,
                            // if page 3 fails while mCurrentPage is still 3, it drops to 2, and
                            // the next load-more asks for 3 again.
                            if (requestPage == mCurrentPage) {
                                mCurrentPage--;
                            }
                            mBinding.companyRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onResponseFailure(retrofit2.Response<HttpResult<DesignerListBean>> response) {
                        // An unsuccessful HTTP response is handled like a network failure; the
                        // null throwable is never read there.
                        onRequestFailure(null);
                    }
                });
    }

    private void initView() {
        // The default sort matches the first tab, which is highlighted first.
        filterMap.put("orderCode", "mixed-0");
        mBinding.setCompanyHandler(new CompanyEventHandler());
        mDesignerBindingAdapter = new BaseBindingAdapter<DesignerListBean.DesignerBean, ItemDesignerBinding>(R.layout.item_designer) {
            @Override
            protected void onBind(BindingViewHolder<ItemDesignerBinding> holder, DesignerListBean.DesignerBean designerBean, int position) {
                ItemDesignerBinding binding = holder.getBinding();
                binding.setDesigner(designerBean);
                // The avatar loads as a bitmap tied to this fragment's lifecycle and shows the
                // square placeholder until it arrives.
                Glide.with(DesignerFragment.this).load(designerBean.getAvatar()).asBitmap().placeholder(R.drawable.placeholder_square_large)
                        .into(binding.designerAvatar);
            }
        };
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.companyRv.setLayoutManager(layoutManager);
        mBinding.companyRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The width left over after two items is split into four equal gaps, and each gap
                // is applied on every side of every item. Example: a 1080 px screen with items of
                // 165 dp at density 3 (495 px) leaves 90 px, so the gap is 22 px (90 / 4 = 22.5,
                // truncated). That gives 22 px at the screen edges and 44 px between the columns.
                int screenW = DisplayUtils.getScreenW(mContext);//屏幕宽度
                int itemW = DisplayUtils.dip2px(mContext, 165);//item 宽度
                int gap = (int) ((screenW - itemW * 2) / 4f);
                outRect.left = gap;
                outRect.right = gap;
                outRect.top = gap;
                outRect.bottom = gap;
            }
        });
        mBinding.companyRv.setAdapter(mDesignerBindingAdapter);
        // Both paths change mCurrentPage before requesting, because requestDesignerList reads the
        // page from that field.
        mBinding.companyRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                requestDesignerList();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; onRequestFailure lowers it again if this page fails.
                mCurrentPage++;
                requestDesignerList();
            }
        });

        mDesignerBindingAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes the adapter's data list directly.
                DesignerListBean.DesignerBean designer = mDesignerBindingAdapter.getData().get(position);
                // Items without an encrypted expert id are not opened.
                if (designer != null && designer.getEncryExpertId() != null) {
                    Bundle bundle = new Bundle();
                    // The type and id travel in a Bundle nested under the "details_container"
                    // extra, which DetailContainerActivity reads to open the designer page.
                    bundle.putInt("details_container_activity_type", DetailsPageFragment.TYPE_DESIGNER);
                    bundle.putString("details_container_activity_id", designer.getEncryExpertId());
                    Intent intent = new Intent(mContext, DetailContainerActivity.class);
                    intent.putExtra("details_container", bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Click handlers bound to the layout through setCompanyHandler. Each one colours its own tab
     * pink and the others with the tab-select colour, shows only its own indicator, stores its
     * sort key in "orderCode" and calls refresh on the list.
     */
    public class CompanyEventHandler {

        /**
         * Mixed ordering ("mixed-0"), the same default that initView sets.
         */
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

        /**
         * Orders by "workYear-0"; despite the method name, this sorts by working years.
         */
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

        /**
         * Orders by "score-0".
         */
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

        /**
         * Orders by "designerPubNum-0" and pairs the filter text with companyTitleWorkIndex as its
         * indicator.
         */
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

}
