/*
 * Shows one diary as a list of stages, each holding nested article lists and image grids, under a
 * tab strip that names the stages. onCreateView reads the diary id from the arguments and builds
 * the stage list with a hidden header. onActivityCreated then requests the diary detail, and a
 * successful reply fills the header, stages and tabs through initViewsWithData. The toolbar's
 * share and star actions use mDiary, so they do nothing until that reply arrives. Tab taps and
 * list scrolling keep each other in step through the mSmoothScrollDriven flag and a fixed offset
 * of 2 between tab index and list position.
 */
package sohu.focus.home.fragment;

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
import sohu.focus.home.activity.SignActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentDiaryRouteBinding;
import sohu.focus.home.databinding.HeaderDiaryRouteBinding;
import sohu.focus.home.databinding.ItemArticleInStageBinding;
import sohu.focus.home.databinding.ItemRouteImageBinding;
import sohu.focus.home.databinding.ItemStageOfRouteBinding;
import sohu.focus.home.model.DiaryRouteModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.StageBean;
import sohu.focus.home.model.bean.Diary;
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

public class DiaryRouteFragment extends ToolbarFragment implements ShareStarHandler {
    /**
     * Bundle key for the diary id; initArguments reads it, and without it no detail request is
     * made.
     */
    public static final String EXTRA_DIARY_ID = "diary_id";

    /**
     * Column count of the image grid shown inside each article.
     */
    private static final int SPAN_COUNT_OF_IMAGES = 3;

    /**
     * Id taken from the arguments; it drives the detail request and is what getEncryId returns.
     */
    private String mDiaryId;

    private FragmentDiaryRouteBinding mBinding;
    private HeaderDiaryRouteBinding mHeaderBinding;
    private BaseBindingAdapter<StageBean, ItemStageOfRouteBinding> mStageAdapter;

    private SharePopupWindow mSharePopupWindow;
    /**
     * Assigned only at the end of initViewsWithData, so it stays null until the detail reply
     * arrives.
     */
    private Diary mDiary;
    /**
     * Local star state: seeded from the diary in initViewsWithData and flipped only after the
     * server confirms an add or a cancel.
     */
    private boolean isFavorite;

    /**
     * Created once diary data exists, then bound into the header and into every article row.
     */
    private EventHandler mEventHandler;

    /**
     * The bundle is expected to carry EXTRA_DIARY_ID; without it the screen never loads data.
     */
    public static DiaryRouteFragment newInstance(Bundle args) {
        DiaryRouteFragment fragment = new DiaryRouteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // mBinding is inflated before the init calls because initStageRecyclerView configures
        // views inside it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_diary_route, container, false);
        initArguments();
        initStageRecyclerView();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Skipped when no id was passed; the header then stays invisible.
        if (!TextUtils.isEmpty(mDiaryId)) {
            ServiceFactory.getService(AppService.class)
                    .getDiaryDetail(mDiaryId, SignedInfoManager.getFocusInf())
                    .enqueue(new ResultCallback<HttpResult<DiaryRouteModel>>() {
                        @Override
                        protected void onSuccess(HttpResult<DiaryRouteModel> data) {
                            super.onSuccess(data);
                            // A non-zero code or an empty payload leaves the screen as first
                            // built, with the header still hidden.
                            if (data.getCode() == 0 && data.getData() != null) {
                                initViewsWithData(data.getData());
                            }
                        }
                    });
        }
    }

    @Override
    public void doShare() {
        // The popup is built on the first share and reused on later ones.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mBaseActivity);
        }

        ShareImage shareImage = new ShareImage(R.drawable.launcher_logo);

        // Before the diary loads a share tap shows nothing; once loaded, an empty diary title
        // falls back to the app name.
        if (mDiary != null) {
            String title = mDiary.getTitle();
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.app_name);
            }

            // The link uses the diary's encrypted id from the reply, not mDiaryId.
            String url = "https://m.home.example/h5/diary/detail/" + mDiary.getEncryDiaryId();
            mSharePopupWindow.show(
                    mBaseActivity.getWindow().getDecorView(),
                    url, shareImage, title,
                    "找装修，就用焦点家居！给你分享了一个好东西！");
        }
    }

    @Override
    public void doStar(final ToolBar.MenuItemView starMenuItem) {
        // Ignored until the diary loads; a signed-out user is sent to sign in, told to log in
        // first, and the star is left as it was.
        if (mDiary != null) {
            if (!SignedInfoManager.isSigned()) {
                SignActivity.gotoSignActivity(mContext, SignActivity.SIGN_IN);
                ToastUtil.showMessage(mContext, mContext.getResources().getString(R.string.login_first));
                return;
            }

            // The current local state picks the request: a starred diary gets a cancel, an
            // unstarred one gets an add.
            if (isFavorite) {
                ServiceFactory.getService(UserService.class)
                        .cancelFavorite(SignedInfoManager.getFocusInf(), mDiary.getEncryDiaryId(), "94")
                        .enqueue(new ResultCallback<HttpResult<Void>>() {
                            @Override
                            protected void onSuccess(HttpResult<Void> data) {
                                super.onSuccess(data);
                                String msg = data.getMsg();
                                // Only code 0 flips the state and the icon and shows the local
                                // success text; any other code toasts the server's message and
                                // changes nothing.
                                if (data.getCode() == 0) {
                                    isFavorite = !isFavorite;
                                    starMenuItem.getMenuImageView().setImageResource(R.drawable.menu_star_normal);
                                    msg = mContext.getString(R.string.toast_successfully_unstar);
                                }
                                ToastUtil.showMessage(mContext, msg);
                            }
                        });
            } else {
                ServiceFactory.getService(UserService.class)
                        .addFavorite(SignedInfoManager.getFocusInf(), mDiary.getEncryDiaryId(), "94")
                        .enqueue(new ResultCallback<HttpResult<Void>>() {
                            @Override
                            protected void onSuccess(HttpResult<Void> data) {
                                super.onSuccess(data);
                                String msg = data.getMsg();
                                // Same rule as the cancel branch, but success turns the icon red.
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
        // True only when the diary arrived starred and the user has since unstarred it: loaded as
        // favourite, one successful cancel sets isFavorite to false, so this returns true. Before
        // the diary loads it returns false.
        return mDiary != null && mDiary.isFavorite() && !isFavorite;
    }

    @Override
    public String getEncryId() {
        // Returns the id from the arguments, which is available even before the detail reply.
        return mDiaryId;
    }

    /**
     * 接收外部参数
     */
    private void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            mDiaryId = args.getString(EXTRA_DIARY_ID);
        }
    }

    /**
     * 初始化每一步的数据
     */
    private void initStageRecyclerView() {
        // init stage adapter
        mStageAdapter = new BaseBindingAdapter<StageBean, ItemStageOfRouteBinding>(R.layout.item_stage_of_route) {
            @Override
            protected void onBind(BindingViewHolder<ItemStageOfRouteBinding> holder, StageBean stagesBean,
                                  int position) {
                ItemStageOfRouteBinding binding = holder.getBinding();
                binding.setStage(stagesBean);
                setupArticleListInStage(binding, stagesBean);
            }
        };

        // Both are off because the list is filled once from the detail reply.
        mBinding.rvStage.setPullRefreshEnabled(false);
        mBinding.rvStage.setLoadingMoreEnabled(false);

        // set snappy linear layout manager for scroll listener
        SnappyLinearLayoutManager layoutManager = new SnappyLinearLayoutManager(mContext);
        // START snapping brings the target item to the top edge, so after a tab jump the first
        // visible position is that stage.
        layoutManager.setSnapType(SnapType.START);
        layoutManager.setSnapInterpolator(new DecelerateInterpolator());
        mBinding.rvStage.setLayoutManager(layoutManager);

        // init header
        mHeaderBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.header_diary_route, mBinding.rvStage, false);
        // hide header before data return
        mHeaderBinding.getRoot().setVisibility(View.INVISIBLE);
        // The header occupies a list position ahead of the stages, which is part of why tabs and
        // positions differ by 2.
        mBinding.rvStage.addHeaderView(mHeaderBinding.getRoot());

        mBinding.rvStage.setAdapter(mStageAdapter);

        // The flag is set before this programmatic scroll, only when the list can actually move
        // up, so the idle event that ends it is not taken as a user scroll and does not move the tab.
        mSmoothScrollDriven = mBinding.rvStage.canScrollVertically(-1);
        mBinding.rvStage.smoothScrollToPosition(0);
    }

    /**
     * 使用Data填充Header部分
     *
     * @param data 日记数据
     */
    private void initViewsWithData(DiaryRouteModel data) {
        // Shown as soon as any successful reply arrives, even when the diary bean inside it is
        // null.
        mHeaderBinding.getRoot().setVisibility(View.VISIBLE);

        Diary diary = data.getDiaryBean();
        // The star icon and isFavorite are synced only when the toolbar has a menu item at index
        // 0.
        ToolBar.MenuItemView menuItem = mBaseActivity.getToolBar().getMenuItem(0);

        if (diary != null) {
            mHeaderBinding.setDiary(diary);

            // Created before the stage data is set below, so article rows bound afterwards receive
            // a handler; with a null diary it stays null.
            mEventHandler = new EventHandler();
            mHeaderBinding.setHandler(mEventHandler);

            // display image and avatar
            Glide.with(mContext.getApplicationContext()).load(diary.getImg()).asBitmap()
                    .placeholder(R.drawable.placeholder_rect_large)
                    .into(mHeaderBinding.image);
            // The avatar goes through the same application-context Glide load as the cover image,
            // with a small square placeholder.
            Glide.with(mContext.getApplicationContext()).load(diary.getAuthor().getAvatar()).asBitmap()
                    .placeholder(R.drawable.placeholder_square_small)
                    .into(mHeaderBinding.avatar);

            if (menuItem != null) {
                isFavorite = diary.isFavorite();
                menuItem.getMenuImageView().setImageResource(isFavorite
                        ? R.drawable.menu_star_red: R.drawable.menu_star_normal);
            }
        }

        List<StageBean> stageList = data.getStages();
        // A missing or empty stage list leaves both the adapter and the tab strip unset.
        if (stageList != null && stageList.size() > 0) {
            mStageAdapter.setData(stageList);
            setupRecyclerViewWithSlidingTabLayout(stageList);
        }

        // Set last, so share and star stay inactive until the header and stages have been filled.
        mDiary = diary;
    }

    /**
     * 初始化每个步骤中的文章列表
     *
     * @param binding    步骤绑定
     * @param stagesBean 步骤实体
     */
    private void setupArticleListInStage(ItemStageOfRouteBinding binding, StageBean stagesBean) {
        // A new adapter over this stage's articles is built on every bind of the stage row.
        BaseBindingAdapter<StageBean.ArticlesBean, ItemArticleInStageBinding> articleAdapter =
                new BaseBindingAdapter<StageBean.ArticlesBean, ItemArticleInStageBinding>(
                        R.layout.item_article_in_stage, stagesBean.getArticles()) {
                    @Override
                    protected void onBind(BindingViewHolder<ItemArticleInStageBinding> holder,
                                          StageBean.ArticlesBean articlesBean, int position) {
                        ItemArticleInStageBinding innerBinding = holder.getBinding();
                        innerBinding.setArticle(articlesBean);
                        innerBinding.setHandler(mEventHandler);
                        setupImageListInArticle(innerBinding, articlesBean.getImgs());
                    }
                };

        // set can not scroll in article list set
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

    /**
     * 初始化文章中的图片列表
     *
     * @param innerBinding 文章绑定
     * @param imgs         图片列表
     */
    private void setupImageListInArticle(ItemArticleInStageBinding innerBinding, List<String> imgs) {
        // A null or empty image list skips the grid setup entirely.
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
            // 5dp of spacing, converted to pixels for the current screen density.
            innerBinding.rvImg.addItemDecoration(
                    new SpaceItemDecoration(DisplayUtils.dip2px(mContext, 5.0F), 0));
            innerBinding.rvImg.setAdapter(
                    new BaseBindingAdapter<String, ItemRouteImageBinding>(R.layout.item_route_image, imgs) {
                        @SuppressWarnings("ConstantConditions")
                        @Override
                        protected void onBind(BindingViewHolder<ItemRouteImageBinding> holder, String url, int position) {
                            ItemRouteImageBinding binding = holder.getBinding();
                            // Loading through the fragment ties each image request to the
                            // fragment's lifecycle, unlike the header loads, which use the
                            // application context.
                            Glide.with(DiaryRouteFragment.this).load(url).asBitmap()
                                    .placeholder(R.drawable.placeholder_square_large)
                                    .into(binding.image);
                        }
                    });
        }
    }

    /**
     * 初始化页面顶部的Tab指示器
     *
     * @param stageList 步骤列表
     */
    private void setupRecyclerViewWithSlidingTabLayout(List<StageBean> stageList) {
        // One tab per stage in list order, so tab index i names stage i.
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        for (StageBean stage : stageList) {
            tabEntityList.add(new CaseOrDiaryRouteActivity.SimpleTabEntity(stage.getStageName()));
        }
        mBinding.stlRoute.setTabData(tabEntityList);

        mBinding.stlRoute.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The flag is set before scrolling so the idle state that ends this programmatic
                // scroll is not read back as a user scroll.
                mSmoothScrollDriven = true;
                // Stage i sits at list position i + 2: tab 0 scrolls to position 2, tab 3 to
                // position 5.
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
                // After a user scroll settles, the first visible position picks the tab: position
                // 5 selects tab 3, while positions 0 and 1, or any past the tab count, leave the
                // tab unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mSmoothScrollDriven) {
                    LinearLayoutManager llm = (LinearLayoutManager) mBinding.rvStage.getLayoutManager();
                    int pos = llm.findFirstVisibleItemPosition();
                    LogUtils.d("Pos:" + pos + ",TabCount:" + mBinding.stlRoute.getTabCount());
                    if (pos - 2 >= 0 && pos - 2 < mBinding.stlRoute.getTabCount()) {
                        mBinding.stlRoute.setCurrentTab(pos - 2);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mSmoothScrollDriven = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Click callbacks bound into the header and article layouts; onClickComment reads mDiary.
     */
    public class EventHandler implements CaseOrDiaryRouteActivity.EventHandler {
        public void onClickAuthor() {

        }

        @Override
        public void onClickComment(StageBean.ArticlesBean articleBean) {
            // Opens the comment page for the whole diary; the article passed in is not used.
            WebViewActivity.goToWebViewActivity(mContext,
                    "https://m.home.example/h5/diary/comment/" + mDiary.getEncryDiaryId());
        }
    }

    private boolean mSmoothScrollDriven;
}
