/*
 * Lists design works in a paged, pull-to-refresh list filtered by four pop-up menus. Filter state
 * lives in filterMap, whose keys match each menu's requestToken, and every request sends the map
 * as JSON together with mCurrentPage. A menu pick overwrites one key and triggers a refresh;
 * onRefresh resets to page 1, and onLoadMore asks for the next page. onSuccess replaces the list
 * for page 1 and appends for later pages. initView must fill the default filters before onCreate
 * sends the first request.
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
import sohu.focus.home.databinding.ActivityDesignWorkBinding;
import sohu.focus.home.databinding.ItemDesignWorkBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.PopModel;
import sohu.focus.home.model.bean.DesignWork;
import sohu.focus.home.model.list.WorkListModel;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.view.CustomPopView;

public class DesignWorkActivity extends BaseActivity{
    private ActivityDesignWorkBinding mBinding;
    private CustomPopView mCustomPopView;
    private BaseBindingAdapter<DesignWork, ItemDesignWorkBinding> mAdapter;
    /**
     * Request filters, serialized whole on every request; initView seeds the defaults and each
     * menu pick overwrites a single key.
     */
    private Map<String, String> filterMap = new HashMap<>();
    /**
     * 1-based. Holds the last page that loaded; onSuccess sets it from the page its request asked
     * for and uses that page to choose between replacing and appending.
     */
    private int mCurrentPage = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_design_work);
        initView();
        // Runs after initView, so the adapter and the default filters exist when the reply
        // arrives.
        requestDesignWorkList();
    }

    private void requestDesignWorkList() {
        // The whole map goes out as a single JSON object string mapping each key to its value.
        Gson gson= new Gson();
        String filterData = gson.toJson(filterMap);
        // Copied into a final local so the callback knows which page it asked for, even if
        // mCurrentPage changes before the reply arrives.
        final int page = mCurrentPage;
        ServiceFactory.getService(AppService.class).getWorkList(filterData, page, "")
                .enqueue(new ResultCallback<HttpResult<WorkListModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<WorkListModel> data) {
                        super.onSuccess(data);
                        // Only a successful reply commits the page number.
                        mCurrentPage = page;
                        // Page 1 replaces the adapter data and ends the pull-to-refresh indicator;
                        // later pages append and end the load-more footer.
                        if(page <= 1){
                            mAdapter.setData(data.getData().getDesignWorkList());
                            mBinding.designWorkRv.refreshComplete();
                        }else{
                            mAdapter.addData(data.getData().getDesignWorkList());
                            mBinding.designWorkRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onRequestFailure(Throwable thr) {
                        // Failure ends the same indicator the request started from and leaves both
                        // mCurrentPage and the list unchanged, so a retry asks for the same page.
                        if (page <= 1) {
                            mBinding.designWorkRv.refreshComplete();
                        } else {
                            mBinding.designWorkRv.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onResponseFailure(retrofit2.Response<HttpResult<WorkListModel>> response) {
                        // An HTTP-level failure is handled like a request failure; the override
                        // above never reads the null throwable.
                        onRequestFailure(null);
                    }
                });
    }

    private void initView() {
        // Seeds the defaults before the first request: the current city's area code, 0 for the
        // three menu filters, and publishTime-1 for the sort order. The keys match the
        // requestToken values of the menus built in initPopView.
        filterMap.put("areaCode", "" + CityManager.getInstance(this).currentCity().getAreaCode());
        filterMap.put("layoutFilter", "0");
        filterMap.put("styleFilter", "0");
        filterMap.put("spaceFilter", "0");
        filterMap.put("orderCode", "publishTime-1");

        initPopView();
        initDesignWorkRecyclerView();

        ((TextView) mBinding.designWorkTitle.findViewById(R.id.common_title_title_tv)).setText(getText(R.string.title_design_work));
        // The title text and back button are found by id inside the included title view.
        mBinding.designWorkTitle.findViewById(R.id.common_title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initDesignWorkRecyclerView() {
        mBinding.designWorkRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows appear once the first page arrives.
        mAdapter = new BaseBindingAdapter<DesignWork, ItemDesignWorkBinding>(R.layout.item_design_work, new ArrayList<DesignWork>()) {
            @Override
            protected void onBind(BindingViewHolder<ItemDesignWorkBinding> holder, DesignWork designWork, int position) {
                ItemDesignWorkBinding binding = holder.getBinding();
                binding.setWork(designWork);
                // Each row loads its image and the designer avatar as bitmaps, each with its own
                // placeholder.
                Glide.with(DesignWorkActivity.this).load(designWork.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_large)
                        .into(binding.image);
                // A work without a designer loads no avatar, so the placeholder stays.
                Glide.with(DesignWorkActivity.this).load(designWork.getDesigner() == null ? null : designWork.getDesigner().getAvatar()).asBitmap()
                        .placeholder(R.drawable.placeholder_square_small)
                        .into(binding.avatar);
            }
        };

        mAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data, and that work's getEncryWorkId
                // value is passed to the detail screen.
                String encryId = mAdapter.getData().get(position).getEncryWorkId();
                DecorWorkDetailsActivity.goToDecorWorkDetailsActivity(mContext, encryId);
            }
        });
        mBinding.designWorkRv.setAdapter(mAdapter);
        mBinding.designWorkRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1, and its reply replaces the list.
                mCurrentPage = 1;
                requestDesignWorkList();
            }

            @Override
            public void onLoadMore() {
                // The next page is requested, and the counter only keeps it once onSuccess
                // stores it.
                mCurrentPage++;
                // Example: with page 2 loaded, the request asks for page 3 and the counter drops
                // back to 2. Success then sets it to 3, while failure leaves it at 2.
                requestDesignWorkList();
                mCurrentPage--;
            }
        });
    }

    private void initPopView() {
        mCustomPopView = mBinding.designWorkPopView;
        mCustomPopView.setPopEventListener(new CustomPopView.PopEventListener() {
            @Override
            public void onListItemClick(String token, PopModel.PopModeItem popModeItem) {
                // Sort choices get a -1 suffix, so the item with id score stores score-1. Other
                // menus store the item id as it is, for example 13 under styleFilter.
                if(token.equals("orderCode")){
                    filterMap.put(token, popModeItem.getId() + "-1");
                }else{
                    filterMap.put(token, popModeItem.getId());
                }
                // Triggers the list's refresh so the next request carries the updated filter map.
                mBinding.designWorkRv.refresh();
            }
        });
        List<PopModel> popModels =new ArrayList<>();

        // Each menu is parsed from an inline JSON literal that gives its title, the filterMap key
        // as requestToken, and items of id and value; only the id reaches filterMap.
        PopModel layoutFilter = GsonHelper.getInstance().fromJson(
                "{\n" +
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
                        "}", PopModel.class);
        // The type is set after parsing rather than in the JSON; the three filter menus share type
        // 101.
        layoutFilter.setType(101);

        PopModel stageFilter = GsonHelper.getInstance().fromJson(
                "{\n" +
                        "\t\"name\": \"风格\",\n" +
                        "\t\"requestToken\": \"styleFilter\",\n" +
                        "\t\"popModeItems\": [{\n" +
                        "\t\t\"id\": \"0\",\n" +
                        "\t\t\"value\": \"不限\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"11\",\n" +
                        "\t\t\"value\": \"地中海\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"12\",\n" +
                        "\t\t\"value\": \"后现代\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"13\",\n" +
                        "\t\t\"value\": \"现代\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"14\",\n" +
                        "\t\t\"value\": \"简约\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"15\",\n" +
                        "\t\t\"value\": \"中式\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"16\",\n" +
                        "\t\t\"value\": \"美式\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"17\",\n" +
                        "\t\t\"value\": \"欧式\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"18\",\n" +
                        "\t\t\"value\": \"田园\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"19\",\n" +
                        "\t\t\"value\": \"新古典\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"20\",\n" +
                        "\t\t\"value\": \"混搭\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"21\",\n" +
                        "\t\t\"value\": \"东南亚\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"22\",\n" +
                        "\t\t\"value\": \"日式\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"23\",\n" +
                        "\t\t\"value\": \"宜家\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"24\",\n" +
                        "\t\t\"value\": \"北欧\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"25\",\n" +
                        "\t\t\"value\": \"简欧\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"5618\",\n" +
                        "\t\t\"value\": \"港式\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"5619\",\n" +
                        "\t\t\"value\": \"巴洛克\"\n" +
                        "\t}]\n" +
                        "\n" +
                        "}", PopModel.class);
        stageFilter.setType(101);

        PopModel constructionTypeFilter = GsonHelper.getInstance().fromJson(
                "{\n" +
                        "\t\"name\": \"空间\",\n" +
                        "\t\"requestToken\": \"spaceFilter\",\n" +
                        "\t\"popModeItems\": [{\n" +
                        "\t\t\"id\": \"0\",\n" +
                        "\t\t\"value\": \"不限\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"26\",\n" +
                        "\t\t\"value\": \"客厅\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"27\",\n" +
                        "\t\t\"value\": \"厨房\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"28\",\n" +
                        "\t\t\"value\": \"玄关\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"29\",\n" +
                        "\t\t\"value\": \"卫生间\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"30\",\n" +
                        "\t\t\"value\": \"卧室\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"31\",\n" +
                        "\t\t\"value\": \"书房\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"32\",\n" +
                        "\t\t\"value\": \"儿童房\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"33\",\n" +
                        "\t\t\"value\": \"阳台\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"34\",\n" +
                        "\t\t\"value\": \"露台\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"35\",\n" +
                        "\t\t\"value\": \"餐厅\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": \"76\",\n" +
                        "\t\t\"value\": \"整体图\"\n" +
                        "\t}]\n" +
                        "\n" +
                        "}", PopModel.class);
        constructionTypeFilter.setType(101);

        // Two sort items share the id publishTime, so both store publishTime-1, the same value
        // initView seeds as the default.
        PopModel orderCode = GsonHelper.getInstance().fromJson(
                "{\n" +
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
                        "}", PopModel.class);
        // Only the sort menu gets type 100.
        orderCode.setType(100);

        // The order of these adds is the order handed to setTitleData.
        popModels.add(layoutFilter);
        popModels.add(stageFilter);
        popModels.add(constructionTypeFilter);
        popModels.add(orderCode);
        mCustomPopView.setTitleData(popModels);
    }

    public static void goToDesignWorkActivity(Context context){
        // Starts with no extras, so filters always begin from initView's defaults.
        Intent intent = new Intent(context, DesignWorkActivity.class);
        context.startActivity(intent);
    }
}
