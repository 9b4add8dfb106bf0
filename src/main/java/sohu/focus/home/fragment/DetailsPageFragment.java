/*
 * Shows a profile page for one of three account kinds, chosen by an integer in the fragment
 * arguments, and fills it from a network request. onCreateView reads the type and an id from the
 * arguments and inflates one of two data-binding layouts. onActivityCreated then starts the
 * matching request, and its success callback stores the model, fills the header views, wires the
 * follow buttons and scroll listener, and builds a RecyclerView adapter for the item list. The
 * type, the stored models and the per-kind follow flags are shared by these callbacks, by the
 * EventHandler given to the binding, and by the click and scroll listeners. Following flips a
 * local flag only after the server answers with code 0.
 */
package sohu.focus.home.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bilibili.socialize.share.core.shareparam.ShareImage;
import com.bumptech.glide.Glide;

import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.activity.CaseOrDiaryRouteActivity;
import sohu.focus.home.activity.DecorWorkDetailsActivity;
import sohu.focus.home.activity.SignActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentDesignerOrWorkPageBinding;
import sohu.focus.home.databinding.FragmentOfficialAccountPageBinding;
import sohu.focus.home.databinding.ItemDesignerPageListBinding;
import sohu.focus.home.databinding.ItemSelfMediaPageListBinding;
import sohu.focus.home.model.DetailPage.DesignerPageModel;
import sohu.focus.home.model.DetailPage.ForemanPageModel;
import sohu.focus.home.model.DetailPage.SelfMediaPageModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.net.api.UserService;
import sohu.focus.home.popup.SharePopupWindow;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;

/**
 * One instance serves a single page type for its whole life. The type is read once, and every
 * later branch, listener and share path checks that same mDetailsType.
 */
public class DetailsPageFragment extends BaseFragment {

    /**
     * Values for the details_container_activity_type argument. They are compared with ==
     * everywhere, so callers must pass exactly one of these three.
     */
    public static final int TYPE_DESIGNER = 10001;  //设计师作品详情页
    public static final int TYPE_WORKER = 10002;    //工长案例详情页
    public static final int TYPE_OFFICIAL = 10003;  //官方账号详情页

    /**
     * This page's type, read from the arguments in onCreateView; all later dispatch reads it.
     */
    private int mDetailsType;
    /**
     * Host activity, captured in onCreateView and used for Glide, dimension conversion, toasts and
     * starting activities. It is null until onCreateView runs.
     */
    private Context mContext;
    /**
     * One handler is passed to whichever binding gets inflated and is also called by
     * mOnFollowClickListener, so the binding and the buttons share the same follow logic.
     */
    private EventHandler handler = new EventHandler();
    /**
     * Set only for the designer and foreman types, which share one layout; it stays null on
     * official pages.
     */
    private FragmentDesignerOrWorkPageBinding mDesignerOrWorkPageBinding;
    /**
     * Set only for the official type; the designer and foreman paths never touch it.
     */
    private FragmentOfficialAccountPageBinding mOfficialAccountPageBinding;

    /**
     * Only the adapter matching mDetailsType is ever built, because onActivityCreated starts just
     * one init path.
     */
    private BaseBindingAdapter<DesignerPageModel.DesignerBean.DesignWorkListBean, ItemDesignerPageListBinding> mDesignWorkListAdapter;
    private BaseBindingAdapter<ForemanPageModel.ForemanBean.DecorationCasesBean, ItemDesignerPageListBinding> mForemanCasesAdapter;
    private BaseBindingAdapter<SelfMediaPageModel.SelfMediaBean.DecorationStrategiesBean, ItemSelfMediaPageListBinding> mSelfMediaListAdapter;

    /**
     * Hold the last successful response for the page type. They stay null until the request
     * succeeds, and the share helpers check for null so that sharing does nothing before then.
     */
    private DesignerPageModel mDesignerPageModel;
    private ForemanPageModel mForemanPageModel;
    private SelfMediaPageModel mSelfMediaPageModel;

    /**
     * Created lazily on the first share and reused on later shares.
     */
    private SharePopupWindow mSharePopupWindow;
    /**
     * Id sent with the page request. It defaults to a single space when the arguments lack the
     * key.
     */
    private String encryId;
    /**
     * Current follow state for each kind. Each flag is seeded from the response's isIsFollow and
     * flipped locally after each successful follow call, and both follow labels are derived from
     * it.
     */
    private boolean isDesignerFollow, isForemanFollow, isSelfMediaFollow ;
    /**
     * Scroll offset in pixels past which the top bar switches to its opaque look. It is set in
     * onCreateView from DisplayUtils.dip2px(mContext, 130).
     */
    private int maxHeight;

    /**
     * The bundle should carry the type and id keys that onCreateView reads. Without the type key,
     * the page falls back to TYPE_DESIGNER.
     */
    public static DetailsPageFragment newInstance(Bundle args) {
        DetailsPageFragment designerPageDetailFragment = new DetailsPageFragment();
        designerPageDetailFragment.setArguments(args);
        return designerPageDetailFragment;
    }

    /**
     * Runs after onCreateView, so the binding for mDetailsType already exists when the init method
     * uses it. An unrecognised type starts no request.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        switch (mDetailsType) {
            case TYPE_DESIGNER:
                initDesignerPage();
                break;
            case TYPE_WORKER:
                initWorkerPage();
                break;
            case TYPE_OFFICIAL:
                initOfficialPage();
                break;
        }
    }

    /**
     * The arguments must be read before inflating because the type decides the layout. Designer
     * and foreman pages share fragment_designer_or_work_page and differ only in the data bound
     * later.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Computed here rather than at field initialisation because it needs a Context, which is
        // only available once the fragment is attached.
        maxHeight = DisplayUtils.dip2px(mContext, 130);
        // When getArguments returns null, mDetailsType keeps its int default of 0 and encryId
        // stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDetailsType = bundle.getInt("details_container_activity_type", TYPE_DESIGNER);
            encryId = bundle.getString("details_container_activity_id", " ");
        }
        View view = null;
        switch (mDetailsType) {
            case TYPE_DESIGNER:
                mDesignerOrWorkPageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_designer_or_work_page, container, false);
                view = mDesignerOrWorkPageBinding.getRoot();
                break;
            case TYPE_WORKER:
                mDesignerOrWorkPageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_designer_or_work_page, container, false);
                view = mDesignerOrWorkPageBinding.getRoot();
                break;
            case TYPE_OFFICIAL:
                mOfficialAccountPageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_official_account_page, container, false);
                view = mOfficialAccountPageBinding.getRoot();
                break;
            default:
                view = mOfficialAccountPageBinding.getRoot();
                break;
        }
        return view;
    }

    /**
     * Binds the handler before the request so the layout's click bindings work while data loads.
     * The page is requested with encryId and the signed-in info. Unless the response has code 0
     * and a non-null body, this method does nothing further and the views stay unfilled.
     */
    private void initOfficialPage() {
        mOfficialAccountPageBinding.setHandler(handler);
        ServiceFactory.getService(AppService.class).getSeldMediaPage(encryId, SignedInfoManager.getFocusInf())
                .enqueue(new ResultCallback<HttpResult<SelfMediaPageModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<SelfMediaPageModel> data) {
                        super.onSuccess(data);
                        if (data.getCode() == 0 && data.getData() != null) {
                            mSelfMediaPageModel = data.getData();
                            initSelfMediaPageWithData(mSelfMediaPageModel);
                        }
                    }
                });
    }

    /**
     * Fills the header from the self-media part of the response and attaches listeners only once
     * data exists. If getSelfMedia is null, the page stays empty. The body reads both the
     * parameter and mSelfMediaPageModel, which are the same object because the only caller passes
     * the field.
     */
    private void initSelfMediaPageWithData(SelfMediaPageModel selfMediaPageModel) {
        if (selfMediaPageModel.getSelfMedia() != null) {
            // Glide is given the application context, so this avatar request follows the
            // application lifecycle rather than this fragment's.
            Glide.with(mContext.getApplicationContext()).load(selfMediaPageModel.getSelfMedia().getAvatar())
                    .dontAnimate()
                    .into(mOfficialAccountPageBinding.imgOapAvatar);
            mOfficialAccountPageBinding.tvOapFansCount.setText(mSelfMediaPageModel.getSelfMedia().getFansNum());
            mOfficialAccountPageBinding.tvOapFollower.setText(mSelfMediaPageModel.getSelfMedia().getFollowNum());
            mOfficialAccountPageBinding.tvOapTitle.setText(mSelfMediaPageModel.getSelfMedia().getName());
            mOfficialAccountPageBinding.tvOapHeaderTitle.setText(mSelfMediaPageModel.getSelfMedia().getName());
            mOfficialAccountPageBinding.sourceTextview.setText(mSelfMediaPageModel.getSelfMedia().getDescription());
            // Builds the list heading with the work count in parentheses. For example, a works
            // value of 12 gives a label ending in "(12)".
            String summaryInfo = "装修攻略(" + mSelfMediaPageModel.getSelfMedia().getWorks() + ")";
            mOfficialAccountPageBinding.tvOapWorkSummary.setText(summaryInfo);
            // Both follow labels come from this flag: true shows action_unfollow and false shows
            // action_follow.
            isSelfMediaFollow = selfMediaPageModel.isIsFollow();
            mOfficialAccountPageBinding.tvOapFollow
                    .setText(isSelfMediaFollow ? R.string.action_unfollow : R.string.action_follow);
            mOfficialAccountPageBinding.tvOpaHeaderFollow
                    .setText(isSelfMediaFollow ? R.string.action_unfollow : R.string.action_follow);

            // The body button and the header button share one listener, so either one triggers the
            // same follow call and both labels update together.
            mOfficialAccountPageBinding.tvOapFollow.setOnClickListener(mOnFollowClickListener);
            mOfficialAccountPageBinding.tvOpaHeaderFollow.setOnClickListener(mOnFollowClickListener);
            mOfficialAccountPageBinding.nsvScroll.setOnScrollChangeListener(mSelfPageListener);
            initSelfMediaRv(mSelfMediaPageModel.getSelfMedia().getDecorationStrategies());
        }
    }

    /**
     * Builds the strategy list. The click listener indexes the same list the adapter was built
     * from, so a clicked position maps directly to its item.
     */
    private void initSelfMediaRv(final List<SelfMediaPageModel.SelfMediaBean.DecorationStrategiesBean> decorationStrategies) {
        mSelfMediaListAdapter = new BaseBindingAdapter<SelfMediaPageModel.SelfMediaBean.DecorationStrategiesBean
                , ItemSelfMediaPageListBinding>(R.layout.item_self_media_page_list, decorationStrategies) {
            @Override
            protected void onBind(BindingViewHolder<ItemSelfMediaPageListBinding> holder,
                                  SelfMediaPageModel.SelfMediaBean.DecorationStrategiesBean decorBean, int position) {
                ItemSelfMediaPageListBinding binding = holder.getBinding();
                // Each item image is loaded with a placeholder and forced to an 84 by 84 dp size
                // before being placed into the row.
                Glide.with(mContext)
                        .load(decorBean.getAvatar())
                        .placeholder(R.drawable.placeholder_square_large)
                        .override(DisplayUtils.dip2px(mContext, 84),
                                DisplayUtils.dip2px(mContext, 84))
                        .dontAnimate()
                        .into(binding.image);
                // Joins the view count and publish time into one line. For example, a count of 35
                // gives "35人看过. " followed by the publish time.
                String intro = decorBean.getClickedPersonNum() + "人看过. " + decorBean.getPublishTime();
                binding.subIntro.setText(intro);
                binding.title.setText(decorBean.getTitle());
            }
        };
        mSelfMediaListAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the item in WebViewActivity at a fixed channel-detail base address
                // followed by the item's strategy id.
                String h5Url = "https://m.home.example/h5/channel/detail/"
                        + decorationStrategies.get(position).getEncryDecorationStrategyId();
                WebViewActivity.goToWebViewActivity(mContext, h5Url);
            }
        });
        mOfficialAccountPageBinding.rvDecorItem.setLayoutManager(new LinearLayoutManager(mContext));
        mOfficialAccountPageBinding.rvDecorItem.setAdapter(mSelfMediaListAdapter);
        // The list sits inside a NestedScrollView, so its own nested scrolling is turned off and
        // the outer view handles all scrolling. This also means the outer scroll listener sees the
        // full offset.
        mOfficialAccountPageBinding.rvDecorItem.setNestedScrollingEnabled(false);
    }

    /**
     * Same flow as the official page: bind the handler, request by encryId, and fill the page only
     * on code 0 with a body.
     */
    private void initDesignerPage() {
        mDesignerOrWorkPageBinding.setHandler(handler);
        ServiceFactory.getService(AppService.class).getDesignerPage(encryId, SignedInfoManager.getFocusInf())
                .enqueue(new ResultCallback<HttpResult<DesignerPageModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<DesignerPageModel> data) {
                        super.onSuccess(data);
                        if (data.getCode() == 0 && data.getData() != null) {
                            mDesignerPageModel = data.getData();
                            initDesignerPageWithData(mDesignerPageModel);
                        }
                    }
                });
    }

    /**
     * Fills the shared layout from the designer part of the response. If getDesigner is null,
     * nothing is bound and the follow buttons get no listener.
     */
    private void initDesignerPageWithData(DesignerPageModel designerPageModel) {
        if (designerPageModel.getDesigner() != null) {
            Glide.with(mContext.getApplicationContext()).load(designerPageModel.getDesigner().getAvatar())
                    .dontAnimate()
                    .into(mDesignerOrWorkPageBinding.imgFdwAvatar);
            // The scroll listener is attached to the shared layout's scroll view. The foreman path
            // uses the same listener instance.
            mDesignerOrWorkPageBinding.dwoScroll.setOnScrollChangeListener(mWorkPageListener);
            mDesignerOrWorkPageBinding.tvHeaderTitle.setText(designerPageModel.getDesigner().getName());
            mDesignerOrWorkPageBinding.tvPageTitle.setText(designerPageModel.getDesigner().getName());
            mDesignerOrWorkPageBinding.tvPageIntro.setText(designerPageModel.getDesigner().getDescription());
            // The int counts are turned into Strings because TextView.setText(int) would treat an
            // int as a string resource id.
            String worksCount = String.valueOf(designerPageModel.getDesigner().getWorks());
            mDesignerOrWorkPageBinding.tvCaseOrWorkCount.setText(worksCount);
            // The shared layout shows this unit label after the count. The foreman path writes a
            // different unit into the same view.
            mDesignerOrWorkPageBinding.tvCaseOrWorkUnit.setText("作品");
            String fansCount = String.valueOf(mDesignerPageModel.getDesigner().getFollowsCount());
            mDesignerOrWorkPageBinding.tvFansCount.setText(fansCount);

            // Seeds the designer flag from the response so the first follow click sends the right
            // toggle and the labels start correct.
            isDesignerFollow = mDesignerPageModel.isIsFollow();
            mDesignerOrWorkPageBinding.tvDwpFollow
                    .setText(isDesignerFollow ? R.string.action_unfollow : R.string.action_follow);
            mDesignerOrWorkPageBinding.tvDwpHeaderFollow
                    .setText(isDesignerFollow ? R.string.action_unfollow : R.string.action_follow);
            mDesignerOrWorkPageBinding.tvDwpFollow.setOnClickListener(mOnFollowClickListener);
            mDesignerOrWorkPageBinding.tvDwpHeaderFollow.setOnClickListener(mOnFollowClickListener);
            initDesignerWorkRv(mDesignerPageModel.getDesigner().getDesignWorkList());
        }
    }

    /**
     * Builds the designer work list. A click looks up the work id at the same position in
     * designWorkList and opens DecorWorkDetailsActivity with it.
     */
    private void initDesignerWorkRv(final List<DesignerPageModel.DesignerBean.DesignWorkListBean> designWorkList) {
        mDesignWorkListAdapter = new BaseBindingAdapter<DesignerPageModel.DesignerBean.DesignWorkListBean,
                ItemDesignerPageListBinding>(R.layout.item_designer_page_list, designWorkList) {
            @Override
            protected void onBind(BindingViewHolder<ItemDesignerPageListBinding> holder,
                                  DesignerPageModel.DesignerBean.DesignWorkListBean designWorkListBean, int position) {
                ItemDesignerPageListBinding binding = holder.getBinding();
                // Work images use a rectangular placeholder and are forced to 330 by 200 dp.
                Glide.with(mContext)
                        .load(designWorkListBean.getImg())
                        .placeholder(R.drawable.placeholder_rect_large)
                        .override(DisplayUtils.dip2px(mContext, 330),
                                DisplayUtils.dip2px(mContext, 200))
                        .dontAnimate()
                        .into(binding.workImg);
                binding.worksTitle.setText(designWorkListBean.getTitle());
            }
        };
        mDesignWorkListAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String encryWorkId = designWorkList.get(position).getEncryWorkId();
                DecorWorkDetailsActivity.goToDecorWorkDetailsActivity(mContext, encryWorkId);
            }
        });
        mDesignerOrWorkPageBinding.rvCaseOrWork.setLayoutManager(new LinearLayoutManager(mContext));
        mDesignerOrWorkPageBinding.rvCaseOrWork.setAdapter(mDesignWorkListAdapter);
        mDesignerOrWorkPageBinding.rvCaseOrWork.setNestedScrollingEnabled(false);
    }

    /**
     * Same flow as the other pages. The response is stored in mForemanPageModel only when the code
     * is 0 and the body is non-null.
     */
    private void initWorkerPage() {
        mDesignerOrWorkPageBinding.setHandler(handler);
        ServiceFactory.getService(AppService.class).getForemanPage(encryId, SignedInfoManager.getFocusInf())
                .enqueue(new ResultCallback<HttpResult<ForemanPageModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<ForemanPageModel> data) {
                        super.onSuccess(data);
                        if (data.getCode() == 0 && data.getData() != null) {
                            mForemanPageModel = data.getData();
                            if (mForemanPageModel != null) {
                                initWorkerPageWithData(mForemanPageModel);
                            }
                        }
                    }
                });
    }

    /**
     * Fills the shared layout from the foreman part of the response. If getForeman is null, the
     * page is left empty and the follow buttons get no listener.
     */
    private void initWorkerPageWithData(ForemanPageModel foremanPageModel) {
        if (foremanPageModel.getForeman() != null) {
            Glide.with(mContext.getApplicationContext()).load(foremanPageModel.getForeman().getAvatar())
                    .dontAnimate()
                    .into(mDesignerOrWorkPageBinding.imgFdwAvatar);
            mDesignerOrWorkPageBinding.dwoScroll.setOnScrollChangeListener(mWorkPageListener);
            mDesignerOrWorkPageBinding.tvHeaderTitle.setText(foremanPageModel.getForeman().getName());
            mDesignerOrWorkPageBinding.tvPageTitle.setText(foremanPageModel.getForeman().getName());
            mDesignerOrWorkPageBinding.tvPageIntro.setText(mForemanPageModel.getForeman().getDescription());
            mDesignerOrWorkPageBinding.tvCaseOrWorkCount.setText(mForemanPageModel.getForeman().getCaseCount());
            // Foreman pages label the count with this unit instead of the designer unit, reusing
            // the same TextView.
            mDesignerOrWorkPageBinding.tvCaseOrWorkUnit.setText("装修案例");
            mDesignerOrWorkPageBinding.tvFansCount.setText(mForemanPageModel.getForeman().getFollowsCount());

            // Seeds isForemanFollow, which both follow labels and later toggles read.
            isForemanFollow = foremanPageModel.isIsFollow();
            mDesignerOrWorkPageBinding.tvDwpFollow
                    .setText(isForemanFollow ? R.string.action_unfollow : R.string.action_follow);
            mDesignerOrWorkPageBinding.tvDwpHeaderFollow
                    .setText(isForemanFollow ? R.string.action_unfollow : R.string.action_follow);
            mDesignerOrWorkPageBinding.tvDwpFollow.setOnClickListener(mOnFollowClickListener);
            mDesignerOrWorkPageBinding.tvDwpHeaderFollow.setOnClickListener(mOnFollowClickListener);
            initWorkerRv(mForemanPageModel.getForeman().getDecorationCases());
        }
    }

    /**
     * Builds the foreman case list in the designer item layout. A click takes the case id at the
     * same position and opens it through CaseOrDiaryRouteActivity.goToCaseDetailActivity.
     */
    private void initWorkerRv(final List<ForemanPageModel.ForemanBean.DecorationCasesBean> decorationCases) {
        mForemanCasesAdapter = new BaseBindingAdapter<ForemanPageModel.ForemanBean.DecorationCasesBean
                , ItemDesignerPageListBinding>(R.layout.item_designer_page_list, decorationCases) {
            @Override
            protected void onBind(BindingViewHolder<ItemDesignerPageListBinding> holder,
                                  ForemanPageModel.ForemanBean.DecorationCasesBean decorationCasesBean, int position) {
                ItemDesignerPageListBinding binding = holder.getBinding();
                Glide.with(mContext)
                        .load(decorationCasesBean.getImg())
                        .placeholder(R.drawable.placeholder_rect_large)
                        .override(DisplayUtils.dip2px(mContext, 330),
                                DisplayUtils.dip2px(mContext, 200))
                        .dontAnimate()
                        .into(binding.workImg);
                binding.worksTitle.setText(decorationCasesBean.getTitle());
            }
        };
        mForemanCasesAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String encryCaseId = decorationCases.get(position).getEncryCaseId();
                CaseOrDiaryRouteActivity.goToCaseDetailActivity(mContext, encryCaseId);
            }
        });
        mDesignerOrWorkPageBinding.rvCaseOrWork.setLayoutManager(new LinearLayoutManager(mContext));
        mDesignerOrWorkPageBinding.rvCaseOrWork.setAdapter(mForemanCasesAdapter);
        mDesignerOrWorkPageBinding.rvCaseOrWork.setNestedScrollingEnabled(false);
    }

    /**
     * Switches the designer/foreman top bar by scroll offset. For example, if maxHeight came out
     * as 390, a scrollY of 400 gives a white opaque bar, black icons, and a visible title and
     * header follow button. A scrollY of 200 gives a transparent bar, white icons on round gray
     * backgrounds, and a hidden title.
     */
    NestedScrollView.OnScrollChangeListener mWorkPageListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            boolean visible = false;
            if (Math.abs(scrollY) > maxHeight) {
                visible = true;
                mDesignerOrWorkPageBinding.rlHeader
                        .setBackgroundColor(0xFFFFFFFF);
                // mutate gives the new background drawable its own state, so setting the alpha
                // does not change other drawables that share the same constant state.
                mDesignerOrWorkPageBinding.rlHeader.getBackground().mutate().setAlpha(255);
                mDesignerOrWorkPageBinding.icBack.setBackgroundResource(0);
                mDesignerOrWorkPageBinding.icShare.setBackgroundResource(0);
            } else {
                mDesignerOrWorkPageBinding.rlHeader
                        .setBackgroundResource(0);
                // Below the threshold the bar background is removed, and the icons get round gray
                // backgrounds behind their white images.
                mDesignerOrWorkPageBinding.icBack.setBackgroundResource(R.drawable.bg_round_gray);
                mDesignerOrWorkPageBinding.icShare.setBackgroundResource(R.drawable.bg_round_gray);
            }
            // INVISIBLE rather than GONE keeps the header views' space, so the bar layout does not
            // shift as the title toggles.
            mDesignerOrWorkPageBinding.tvHeaderTitle.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            mDesignerOrWorkPageBinding.tvDwpHeaderFollow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            mDesignerOrWorkPageBinding.icBack
                    .setImageResource(!visible ? R.drawable.ic_arrow_left_white : R.drawable.ic_arrow_left_black);
            mDesignerOrWorkPageBinding.icShare
                    .setImageResource(!visible ? R.drawable.menu_share_white : R.drawable.menu_share_black);
        }
    };

    /**
     * Same threshold logic as mWorkPageListener, applied to the official layout's bar, back and
     * share views.
     */
    NestedScrollView.OnScrollChangeListener mSelfPageListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            boolean visible = false;
            if (Math.abs(scrollY) > maxHeight) {
                visible = true;
                mOfficialAccountPageBinding.rlSelfMedia
                        .setBackgroundColor(0xFFFFFFFF);
                // The mutate call has the same purpose here: only this bar's background takes the
                // full alpha.
                mOfficialAccountPageBinding.rlSelfMedia.getBackground().mutate().setAlpha(255);
                mOfficialAccountPageBinding.imgBack.setBackgroundResource(0);
                mOfficialAccountPageBinding.imgShare.setBackgroundResource(0);
            } else {
                mOfficialAccountPageBinding.rlSelfMedia
                        .setBackgroundResource(0);
                mOfficialAccountPageBinding.imgBack.setBackgroundResource(R.drawable.bg_round_gray);
                mOfficialAccountPageBinding.imgShare.setBackgroundResource(R.drawable.bg_round_gray);
            }
            // The header title and header follow button appear only once the offset passes
            // maxHeight.
            mOfficialAccountPageBinding.tvOapHeaderTitle.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            mOfficialAccountPageBinding.tvOpaHeaderFollow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            mOfficialAccountPageBinding.imgBack
                    .setImageResource(!visible ? R.drawable.ic_arrow_left_white : R.drawable.ic_arrow_left_black);
            mOfficialAccountPageBinding.imgShare
                    .setImageResource(!visible ? R.drawable.menu_share_white : R.drawable.menu_share_black);
        }
    };

    /**
     * Creates the popup on first use and keeps it for later shares. Every share uses the launcher
     * logo as its image.
     */
    private void doShare() {
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
        }
        ShareImage image = new ShareImage(R.drawable.launcher_logo);
        // Picks the share helpers by mDetailsType. Each helper returns without showing anything
        // while its model is still null.
        switch (mDetailsType) {
            case TYPE_DESIGNER:
                initDesignerShare(image);
            case TYPE_WORKER:
                initWorkerShare(image);
            case TYPE_OFFICIAL:
                initOfficialShare(image);
                break;
        }
    }

    /**
     * Uses the foreman name as the share title, or the app name when that is empty. The share
     * address comes from the model's h5url, and the popup is anchored on the activity's decor
     * view.
     */
    private void initWorkerShare(ShareImage image) {
        if (mForemanPageModel != null) {
            String title = mForemanPageModel.getForeman().getName();
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.app_name);
            }
            String url = mForemanPageModel.getForeman().getH5url();
            // The descriptive text passed to the popup is the same fixed sentence for all three
            // page kinds.
            mSharePopupWindow.show(mBaseActivity.getWindow().getDecorView(), url, image, title, "找装修，就用装修宝！给你分享了一个好东西！");
        }
    }

    /**
     * Same as initWorkerShare but reads the self-media name and h5url, with the same empty-title
     * fallback.
     */
    private void initOfficialShare(ShareImage image) {
        if (mSelfMediaPageModel != null) {
            String title = mSelfMediaPageModel.getSelfMedia().getName();
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.app_name);
            }
            String url = mSelfMediaPageModel.getSelfMedia().getH5url();
            mSharePopupWindow.show(mBaseActivity.getWindow().getDecorView(), url, image, title, "找装修，就用装修宝！给你分享了一个好东西！");
        }
    }

    /**
     * Same as initWorkerShare but reads the designer name and h5url, with the same empty-title
     * fallback.
     */
    private void initDesignerShare(ShareImage image) {
        if (mDesignerPageModel != null) {
            String title = mDesignerPageModel.getDesigner().getName();
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.app_name);
            }
            String url = mDesignerPageModel.getDesigner().getH5url();
            mSharePopupWindow.show(mBaseActivity.getWindow().getDecorView(), url, image, title, "找装修，就用装修宝！给你分享了一个好东西！");
        }
    }

    /**
     * Click target given to the layouts through setHandler, and also called from
     * mOnFollowClickListener. Its methods read the fragment's fields directly, so they depend on
     * the page's model having been loaded.
     */
    public class EventHandler {
        /**
         * Delegates to doShare, which chooses the share content by mDetailsType.
         */
        public void onShare() {
            doShare();
        }

        /**
         * A signed-out user is sent to SignActivity with a login toast, and no request is made.
         * Signed-in users call the follow endpoint with the foreman id and the code string 22. The
         * designer and self-media paths pass 21 and 11 instead.
         */
        public void onFollowForeman() {
            if (!SignedInfoManager.isSigned()) {
                SignActivity.gotoSignActivity(mContext, SignActivity.SIGN_IN);
                ToastUtil.showMessage(mContext, mContext.getResources().getString(R.string.login_first));
            } else {
                ForemanPageModel.ForemanBean foreman = mForemanPageModel.getForeman();
                // The request is skipped when the foreman or its id is missing, and the labels
                // stay as they are.
                if (foreman != null && foreman.getEncryForemanId() != null) {
                    ServiceFactory.getService(UserService.class, UserService.BASE_URL)
                            .follow(SignedInfoManager.getFocusInf(), foreman.getEncryForemanId(), "22")
                            .enqueue(new ResultCallback<HttpResult<Void>>() {
                                @Override
                                protected void onSuccess(HttpResult<Void> data) {
                                    super.onSuccess(data);
                                    String msg = data.getMsg();
                                    // The same endpoint is used to follow and to unfollow, so the
                                    // state is flipped locally. For example, a false flag and a
                                    // code 0 response give true, both labels show action_unfollow,
                                    // and the follow-success toast appears. A non-zero code leaves
                                    // the flag alone and shows the server's msg.
                                    if (data.getCode() == 0) {
                                        isForemanFollow = !isForemanFollow;
                                        mDesignerOrWorkPageBinding.tvDwpFollow
                                                .setText(isForemanFollow ? R.string.action_unfollow : R.string.action_follow);
                                        mDesignerOrWorkPageBinding.tvDwpHeaderFollow
                                                .setText(isForemanFollow ? R.string.action_unfollow : R.string.action_follow);
                                        msg = mContext.getString(isForemanFollow ?
                                                R.string.toast_successfully_follow : R.string.toast_successfully_unfollow);
                                    }
                                    ToastUtil.showMessage(mContext, msg);
                                }
                            });
                }
            }
        }

        /**
         * Same sign-in gate and toggle as onFollowForeman, for the designer, with code string 21.
         * Here an empty id also skips the request, not only a null one.
         */
        public void onFollowDesigner() {
            if (!SignedInfoManager.isSigned()) {
                SignActivity.gotoSignActivity(mContext, SignActivity.SIGN_IN);
                ToastUtil.showMessage(mContext, mContext.getResources().getString(R.string.login_first));
            } else {
                DesignerPageModel.DesignerBean designer = mDesignerPageModel.getDesigner();
                if (designer != null && !TextUtils.isEmpty(designer.getEncryDesignerId())) {
                    ServiceFactory.getService(UserService.class, UserService.BASE_URL).follow(SignedInfoManager.getFocusInf(),
                            designer.getEncryDesignerId(), "21").enqueue(new ResultCallback<HttpResult<Void>>() {
                        @Override
                        protected void onSuccess(HttpResult<Void> data) {
                            super.onSuccess(data);
                            String msg = data.getMsg();
                            // On code 0 the designer flag flips and both labels plus the toast
                            // follow it. Otherwise the server message is shown unchanged.
                            if (data.getCode() == 0) {
                                isDesignerFollow = !isDesignerFollow;
                                mDesignerOrWorkPageBinding.tvDwpFollow
                                        .setText(isDesignerFollow ? R.string.action_unfollow : R.string.action_follow);
                                mDesignerOrWorkPageBinding.tvDwpHeaderFollow
                                        .setText(isDesignerFollow ? R.string.action_unfollow : R.string.action_follow);
                                msg = mContext.getString(isDesignerFollow ?
                                        R.string.toast_successfully_follow : R.string.toast_successfully_unfollow);
                            }
                            ToastUtil.showMessage(mContext, msg);
                        }
                    });
                }
            }
        }

        /**
         * Finishes the host activity instead of popping a fragment, so the whole details screen
         * closes.
         */
        public void onBackClick() {
            getActivity().finish();
        }

        /**
         * Same sign-in gate and toggle for the self-media account, using code string 11 and the
         * official layout's two follow labels.
         */
        public void onFollowSelfMedia(){
            if (!SignedInfoManager.isSigned()) {
                SignActivity.gotoSignActivity(mContext, SignActivity.SIGN_IN);
                ToastUtil.showMessage(mContext, mContext.getResources().getString(R.string.login_first));
            } else {
                SelfMediaPageModel.SelfMediaBean selfMedia = mSelfMediaPageModel.getSelfMedia();
                if (selfMedia != null && !TextUtils.isEmpty(selfMedia.getEncrySelfMediaId())) {
                    ServiceFactory.getService(UserService.class, UserService.BASE_URL)
                            .follow(SignedInfoManager.getFocusInf(), selfMedia.getEncrySelfMediaId(), "11")
                            .enqueue(new ResultCallback<HttpResult<Void>>() {
                                @Override
                                protected void onSuccess(HttpResult<Void> data) {
                                    super.onSuccess(data);
                                    String msg = data.getMsg();
                                    // Only a code 0 answer flips isSelfMediaFollow, keeping the
                                    // flag in step with what the server accepted.
                                    if (data.getCode() == 0) {
                                        isSelfMediaFollow = !isSelfMediaFollow;
                                        mOfficialAccountPageBinding.tvOapFollow
                                                .setText(isSelfMediaFollow ? R.string.action_unfollow : R.string.action_follow);
                                        mOfficialAccountPageBinding.tvOpaHeaderFollow
                                                .setText(isSelfMediaFollow ? R.string.action_unfollow : R.string.action_follow);
                                        msg = mContext.getString(isSelfMediaFollow ?
                                                R.string.toast_successfully_follow : R.string.toast_successfully_unfollow);
                                    }
                                    ToastUtil.showMessage(mContext, msg);
                                }
                            });
                }
            }
        }
    }

    /**
     * Attached to both follow buttons once the data is bound, so a model is already stored when it
     * fires. It routes to the handler method that matches mDetailsType.
     */
    View.OnClickListener mOnFollowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDetailsType == TYPE_DESIGNER) {
                handler.onFollowDesigner();
            } else if (mDetailsType == TYPE_WORKER) {
                handler.onFollowForeman();
            } else if (mDetailsType == TYPE_OFFICIAL) {
                handler.onFollowSelfMedia();
            }
        }
    };
}
