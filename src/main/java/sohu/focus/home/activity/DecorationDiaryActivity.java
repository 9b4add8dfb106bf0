/*
 * Shows a paged, filterable list of decoration diaries fetched from the app's diary-list service.
 * Setup fills a shared filter map with defaults and builds the title bar, filter bar and list, and
 * then page 1 is requested. Each request sends the whole filter map as JSON. A filter-bar choice
 * rewrites one key and refreshes the list; pull-to-refresh resets the page to 1 and replaces the
 * rows, and load-more raises the page and appends. A reply for a later page is ignored unless its
 * page still equals the current page; this same check decides whether a failure rolls the page
 * back.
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
import sohu.focus.home.databinding.ActivityDecorationDiaryBinding;
import sohu.focus.home.databinding.ItemDecoratingDiaryBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.PopModel;
import sohu.focus.home.model.bean.Diary;
import sohu.focus.home.model.list.DiaryListModel;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.view.CustomPopView;

/**
 * 装修攻略-日记
 */
public class DecorationDiaryActivity extends BaseActivity {

    /**
     * Data-binding object for activity_decoration_diary; the title bar, filter bar and list are
     * all reached through it.
     */
    private ActivityDecorationDiaryBinding mBinding;
    /**
     * Holds the diaries on screen; created in initDiaryRecyclerView and filled by the callbacks in
     * requestDiaryList.
     */
    private BaseBindingAdapter<Diary, ItemDecoratingDiaryBinding> mAdapter;
    private CustomPopView mCustomPopView;
    /**
     * Filter criteria sent with each request; its keys match each filter menu's requestToken, so a
     * choice overwrites one entry.
     */
    private Map<String, String> filterMap = new HashMap<>();
    /**
     * One-based page to fetch next: reset to 1 by refresh, raised by load-more, and lowered when
     * the current load-more fails.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_decoration_diary);
        // initView has to come first because it fills filterMap and creates mAdapter, which
        // requestDiaryList and its callback rely on.
        initView();
        requestDiaryList();
    }

    /**
     * Defaults: each category filter starts at 0, the id of its menu's first item, and orderCode
     * at publishTime-1, what the first sort item gives after the -1 suffix.
     */
    private void initView() {
        // The area code is read from the current city only here and made a String by joining it to
        // an empty string.
        filterMap.put("areaCode", "" + CityManager.getInstance(this).currentCity().getAreaCode());
        filterMap.put("layoutFilter", "0");
        filterMap.put("stageFilter", "0");
        filterMap.put("constructionTypeFilter", "0");
        filterMap.put("orderCode", "publishTime-1");
        initToolBar();
        initPopupView();
        initDiaryRecyclerView();
        ((TextView) mBinding.decorationDiaryTitle.findViewById(R.id.common_title_title_tv)).setText(getText(R.string.section_decorating_diary));
    }

    private void initToolBar() {
        // The back icon in the shared title layout acts like the system back key.
        mBinding.decorationDiaryTitle.findViewById(R.id.common_title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initDiaryRecyclerView() {
        mBinding.decorationDiaryRv.setLayoutManager(new LinearLayoutManager(DecorationDiaryActivity.this));
        // Each row loads the diary cover and the author's avatar with Glide, each with its own
        // placeholder, then binds the Diary for the text; each Diary must carry an author, because
        // getAvatar is called on it with no null check.
        mAdapter = new BaseBindingAdapter<Diary, ItemDecoratingDiaryBinding>(R.layout.item_decorating_diary) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecoratingDiaryBinding> holder, Diary item, int position) {
                ItemDecoratingDiaryBinding binding = holder.getBinding();
                Glide.with(DecorationDiaryActivity.this).load(item.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_large).into(binding.image);
                Glide.with(DecorationDiaryActivity.this).load(item.getAuthor().getAvatar()).asBitmap()
                        .placeholder(R.drawable.placeholder_square_small).into(binding.avatar);
                binding.setDiary(item);
            }
        };
        mAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current data, so the encrypted diary id comes
                // from the tapped row.
                Diary diary = mAdapter.getData().get(position);
                CaseOrDiaryRouteActivity.goToDiaryDetailActivity(mContext, diary.getEncryDiaryId());
            }
        });
        mBinding.decorationDiaryRv.setAdapter(mAdapter);
        // Paging runs through the list's loading listener: refresh restarts at page 1, load-more
        // asks for the next page, and both call requestDiaryList.
        mBinding.decorationDiaryRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                requestDiaryList();
            }

            @Override
            public void onLoadMore() {
                mCurrentPage ++;
                requestDiaryList();
            }
        });
    }

    /**
     * Builds the four filter-bar menus from inline JSON and feeds each selection back into
     * filterMap.
     */
    private void initPopupView() {
        mCustomPopView = mBinding.decorationDiaryPopView;
        mCustomPopView.setPopEventListener(new CustomPopView.PopEventListener() {
            @Override
            public void onListItemClick(String token, PopModel.PopModeItem item) {
                // Sort choices get a -1 suffix, e.g. the item with id evaluate stores
                // orderCode=evaluate-1; other menus store the id unchanged, e.g.
                // constructionTypeFilter=69.
                if (token.equals("orderCode")) {
                    filterMap.put(token, item.getId() + "-1");
                } else {
                    filterMap.put(token, item.getId());
                }
                // refresh() runs the listener's onRefresh, so the page resets to 1 and the list is
                // fetched again with the new filter.
                mBinding.decorationDiaryRv.refresh();
            }
        });
        List<PopModel> popModels = new ArrayList<>();
        // Each JSON block holds a menu title, the requestToken used as the filterMap key, and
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
        // The first two sort items share the id publishTime, so either one stores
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
        mCustomPopView.setTitleData(popModels);
    }

    /**
     * Opens the diary list from the caller's Context with no extras; none are needed, since the
     * filters start from defaults.
     */
    public static void goToDecorationDiaryActivity(Context activity) {
        Intent intent = new Intent(activity, DecorationDiaryActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Sends the serialized filters and the current page to the diary-list service; on reply, page
     * 1 replaces the rows, and a later page is appended only if it is still the current page; then
     * the matching indicator is closed.
     */
    private void requestDiaryList() {
        Gson gson = new Gson();
        String filterData = gson.toJson(filterMap);
        // The page is captured so the callback can tell which page it answers after mCurrentPage
        // has changed.
        final int requestedPage = mCurrentPage;
        ServiceFactory.getService(AppService.class).getDiaryList(filterData, requestedPage, "")
                .enqueue(new ResultCallback<HttpResult<DiaryListModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<DiaryListModel> data) {
                        super.onSuccess(data);
                        // A page-1 reply always replaces the rows, whatever page is current when
                        // it arrives.
                        if (requestedPage <= 1) {
                            mAdapter.setData(data.getData().getDiaryList());
                            mBinding.decorationDiaryRv.refreshComplete();
                        } else {
                            // Drops a reply the user has moved past: if load-more asked for page 3
                            // and a refresh then set the page to 1, page 3's rows are not
                            // appended, but the load-more indicator is still closed.
                            if (requestedPage == mCurrentPage) {
                                mAdapter.addData(data.getData().getDiaryList());
                            }
                            mBinding.decorationDiaryRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onRequestFailure(Throwable thr) {
                        // A failed page is not counted, so the next load-more asks for it again.
                        if (requestedPage <= 1) {
                            mBinding.decorationDiaryRv.refreshComplete();
                        } else {
                            // Rolls back only when the failed page is still current: otherwise a
                            // page-3 failure arriving after a refresh reset the page to 1 would
                            // lower it to 0.
                            if (requestedPage == mCurrentPage) {
                                mCurrentPage--;
                            }
                            mBinding.decorationDiaryRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onResponseFailure(retrofit2.Response<HttpResult<DiaryListModel>> response) {
                        // A reply that arrived but was not a success is treated as a network
                        // failure; the argument is not read, so null is passed.
                        onRequestFailure(null);
                    }
                });
    }
}
