/*
 * Shows a scrolling page with three lists (news, decoration cases and companies), filled from a
 * JSON string that Gson parses into an OperatingModel. onCreate binds the layout and calls
 * initViews, which builds each BaseBindingAdapter with its layout manager and click listener. Only
 * after that is the parsed model passed to the adapters, because initViewsWithData uses the
 * adapter fields. Item images load through Glide with placeholder drawables. A scroll listener on
 * the NestedScrollView switches the toolbar between a transparent untitled style near the top of
 * the page and a white titled style once the scroll passes a fixed height.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.ActivityOperatingBinding;
import sohu.focus.home.databinding.ItemDecorCaseBinding;
import sohu.focus.home.databinding.ItemOperatingCompanyBinding;
import sohu.focus.home.databinding.ItemOperatingNewsBinding;
import sohu.focus.home.model.OperatingModel;
import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.SpaceItemDecoration;

/**
 * @Title: OperatingActivity.java
 * @Package sohu.focus.home.activity
 */
public class OperatingActivity extends BaseActivity {

    /**
     * The three adapters are created in initViews and get their lists in initViewsWithData; they
     * are null until initViews has run.
     */
    private BaseBindingAdapter<OperatingModel.NewsBean, ItemOperatingNewsBinding> mNewsAdapter;
    private BaseBindingAdapter<CaseBean, ItemDecorCaseBinding> mCasesAdapter;
    private BaseBindingAdapter<OperatingModel.CompanyBean, ItemOperatingCompanyBinding> mCompanyAdapter;

    /**
     * Set to this in onCreate before initViews, which uses it for layout managers and dp-to-pixel
     * conversions.
     */
    private Context mContext;

    /**
     * Holds the views of activity_operating and is used by every method here, so it must be
     * assigned first in onCreate.
     */
    private ActivityOperatingBinding mBinding;

    /**
     * Gson maps the top-level keys cases, companies and news to the matching OperatingModel
     * fields; a key with no matching field is skipped, and a missing key leaves that field at
     * OperatingModel's default.
     */
    private String json ="{\"cases\":[{\"img\":\"https://t2.img.example/sh200x165sh/zx/duplication/3237db4f-d024-4d13-97b8-380e115d64f0.png\",\"id\":\"123856\",\"title\":\"33㎡二手房改造,姐妹俩的精致装修\",\"author\":\"示例门店甲\"},{\"img\":\"https://t3.img.example/sh200x165sh/zx/duplication/05506770-75d9-4de9-b34f-620d44209c6f.png\",\"id\":\"123357\",\"title\":\"承载爱且温暖庭院 8万打造40平花园\",\"author\":\"示例门店甲\"},{\"img\":\"https://t2.img.example/sh200x165sh/zx/duplication/3ca39935-909b-4fbf-8c69-be8a603af94a.png\",\"id\":\"1246656\",\"title\":\"禅意 · 木格栅\",\"author\":\"示例企业乙\"},{\"img\":\"https://t1.img.example/sh200x165sh/zx/duplication/b7ae89f1-e74f-4372-9e1c-7423c5a6389b.JPEG\",\"id\":\"128259\",\"title\":\"示例品牌丙教你打造9个北欧家居要点\",\"author\":\"示例品牌丙\"},{\"img\":\"https://t2.img.example/sh200x165sh/xf/xw/50fb3afb-c33c-4722-9b08-67b40deb55b0.JPEG\",\"id\":\"152458\",\"title\":\"这些不实用的设计,你肯定心动过~\",\"author\":\"示例工作室丁\"}],\"companies\":[{\"casesCount\":8848,\"name\":\"示例公司戊\",\"count\":9.5,\"avatar\":\"https://ss2.bdstatic.com/8_V1bjqh_Q23odCf/pacific/upload_2938308_1435287305931.jpg\"},{\"casesCount\":8848,\"name\":\"示例公司戊\",\"count\":9.5,\"avatar\":\"https://ss2.bdstatic.com/8_V1bjqh_Q23odCf/pacific/upload_2938308_1435287305931.jpg\"},{\"casesCount\":8848,\"name\":\"示例公司戊\",\"count\":9.5,\"avatar\":\"https://ss2.bdstatic.com/8_V1bjqh_Q23odCf/pacific/upload_2938308_1435287305931.jpg\"},{\"casesCount\":8848,\"name\":\"示例公司戊\",\"count\":9.5,\"avatar\":\"https://ss2.bdstatic.com/8_V1bjqh_Q23odCf/pacific/upload_2938308_1435287305931.jpg\"},{\"casesCount\":8848,\"name\":\"示例公司戊\",\"count\":9.5,\"avatar\":\"https://ss2.bdstatic.com/8_V1bjqh_Q23odCf/pacific/upload_2938308_1435287305931.jpg\"},{\"casesCount\":8848,\"name\":\"示例公司戊\",\"count\":9.5,\"avatar\":\"https://ss2.bdstatic.com/8_V1bjqh_Q23odCf/pacific/upload_2938308_1435287305931.jpg\"}],\"news\":[{\"title\":\"示例商场 x 示例创意市集,汇聚设计的力量\",\"url\":\"https://news.example/news/6b644e1d920df0104d5114a10761ac75.html?anchorId=articleList.1.0\",\"author\":{\"avatar\":\"https://t2.img.example/sh15x15sh/mp/rz/a080b3f3-2e73-47ab-abb7-391ed35ad575\",\"name\":\"示例资讯号\"},\"time\":\"1小时前\",\"img\":\"https://t1.img.example/sh200x165sh/xf/xw/ea5cf2a3-50aa-4b80-9e14-da0cec6b96d6.JPEG\"},{\"title\":\"示例商场 x 示例创意市集,汇聚设计的力量\",\"url\":\"https://news.example/news/6b644e1d920df0104d5114a10761ac75.html?anchorId=articleList.1.0\",\"author\":{\"avatar\":\"https://t2.img.example/sh15x15sh/mp/rz/a080b3f3-2e73-47ab-abb7-391ed35ad575\",\"name\":\"示例资讯号\"},\"time\":\"1小时前\",\"img\":\"https://t1.img.example/sh200x165sh/xf/xw/ea5cf2a3-50aa-4b80-9e14-da0cec6b96d6.JPEG\"},{\"title\":\"示例商场 x 示例创意市集,汇聚设计的力量\",\"url\":\"https://news.example/news/6b644e1d920df0104d5114a10761ac75.html?anchorId=articleList.1.0\",\"author\":{\"avatar\":\"https://t2.img.example/sh15x15sh/mp/rz/a080b3f3-2e73-47ab-abb7-391ed35ad575\",\"name\":\"示例资讯号\"},\"time\":\"1小时前\",\"img\":\"https://t1.img.example/sh200x165sh/xf/xw/ea5cf2a3-50aa-4b80-9e14-da0cec6b96d6.JPEG\"},{\"title\":\"示例商场 x 示例创意市集,汇聚设计的力量\",\"url\":\"https://news.example/news/6b644e1d920df0104d5114a10761ac75.html?anchorId=articleList.1.0\",\"author\":{\"avatar\":\"https://t2.img.example/sh15x15sh/mp/rz/a080b3f3-2e73-47ab-abb7-391ed35ad575\",\"name\":\"示例资讯号\"},\"time\":\"1小时前\",\"img\":\"https://t1.img.example/sh200x165sh/xf/xw/ea5cf2a3-50aa-4b80-9e14-da0cec6b96d6.JPEG\"},{\"title\":\"示例商场 x 示例创意市集,汇聚设计的力量\",\"url\":\"https://news.example/news/6b644e1d920df0104d5114a10761ac75.html?anchorId=articleList.1.0\",\"author\":{\"avatar\":\"https://t2.img.example/sh15x15sh/mp/rz/a080b3f3-2e73-47ab-abb7-391ed35ad575\",\"name\":\"示例资讯号\"},\"time\":\"1小时前\",\"img\":\"https://t1.img.example/sh200x165sh/xf/xw/ea5cf2a3-50aa-4b80-9e14-da0cec6b96d6.JPEG\"}]}";
    /**
     * Binds the layout, builds the lists, then parses the JSON and fills them; this order matters
     * because the adapters must exist before data reaches them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_operating);
        // Gives the layout's click bindings an EventHandler, whose methods handle the "more"
        // actions.
        mBinding.setHandler(new EventHandler());

        // Must run before initViews, which reads mContext for layout managers and sizes.
        mContext = this;

        initViews();

        Gson gson = new Gson();
        // Parsing happens on the main thread during onCreate, so the lists are filled before the
        // first frame is drawn.
        OperatingModel baby = gson.fromJson(json, OperatingModel.class);
        initViewsWithData(baby);
    }

    /**
     * Hands each parsed list to its adapter; it dereferences all three adapter fields, so
     * initViews must have run first.
     */
    private void initViewsWithData(OperatingModel babyModel) {
        mNewsAdapter.setData(babyModel.getNews());
        mCasesAdapter.setData(babyModel.getCases());
        mCompanyAdapter.setData(babyModel.getCompanies());
    }

    /**
     * Sets the toolbar's starting style, wires up the three lists, then attaches the scroll
     * listener; the toolbar is set to its transparent style first because the page opens at the
     * top.
     */
    private void initViews() {
        //初始化ToolBar图标颜色
        syncToolBarBackground(true);

        //设置返回点击事件
        mBinding.toolbar.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon goes back the same way the system back key does.
                onBackPressed();
            }
        });

        //头条相关Adapter
        mNewsAdapter = new BaseBindingAdapter<OperatingModel.NewsBean,
            ItemOperatingNewsBinding>(R.layout.item_operating_news) {
            // Sets the item on the binding so the layout's bound text updates, then loads the
            // cover image and the author avatar, each with its own placeholder.
            @Override
            protected void onBind(BindingViewHolder<ItemOperatingNewsBinding> holder,
                OperatingModel.NewsBean newsBean, int position) {
                ItemOperatingNewsBinding binding = holder.getBinding();
                binding.setNews(newsBean);

                Glide.with(OperatingActivity.this).load(newsBean.getImg()).asBitmap()
                    .placeholder(R.drawable.placeholder_rect_large).into(binding.image);
                // Reads the avatar through getAuthor(), so each news item needs an author object
                // for this line to run.
                Glide.with(OperatingActivity.this).load(newsBean.getAuthor().getAvatar()).asBitmap()
                    .placeholder(R.drawable.placeholder_square_small).into(binding.avatar);
            }
        };
        // Item clicks only log their position; nothing is opened.
        mNewsAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtils.d("News " + position + " clicked!");
            }
        });

        // Turning off nested scrolling here, and both scroll directions in the layout manager
        // below, leaves the outer NestedScrollView as the only thing that scrolls the news list.
        mBinding.rvSelectedNews.setNestedScrollingEnabled(false);
        mBinding.rvSelectedNews.setLayoutManager(new LinearLayoutManager(mContext,
            LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is set after the layout manager so the first layout pass already uses the
        // non-scrolling vertical layout.
        mBinding.rvSelectedNews.setAdapter(mNewsAdapter);

        //装修案例相关
        mCasesAdapter = new BaseBindingAdapter<CaseBean, ItemDecorCaseBinding>(
            R.layout.item_decor_case) {
            // Binds the case item and loads its image with the small rectangular placeholder.
            @Override
            protected void onBind(BindingViewHolder<ItemDecorCaseBinding> holder,
                CaseBean casesBean, int position) {
                ItemDecorCaseBinding binding = holder.getBinding();
                binding.setDecorCase(casesBean);

                Glide.with(OperatingActivity.this).load(casesBean.getImg()).asBitmap()
                    .placeholder(R.drawable.placeholder_rect_small).into(binding.image);
            }
        };
        // Case clicks only log the position.
        mCasesAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtils.d("Case " + position + " clicked!");
            }
        });

        // Unlike the other two lists, this one keeps the default layout manager, so it scrolls
        // horizontally by itself inside the page.
        mBinding.rvDecoratingCases.setLayoutManager(new LinearLayoutManager(mContext,
            LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvDecoratingCases.setAdapter(mCasesAdapter);
        // Passes SpaceItemDecoration 10dp converted to pixels and the vertical_padding dimension
        // in pixels, so the spacing follows screen density.
        mBinding.rvDecoratingCases.addItemDecoration(new SpaceItemDecoration(
            DisplayUtils.dip2px(mContext, 10), getResources().getDimensionPixelOffset(
            R.dimen.vertical_padding)));

        //装修公司相关
        mCompanyAdapter = new BaseBindingAdapter<OperatingModel.CompanyBean, ItemOperatingCompanyBinding>(
            R.layout.item_operating_company) {
            // Binds the company item and loads its avatar with the small square placeholder.
            @Override
            protected void onBind(BindingViewHolder<ItemOperatingCompanyBinding> holder,
                OperatingModel.CompanyBean companyBean, int position) {
                ItemOperatingCompanyBinding binding = holder.getBinding();
                binding.setCompany(companyBean);

                Glide.with(OperatingActivity.this).load(companyBean.getAvatar()).asBitmap()
                    .placeholder(R.drawable.placeholder_square_small).into(binding.avatar);
            }
        };
        // Company clicks only log the position.
        mCompanyAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtils.d("Company " + position + " clicked!");
            }
        });

        // A three-column grid with scrolling turned off lays out every item inside the page; for
        // example, six companies give two rows of three.
        mBinding.rvDecoratingCompany.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Footer text below the company grid comes from the load_more_company string.
        mBinding.tvFooterView.setText(R.string.load_more_company);
        mBinding.rvDecoratingCompany.setAdapter(mCompanyAdapter);

        //设置ScrollView
        setupHeaderViewWithScrollView();
    }

    //根据NestedScrollView滚动来控制Toolbar背景
    private void setupHeaderViewWithScrollView() {
        // 190dp converted to pixels is the scroll distance at which the toolbar changes; on a
        // density of 2 that is 380px.
        final int headerViewHeight = DisplayUtils.dip2px(mContext, 190);

        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                int oldScrollY) {
                // Recomputed on every scroll event; for example, with a 380px threshold, scrollY
                // 200 keeps the transparent style and scrollY 400 switches to white. Math.abs
                // covers negative offsets.
                syncToolBarBackground(Math.abs(scrollY) < headerViewHeight);
            }
        });
    }

    /**
     * One flag drives four toolbar properties together: background, navigation icon, icon ripple
     * background and title. It can run on every scroll event, even when the state has not changed.
     */
    private void syncToolBarBackground(boolean isHeaderViewVisible) {
        mBinding.toolbar.setBackgroundResource(
            isHeaderViewVisible ? android.R.color.transparent : R.color.white);

        // Relies on the toolbar's first child being its navigation ImageButton; any other first
        // child makes this cast throw.
        ImageButton navigationIcon = (ImageButton) mBinding.toolbar.getChildAt(0);

        navigationIcon.setImageResource(
            isHeaderViewVisible ? R.drawable.ic_arrow_left_white : R.drawable.ic_arrow_left_black);
        navigationIcon.setBackgroundResource(isHeaderViewVisible ? R.drawable.bg_round_ripple_gray
            : R.drawable.bg_round_ripple_light);

        // While the header is in view the title is empty; once scrolled past, it shows
        // title_operating.
        mBinding.toolbar.setTitle(isHeaderViewVisible ? "" : getString(R.string.title_operating));
    }

    /**
     * The home item goes back, and the event is still passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Layout click bindings call these methods; both only show a toast with a fixed message.
     */
    public class EventHandler {

        public void onClickMoreCompany() {
            ToastUtil.showMessage(mContext, "查看更多公司");
        }

        public void onClickMoreCases() {
            ToastUtil.showMessage(mContext, "查看更多装修案例");
        }
    }
}
