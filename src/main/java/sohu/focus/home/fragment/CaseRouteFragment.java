/*
 * Shows one renovation case as a header with a list of stages, each holding articles with image
 * grids, plus a tab strip with one tab per stage. onCreateView reads the case id and builds the
 * empty stage list with a hidden header. onActivityCreated requests the case detail, and a
 * successful reply goes through initViewsWithData to fill the header, star and follow state,
 * stages and tabs. Tab taps scroll the list, and user scrolls move the tab strip;
 * mSmoothScrollDriven keeps the two from driving each other. Share, star and follow actions rely
 * on mCaseBean, which stays null until the data has loaded.
 */
package sohu.focus.home.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.bilibili.socialize.share.core.shareparam.ShareImage;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nshmura.snappysmoothscroller.SnapType;
import com.nshmura.snappysmoothscroller.SnappyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.activity.CaseOrDiaryRouteActivity;
import sohu.focus.home.activity.DetailContainerActivity;
import sohu.focus.home.activity.SignActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentCaseRouteBinding;
import sohu.focus.home.databinding.HeaderCaseRouteBinding;
import sohu.focus.home.databinding.ItemArticleInStageBinding;
import sohu.focus.home.databinding.ItemRouteImageBinding;
import sohu.focus.home.databinding.ItemStageOfRouteBinding;
import sohu.focus.home.model.CaseRouteModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.StageBean;
import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.model.bean.Foreman;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.net.api.UserService;
import sohu.focus.home.popup.SharePopupWindow;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.ShareStarHandler;
import sohu.focus.home.view.SpaceItemDecoration;
import sohu.focus.home.view.ToolBar;

public class CaseRouteFragment extends ToolbarFragment implements ShareStarHandler {
    /**
     * Number of columns in each article's image grid, so a 7-image article fills three rows (3 + 3
     * + 1).
     */
    private static final int SPAN_COUNT_OF_IMAGES = 3;
    /**
     * Bundle key read by initArguments; getEncryId returns the same value.
     */
    public static final String EXTRA_CASE_ID = "case_id";

    private FragmentCaseRouteBinding mBinding;

    /**
     * Local copies of the follow and favorite state, taken from the loaded case and flipped only
     * after the server answers with code 0.
     */
    private boolean isForemanFollow;
    private boolean isFavorite;
    /**
     * Stays null until a successful load; doShare and doStar do nothing while it is null.
     */
    private CaseBean mCaseBean;

    private String mCaseId;
    private EventHandler mEventHandler;
    private HeaderCaseRouteBinding mHeaderBinding;
    private SharePopupWindow mSharePopupWindow;
    /**
     * True while a smooth scroll started by code is running, so the idle state it ends in does not
     * move the tab strip.
     */
    private boolean mSmoothScrollDriven;
    private BaseBindingAdapter<StageBean, ItemStageOfRouteBinding> mStageAdapter;

    /**
     * The arguments should carry EXTRA_CASE_ID; without it no request is made and the header stays
     * hidden.
     */
    public static CaseRouteFragment newInstance(Bundle args) {
        CaseRouteFragment fragment = new CaseRouteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_case_route, container, false);
        // Runs before the list setup so mCaseId is ready when onActivityCreated starts the
        // request.
        initArguments();
        initStageRecyclerView();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_case_route);
        // A null or empty id skips the network call, leaving the list empty and the header
        // invisible.
        if (!TextUtils.isEmpty(mCaseId)) {
            ServiceFactory.getService(AppService.class, AppService.BASE_URL).getCaseDetail(mCaseId,
                    SignedInfoManager.getFocusInf()).enqueue(new ResultCallback<HttpResult<CaseRouteModel>>() {
                @Override
                protected void onSuccess(HttpResult<CaseRouteModel> data) {
                    super.onSuccess(data);
                    // Only code 0 with a non-null payload fills the views; any other reply is
                    // ignored here.
                    if (data.getCode() == 0) {
                        if (data.getData() != null) {
                            CaseRouteFragment.this.initViewsWithData(data.getData());
                        }
                    }
                }
            });
        }
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCaseId = bundle.getString(EXTRA_CASE_ID);
        }
    }

    private void initStageRecyclerView() {
        // init recyclerView of stage
        mStageAdapter = new BaseBindingAdapter<StageBean, ItemStageOfRouteBinding>(R.layout.item_stage_of_route) {
            @Override
            protected void onBind(BindingViewHolder<ItemStageOfRouteBinding> holder, StageBean stagesBean, int position) {
                ItemStageOfRouteBinding binding = holder.getBinding();
                binding.setStage(stagesBean);

                setupArticleListInStage(binding, stagesBean);
            }
        };

        // The stage list has no pull-to-refresh or load-more, because all stages arrive in one
        // response.
        mBinding.rvStage.setPullRefreshEnabled(false);
        mBinding.rvStage.setLoadingMoreEnabled(false);

        SnappyLinearLayoutManager layoutManager = new SnappyLinearLayoutManager(mContext);
        // Snaps the target row's top edge to the top of the list when smooth scrolling, which
        // lines up stages selected from the tabs.
        layoutManager.setSnapType(SnapType.START);
        layoutManager.setSnapInterpolator(new DecelerateInterpolator());
        mBinding.rvStage.setLayoutManager(layoutManager);
        // 加载header
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.header_case_route, mBinding.rvStage, false);
        // The header is hidden until initViewsWithData shows it, so no empty header appears while
        // loading.
        mHeaderBinding.getRoot().setVisibility(View.INVISIBLE);
        mBinding.rvStage.addHeaderView(mHeaderBinding.getRoot());
        mBinding.rvStage.setAdapter(mStageAdapter);
        // Marks the scroll to 0 as programmatic, only when the list can actually move up, so the
        // idle that follows clears the flag instead of moving the tab strip.
        mSmoothScrollDriven = mBinding.rvStage.canScrollVertically(-1);
        mBinding.rvStage.smoothScrollToPosition(0);
    }

    /**
     * Fills the page from one response: header images and text, star icon, follow label, then
     * stage rows and tabs. mCaseBean is stored last.
     */
    private void initViewsWithData(CaseRouteModel data) {
        mHeaderBinding.getRoot().setVisibility(View.VISIBLE);
        CaseBean caseBean = data.getCaseBean();
        // Menu item 0 of the host toolbar serves as the star button whose icon is set here.
        ToolBar.MenuItemView menuItem = mBaseActivity.getToolBar().getMenuItem(0);

        if (caseBean != null) {
            Glide.with(mContext.getApplicationContext()).load(caseBean.getImg()).asBitmap().placeholder(R.drawable.placeholder_rect_large)
                    .into(mHeaderBinding.image);
            Glide.with(mContext.getApplicationContext()).load(caseBean.getForeman() != null ? caseBean.getForeman().getAvatar() : null).asBitmap().placeholder(R.drawable.placeholder_square_small)
                    .into(mHeaderBinding.avatar);
            mHeaderBinding.setMyCase(caseBean);
            // The handler is created before mStageAdapter.setData, so article rows bound
            // afterwards get a non-null handler.
            mEventHandler = new EventHandler();
            mHeaderBinding.setHandler(mEventHandler);
            // isFavorite is read from the case only when the toolbar has this menu item; otherwise
            // it stays false.
            if (menuItem != null) {
                isFavorite = caseBean.isFavorite();
                menuItem.getMenuImageView().setImageResource(isFavorite ? R.drawable.menu_star_red
                        : R.drawable.menu_star_normal);
            }

            isForemanFollow = caseBean.isForemanFollow();
            mHeaderBinding.tvFollow.setText(isForemanFollow ? R.string.action_unfollow : R.string.action_follow);
        }

        List<StageBean> stageList = data.getStages();
        // A null or empty stage list leaves both the adapter and the tab strip unset.
        if (stageList != null && stageList.size() > 0) {
            mStageAdapter.setData(stageList);
            setupRecyclerViewWithSlidingTabLayout(stageList);
        }

        mCaseBean = caseBean;
    }

    /**
     * Builds the article list inside one stage row, and for each article an image grid.
     */
    private void setupArticleListInStage(final ItemStageOfRouteBinding binding, StageBean stagesBean) {
        BaseBindingAdapter<StageBean.ArticlesBean, ItemArticleInStageBinding> articleAdapter
                = new BaseBindingAdapter<StageBean.ArticlesBean, ItemArticleInStageBinding>(R.layout.item_article_in_stage
                , stagesBean.getArticles()) {
            @Override
            protected void onBind(BindingViewHolder<ItemArticleInStageBinding> holder, StageBean.ArticlesBean articlesBean, int position) {
                ItemArticleInStageBinding innerBinding = holder.getBinding();
                innerBinding.setArticle(articlesBean);
                innerBinding.setHandler(mEventHandler);
                setupImageListInArticle(innerBinding, articlesBean.getImgs());
            }
        };
        // The nested list reports that it cannot scroll in either direction, so it never scrolls
        // by itself.
        binding.rvArticle.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.rvArticle.setPullRefreshEnabled(false);
        binding.rvArticle.setLoadingMoreEnabled(false);
        binding.rvArticle.setAdapter(articleAdapter);
    }

    private void setupImageListInArticle(ItemArticleInStageBinding innerBinding, List<String> imgs) {
        // Articles with no images, whether null or empty, get no layout manager, decoration or
        // adapter on their grid.
        if (imgs != null && imgs.size() > 0) {
            innerBinding.rvImg.setLayoutManager(new GridLayoutManager(mContext, SPAN_COUNT_OF_IMAGES) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // Spacing of 5 dp, converted to pixels for the current screen density.
            innerBinding.rvImg.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dip2px(mContext, 5), 0));

            innerBinding.rvImg.setAdapter(new BaseBindingAdapter<String
                    , ItemRouteImageBinding>(R.layout.item_route_image, imgs) {
                @Override
                protected void onBind(BindingViewHolder<ItemRouteImageBinding> holder, String s, int position) {
                    ItemRouteImageBinding binding = holder.getBinding();
                    Glide.with(mContext.getApplicationContext()).load(s).asBitmap().placeholder(R.drawable.placeholder_square_large)
                            .into(binding.image);
                }
            });

        }

    }

    /**
     * Links the tab strip and the stage list both ways: a tab tap scrolls the list, and a user
     * scroll that comes to rest selects the matching tab.
     */
    private void setupRecyclerViewWithSlidingTabLayout(List<StageBean> stageList) {
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        for (StageBean stage : stageList) {
            // Tabs are added in stage order, so tab i stands for stage i.
            tabEntityList.add(new CaseOrDiaryRouteActivity.SimpleTabEntity(stage.getStageName()));
        }
        mBinding.stlRoute.setTabData(tabEntityList);
        mBinding.stlRoute.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Set before scrolling so the idle state at the end of this programmatic scroll
                // clears the flag instead of setting the tab.
                mSmoothScrollDriven = true;
                // Tab i maps to list position i + 2; tapping tab 1 scrolls to position 3.
                mBinding.rvStage.smoothScrollToPosition(position + 2);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBinding.rvStage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a scroll not started by code updates the tab, using the first visible row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mSmoothScrollDriven) {
                    LinearLayoutManager llm = (LinearLayoutManager) mBinding.rvStage.getLayoutManager();
                    int pos = llm.findFirstVisibleItemPosition();
                    LogUtils.d("Pos:" + pos + ",TabCount:" + mBinding.stlRoute.getTabCount());
                    // Reverses the +2 offset; first visible position 4 selects tab 2, while
                    // positions 0 and 1 or any beyond the tab count leave the tab unchanged.
                    if ((pos - 2) >= 0 && (pos - 2) < mBinding.stlRoute.getTabCount()) {
                        mBinding.stlRoute.setCurrentTab(pos - 2);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Ends a programmatic scroll, so the next user scroll can update the tabs
                    // again.
                    mSmoothScrollDriven = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void doShare() {
        // The popup is created once and reused on later shares.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mBaseActivity);
        }
        ShareImage shareImage = new ShareImage(R.drawable.launcher_logo);
        // Before the case loads, the popup is created but not shown.
        if (mCaseBean != null) {
            String title = mCaseBean.getTitle();
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.app_name);
            }
            String url = "https://m.decor.example/h5/case/detail/" + mCaseBean.getEncryCaseId();
            mSharePopupWindow.show(mBaseActivity.getWindow().getDecorView(), url, shareImage,
                    title, "找装修，就用示例App！给你分享了一个好东西！");
        }
    }

    @Override
    public void doStar(final ToolBar.MenuItemView starMenuItem) {
        if (mCaseBean != null) {
            if (!SignedInfoManager.isSigned()) {
                SignActivity.gotoSignActivity(mContext, SignActivity.SIGN_IN);
                ToastUtil.showMessage(mContext, mContext.getResources()
                        .getString(R.string.login_first));
                return;
            }

            if (isFavorite) {
                ServiceFactory.getService(UserService.class).cancelFavorite(
                        SignedInfoManager.getFocusInf(),
                        mCaseBean.getEncryCaseId(),
                        "93"
                ).enqueue(new ResultCallback<HttpResult<Void>>() {
                    @Override
                    protected void onSuccess(HttpResult<Void> data) {
                        super.onSuccess(data);
                        String msg = data.getMsg();
                        if (data.getCode() == 0) {
                            // The flag and icon change only on code 0; any other code shows the
                            // server's own message.
                            isFavorite = !isFavorite;
                            starMenuItem.getMenuImageView().setImageResource(R.drawable.menu_star_normal);
                            msg = mContext.getString(R.string.toast_successfully_unstar);
                        }
                        ToastUtil.showMessage(mContext, msg);
                    }
                });
            } else {
                ServiceFactory.getService(UserService.class).addFavorite(
                        SignedInfoManager.getFocusInf(),
                        mCaseBean.getEncryCaseId(),
                        "93"
                ).enqueue(new ResultCallback<HttpResult<Void>>() {
                    @Override
                    protected void onSuccess(HttpResult<Void> data) {
                        super.onSuccess(data);
                        String msg = data.getMsg();
                        if (data.getCode() == 0) {
                            isFavorite = !isFavorite;
                            starMenuItem.getMenuImageView().setImageResource(R.drawable.menu_star_red);
                            msg = mContext.getString(R.string.toast_successfully_star);
                        }
                        ToastUtil.showMessage(mContext, msg);
                    }
                });
            }
        }
    }

    @Override
    public boolean isStarCancelled() {
        // True when the case was a favorite when loaded but has been unstarred during this
        // session.
        return mCaseBean != null && mCaseBean.isFavorite() && !isFavorite;
    }

    @Override
    public String getEncryId() {
        // Returns the id from the arguments, not one taken from the loaded case.
        return mCaseId;
    }

    /**
     * Click handlers bound in the header and article layouts; they read mCaseBean, which is set
     * once the case has loaded.
     */
    public class EventHandler implements CaseOrDiaryRouteActivity.EventHandler {
        public void onClickFollow() {
            if (!SignedInfoManager.isSigned()) {
                SignActivity.gotoSignActivity(mContext, SignActivity.SIGN_IN);
                ToastUtil.showMessage(mContext, mContext.getResources()
                        .getString(R.string.login_first));
                return;
            }

            Foreman foreman = mCaseBean.getForeman();
            // No request is made without a foreman or with an empty foreman id.
            if (foreman == null || TextUtils.isEmpty(foreman.getEncryForemanId())) {
                return;
            }

            ServiceFactory.getService(UserService.class, UserService.BASE_URL).follow(
                    SignedInfoManager.getFocusInf(),
                    foreman.getEncryForemanId(),
                    "22"
            ).enqueue(new ResultCallback<HttpResult<Void>>() {
                @Override
                protected void onSuccess(HttpResult<Void> data) {
                    super.onSuccess(data);
                    String msg = data.getMsg();
                    if (data.getCode() == 0) {
                        // Each successful call flips the local follow state and swaps the button
                        // label and toast to match.
                        isForemanFollow = !isForemanFollow;
                        mHeaderBinding.tvFollow.setText(isForemanFollow ? R.string.action_unfollow
                                : R.string.action_follow);

                        msg = mContext.getString(isForemanFollow ? R.string.toast_successfully_follow
                                : R.string.toast_successfully_unfollow);

                    }
                    ToastUtil.showMessage(mContext, msg);

                }
            });
        }

        public void onClickCompany() {
            if (!TextUtils.isEmpty(mCaseBean.getEncryCompanyId())) {
                String targetUrl = "https://m.decor.example/h5/company/detail/" + mCaseBean.getEncryCompanyId();
                WebViewActivity.goToWebViewActivity(mContext, targetUrl, true);
            }
        }

        public void onClickForeman() {
            Foreman foreman = mCaseBean.getForeman();
            if (foreman != null && !TextUtils.isEmpty(foreman.getEncryForemanId())) {
                // 进入DetailContainer页面
                Bundle bundle = new Bundle();
                // The detail screen gets the worker page type and the foreman id, wrapped in a
                // bundle under "details_container".
                bundle.putInt("details_container_activity_type", DetailsPageFragment.TYPE_WORKER);
                bundle.putString("details_container_activity_id",
                        foreman.getEncryForemanId());

                Intent intent = new Intent(mContext, DetailContainerActivity.class);
                intent.putExtra("details_container", bundle);
                startActivity(intent);
            }
        }

        @Override
        public void onClickComment(StageBean.ArticlesBean articleBean) {
            final String url = "https://m.decor.example/h5/case/comment/" + mCaseBean.getEncryCaseId();
            WebViewActivity.goToWebViewActivity(mContext, url);
        }
    }
}
