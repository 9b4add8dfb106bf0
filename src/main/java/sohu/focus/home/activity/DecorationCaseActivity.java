/*
 * Shows a paged, filterable list of decoration cases fetched from the app's case-list service.
 * onCreate fills a shared filter map with defaults and builds the title bar, filter bar and list,
 * then asks for page 1. The whole filter map is sent as JSON on every request, so a filter-bar
 * choice just rewrites one key and triggers a list refresh. Pull-to-refresh resets the page to 1
 * and replaces the rows, while load-more raises the page and appends. A request sequence number
 * lets only the latest request change the list or roll back the page counter.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.ActivityDecorationCaseBinding;
import sohu.focus.home.databinding.ItemDecoratingCaseBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.PopModel;
import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.model.list.CaseListModel;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.view.CustomPopView;

/**
 * 装修攻略-案例
 */
public class DecorationCaseActivity extends BaseActivity {

    /**
     * Data-binding object for activity_decoration_case; the title bar, filter bar and list used
     * below are all reached through it.
     */
    private ActivityDecorationCaseBinding mBinding;
    /**
     * Holds the cases on screen; created in initDecorCaseRecyclerView and filled by the request
     * callbacks, so it must exist before the first reply arrives.
     */
    private BaseBindingAdapter<CaseBean, ItemDecoratingCaseBinding> mAdapter;
    private CustomPopView mCustomPopView;
    /**
     * Filter criteria sent with each request. Its keys match the requestToken of each filter menu
     * built in initPopupView, so a menu choice overwrites exactly one entry.
     */
    private Map<String, String> filterMap = new HashMap<>();
    /**
     * One-based page to fetch next: set to 1 by refresh, raised by load-more, and lowered again
     * when the latest load-more fails.
     */
    private int mCurrentPage = 1;
    /**
     * Number of the latest list request. Responses carrying an older number are dropped.
     */
    private int mRequestSeq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_decoration_case);
        // initView must run before the first request, because it fills filterMap and creates
        // mAdapter, which the request and its callback use.
        initView();
        requestCaseList();
    }

    /**
     * Sends the current filters and page to the case-list service; on reply, page 1 replaces the
     * adapter data and later pages are appended, and the matching refresh or load-more indicator
     * is closed. Gson turns filterMap into a flat JSON object of string pairs.
     */
    private void requestCaseList() {
        Gson gson = new Gson();
        String filterData = gson.toJson(filterMap);
        // Page and sequence are captured so the callback knows which request it answers even after
        // mCurrentPage and mRequestSeq have moved on.
        final int page = mCurrentPage;
        final int seq = ++mRequestSeq;
        ServiceFactory.getService(AppService.class).getCaseList(filterData, mCurrentPage, "")
                .enqueue(new ResultCallback<HttpResult<CaseListModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<CaseListModel> data) {
                        super.onSuccess(data);
                        // A newer request was sent after this one, e.g. a refresh (seq 5) started
                        // while load-more seq 4 was in flight; seq 4's rows are dropped so they
                        // are not appended to the refreshed list, but its load-more indicator is
                        // still closed.
                        if (seq != mRequestSeq) {
                            if (page > 1) {
                                mBinding.decorationCaseRv.loadMoreComplete();
                            }
                            return;
                        }
                        // Page 1 replaces the rows so a refresh or new filter clears the old ones;
                        // later pages are added after them.
                        if (page <= 1) {
                            mAdapter.setData(data.getData().getCaseList());
                            mBinding.decorationCaseRv.refreshComplete();
                        } else {
                            mAdapter.addData(data.getData().getCaseList());
                            mBinding.decorationCaseRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onRequestFailure(Throwable thr) {
                        // A failed page is not counted, so the next load-more asks for it again.
                        if (page <= 1) {
                            mBinding.decorationCaseRv.refreshComplete();
                        } else {
                            // Only the latest request rolls the page back: otherwise a page-3
                            // failure arriving after a refresh set the page to 1 would lower it to
                            // 0.
                            if (seq == mRequestSeq) {
                                mCurrentPage--;
                            }
                            mBinding.decorationCaseRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onResponseFailure(retrofit2.Response<HttpResult<CaseListModel>> response) {
                        // A reply that arrived but was not a success is handled like a network
                        // failure; onRequestFailure does not read its argument, so null is passed.
                        onRequestFailure(null);
                    }
                });
    }

    /**
     * Defaults: the three category filters start at 0, the id of each menu's first item, and
     * orderCode starts at publishTime-1, what the first sort item yields after the -1 suffix added
     * in onListItemClick.
     */
    private void initView(){
        // The area code is read from the current city once, here, and turned into a String by
        // joining it to an empty string.
        filterMap.put("areaCode", "" + CityManager.getInstance(this).currentCity().getAreaCode());
        filterMap.put("layoutFilter", "0");
        filterMap.put("stageFilter", "0");
        filterMap.put("constructionTypeFilter", "0");
        filterMap.put("orderCode", "publishTime-1");
        initToolBar();
        initPopupView();
        initDecorCaseRecyclerView();
    }

    private void initToolBar() {
        // The back icon in the shared title layout acts like the system back key.
        mBinding.decorationCaseTitle.findViewById(R.id.common_title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initDecorCaseRecyclerView() {
        mBinding.decorationCaseRv.setLayoutManager(new LinearLayoutManager(DecorationCaseActivity.this));
        // Each row binds its CaseBean to the item layout and loads the cover image with Glide,
        // showing a placeholder until it arrives.
        mAdapter = new BaseBindingAdapter<CaseBean, ItemDecoratingCaseBinding>(R.layout.item_decorating_case) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecoratingCaseBinding> holder, CaseBean caseBean, int position) {
                ItemDecoratingCaseBinding binding = holder.getBinding();
                binding.setCaseBean(caseBean);
                Glide.with(DecorationCaseActivity.this).load(caseBean.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_large).into(binding.image);
            }
        };
        mAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current data, so the encrypted case id comes from
                // the row that was tapped.
                CaseBean bean = mAdapter.getData().get(position);
                CaseOrDiaryRouteActivity.goToCaseDetailActivity(mContext, bean.getEncryCaseId());
            }
        });

        mBinding.decorationCaseRv.setAdapter(mAdapter);
        // The list's loading listener drives paging: refresh restarts at page 1 and load-more asks
        // for the next page, both through requestCaseList.
        mBinding.decorationCaseRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                requestCaseList();
            }

            @Override
            public void onLoadMore() {
                mCurrentPage ++;
                requestCaseList();
            }
        });
        ((TextView) mBinding.decorationCaseTitle.findViewById(R.id.common_title_title_tv)).setText(getText(R.string.section_decorating_cases));
    }

    /**
     * Builds the four filter-bar menus from inline JSON and feeds each selection back into
     * filterMap.
     */
    private void initPopupView() {
        mCustomPopView = mBinding.decorationCasePopView;
        mCustomPopView.setPopEventListener(new CustomPopView.PopEventListener() {
            @Override
            public void onListItemClick(String token, PopModel.PopModeItem item) {
                // Sort choices get a -1 suffix, e.g. the item with id score stores
                // orderCode=score-1; other menus store the id as is, e.g. stageFilter=46.
                if(token.equals("orderCode")){
                    filterMap.put(token, item.getId() + "-1");
                } else {
                    filterMap.put(token, item.getId());
                }
                // refresh() on the list runs onRefresh from the listener set in
                // initDecorCaseRecyclerView, so the page resets to 1 and the list is fetched again
                // with the new filter.
                mBinding.decorationCaseRv.refresh();
            }
        });
        List<PopModel> popModels = new ArrayList<>();
        // Each JSON block gives a menu title, the requestToken used as the filterMap key, and
        // items whose id is the value sent; GsonHelper parses it into a PopModel.
        String popTitle1 = "{\n" +
                "\t\"name\": \"户型\",\n" +
                "\t\"requestToken\": \"layoutFilter\",\n" +
                "\t\"popModeItems\": [{\n" +
                "\t\t\"id\": \"0\",\n" +
                "\t\t\"value\": \"不限\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"1\",\n" +
                "\t\t\"value\": \"一室\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"2\",\n" +
                "\t\t\"value\": \"二室\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"3\",\n" +
                "\t\t\"value\": \"三室\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"4\",\n" +
                "\t\t\"value\": \"四室\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"5\",\n" +
                "\t\t\"value\": \"五室\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"6\",\n" +
                "\t\t\"value\": \"五室以上\"\n" +
                "\t}]\n" +
                "\n" +
                "}";
        PopModel popModel1 = GsonHelper.getInstance().fromJson(popTitle1, PopModel.class);
        // The three category menus get type 101 and the sort menu gets type 100.
        popModel1.setType(101);
        String popTitle2 = "{\n" +
                "\t\"name\": \"阶段\",\n" +
                "\t\"requestToken\": \"stageFilter\",\n" +
                "\t\"popModeItems\": [{\n" +
                "\t\t\"id\": \"0\",\n" +
                "\t\t\"value\": \"不限\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"46\",\n" +
                "\t\t\"value\": \"准备\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"47\",\n" +
                "\t\t\"value\": \"拆改\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"48\",\n" +
                "\t\t\"value\": \"水电\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"49\",\n" +
                "\t\t\"value\": \"泥木\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"50\",\n" +
                "\t\t\"value\": \"油漆\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"51\",\n" +
                "\t\t\"value\": \"安装\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"52\",\n" +
                "\t\t\"value\": \"软装\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"53\",\n" +
                "\t\t\"value\": \"入住\"\n" +
                "\t}]\n" +
                "\n" +
                "}";
        PopModel popModel2 = GsonHelper.getInstance().fromJson(popTitle2, PopModel.class);
        popModel2.setType(101);
        String popTitle3 = "{\n" +
                "\t\"name\": \"类型\",\n" +
                "\t\"requestToken\": \"constructionTypeFilter\",\n" +
                "\t\"popModeItems\": [{\n" +
                "\t\t\"id\": \"0\",\n" +
                "\t\t\"value\": \"不限\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"69\",\n" +
                "\t\t\"value\": \"全包\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"70\",\n" +
                "\t\t\"value\": \"半包\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"71\",\n" +
                "\t\t\"value\": \"清包\"\n" +
                "\t}]\n" +
                "\n" +
                "}";
        PopModel popModel3 = GsonHelper.getInstance().fromJson(popTitle3, PopModel.class);
        popModel3.setType(101);
        // The first two sort items share the id publishTime, so both store
        // orderCode=publishTime-1.
        String popTitle4 = "{\n" +
                "\t\"name\": \"排序\",\n" +
                "\t\"requestToken\": \"orderCode\",\n" +
                "\t\"popModeItems\": [{\n" +
                "\t\t\"id\": \"publishTime\",\n" +
                "\t\t\"value\": \"综合\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"publishTime\",\n" +
                "\t\t\"value\": \"最新\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"score\",\n" +
                "\t\t\"value\": \"收藏最多\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"evaluate\",\n" +
                "\t\t\"value\": \"评论最多\"\n" +
                "\t}]\n" +
                "\n" +
                "}";
        PopModel popModel4 = GsonHelper.getInstance().fromJson(popTitle4, PopModel.class);
        popModel4.setType(100);
        popModels.add(popModel1);
        popModels.add(popModel2);
        popModels.add(popModel3);
        popModels.add(popModel4);
        // The menus are passed to the pop view in the order they were added: layoutFilter,
        // stageFilter, constructionTypeFilter, then orderCode.
        mCustomPopView.setTitleData(popModels);
    }

    /**
     * Opens the case list from the caller's Context with no extras; none are needed, since the
     * filters start from defaults.
     */
    public static void goToDecorationCaseActivity(Context activity){
       Intent intent = new Intent(activity, DecorationCaseActivity.class);
        activity.startActivity(intent);
    }

}
