/*
 * Shows the details of one design work. onCreateView reads the work id from the arguments and
 * inflates the binding, and then onActivityCreated requests the work detail with that id. When the
 * reply has code 0 and data, the model is stored and the views are filled: avatar, image pager,
 * comment count, favorite star and follow button. The favorite and follow flags are local copies
 * that flip only after the server confirms a change. The binding's WorkEventHandler sends clicks
 * to share, star, follow, the designer page and the comment page, and all of these depend on the
 * stored model or the work id.
 */
package sohu.focus.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bilibili.socialize.share.core.shareparam.ShareImage;
import com.bumptech.glide.Glide;

import sohu.focus.home.R;
import sohu.focus.home.activity.DetailContainerActivity;
import sohu.focus.home.activity.SignActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.WorkImgPagerAdapter;
import sohu.focus.home.databinding.FragmentDecorDesignWorkBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.WorkDetailModel;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.net.api.UserService;
import sohu.focus.home.popup.SharePopupWindow;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.BackPressInterceptor;
import sohu.focus.home.view.WorkShareStarHandler;

/**
 * 装修设计-案例-作品详情
 */
public class DecorDesignWorkFragment extends BaseFragment
        implements WorkShareStarHandler, BackPressInterceptor {
    /**
     * Bundle key that initArguments reads the work id from, so callers must put the id under this
     * key before passing the Bundle to newInstance.
     */
    public static final String EXTRA_WORK_ID = "work_id";

    private FragmentDecorDesignWorkBinding mBinding;
    private String mWorkId;
    private SharePopupWindow mSharePopupWindow;
    private Context mContext;
    /**
     * Set only when the detail request returns code 0 with non-null data. Until then share, star,
     * follow and designer clicks have no effect.
     */
    private WorkDetailModel mWorkDetailModel;
    /**
     * Local favorite state, seeded from the model and flipped only on a code 0 reply. The model's
     * own flag keeps the value it had at load time, which isStarCancelled compares against.
     */
    private boolean isFavorite;
    private boolean isDesignerFollow;

    public static DecorDesignWorkFragment newInstance(Bundle args) {
        DecorDesignWorkFragment fragment = new DecorDesignWorkFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null or empty id sends no request, so the views keep their layout defaults and the
        // model stays null.
        if (!TextUtils.isEmpty(mWorkId)) {
            ServiceFactory.getService(AppService.class)
                    .getWorkDetail(mWorkId, SignedInfoManager.getFocusInf())
                    .enqueue(new ResultCallback<HttpResult<WorkDetailModel>>(){
                        @Override
                        protected void onSuccess(HttpResult<WorkDetailModel> data) {
                            super.onSuccess(data);
                            // A non-zero code or null data leaves the model null and the views
                            // unfilled, and shows no message.
                            if (data.getCode() == 0 && data.getData() != null) {
                                mWorkDetailModel = data.getData();
                                initViewsWithData(mWorkDetailModel);
                            }
                        }
                    });
        }
    }

    private void initViewsWithData(final WorkDetailModel model) {
        // A missing designer gives a null load source, so Glide keeps the placeholder.
        Glide.with(mContext.getApplicationContext())
                .load(model.getDesigner() == null ? null : model.getDesigner().getAvator())
                .placeholder(R.drawable.placeholder_rect_small)
                .dontAnimate()
                .into(mBinding.designAvatar);

        mBinding.setWorkModel(model);
        final WorkImgPagerAdapter pagerAdapter
                = new WorkImgPagerAdapter(model.getPictures(), mContext);
        mBinding.vpImages.setAdapter(pagerAdapter);
        // 滑动时更新图片序号与描述
        mBinding.vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This runs on every scroll callback, where position is the first page being
                // shown. For example, position 0 with 5 pictures and body "abc" gives "1/5 abc".
                String intro = position + 1
                        + "/"
                        + model.getPictures().size()
                        + " "
                        + model.getBody();
                mBinding.tvDesignWorkDescIntro.setText(intro);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to two pages on each side of the current one alive.
        mBinding.vpImages.setOffscreenPageLimit(2);
        pagerAdapter.notifyDataSetChanged();

        // 评论数
        if (model.getCommentsCount() > 0) {
            String commentCount = String.valueOf(model.getCommentsCount());

            mBinding.tvCommentCount.setVisibility(View.VISIBLE);
            mBinding.tvCommentCount.setText(commentCount);
        } else {
            mBinding.tvCommentCount.setVisibility(View.INVISIBLE);
        }

        // Seeds the local flags that doStar and onFollowClick later flip and that isStarCancelled
        // compares with the model.
        isFavorite = model.isIsFavorite();
        isDesignerFollow = model.isIsDesignerFollow();

        mBinding.imgFavor.setImageResource(isFavorite ? R.drawable.menu_star_red : R.drawable.menu_star_white);
        mBinding.btnFollowed.setText(isDesignerFollow ?
                R.string.action_unfollow : R.string.action_follow);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_decor_design_work,
                container, false);
        // The handler must be set before the layout's click bindings can reach the fragment.
        mBinding.setHandler(new WorkEventHandler());

        // Reads mWorkId here so it is ready when onActivityCreated runs later and uses it.
        initArguments();
        mContext = getActivity();
        return mBinding.getRoot();
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mWorkId = bundle.getString(EXTRA_WORK_ID);
        }
    }

    @Override
    public void doShare() {
        // The popup is created on the first share and reused after that.
        if(mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
        }

        ShareImage shareImage = new ShareImage(R.drawable.launcher_logo);
        // Before the detail loads, a share tap builds the popup but shows nothing.
        if (mWorkDetailModel != null) {
            String title = mWorkDetailModel.getCaseName();
            if (TextUtils.isEmpty(title)) {
                // Falls back to the app name when the case name is null or empty.
                title = getString(R.string.app_name);
            }

            // The share link is built by appending the work id to a fixed page path.
            String url = "https://m.decor-portal.example/h5/work/detail/" + mWorkId;

            mSharePopupWindow.show(mBaseActivity.getWindow().getDecorView(),
                    url,
                    shareImage,
                    title,
                    "找装修，就用美宅装修！给你分享了一个好东西！");
        }
    }

    @Override
    public void doStar(final ImageView starImg) {
        if (mWorkDetailModel != null) {
            // Users who are not signed in are sent to sign-in with a toast, and no request is
            // made.
            if (!SignedInfoManager.isSigned()) {
                SignActivity.gotoSignActivity(mContext, SignActivity.SIGN_IN);
                ToastUtil.showMessage(mContext, mContext.getResources().getString(R.string.login_first));
            } else {
                // The request is chosen by the local flag, so once each reply confirms the change,
                // taps alternate between cancel and add.
                if (isFavorite) {
                    ServiceFactory.getService(UserService.class)
                            .cancelFavorite(SignedInfoManager.getFocusInf(), mWorkId, "92")
                            .enqueue(new ResultCallback<HttpResult<Void>>(){
                                @Override
                                protected void onSuccess(HttpResult<Void> data) {
                                    super.onSuccess(data);
                                    String msg = data.getMsg();
                                    // On a non-zero code the flag and icon stay the same, and the
                                    // server's own message is shown.
                                    if (data.getCode() == 0) {
                                        isFavorite = !isFavorite;

                                        starImg.setImageResource(R.drawable.menu_star_white);
                                        msg = mContext.getString(R.string.toast_successfully_unstar);
                                    }
                                    ToastUtil.showMessage(mContext, msg);
                                }
                            });
                } else {
                    ServiceFactory.getService(UserService.class)
                            .addFavorite(SignedInfoManager.getFocusInf(), mWorkId, "92")
                            .enqueue(new ResultCallback<HttpResult<Void>>(){
                                @Override
                                protected void onSuccess(HttpResult<Void> data) {
                                    super.onSuccess(data);
                                    String msg = data.getMsg();
                                    if (data.getCode() == 0) {
                                        isFavorite = !isFavorite;
                                        starImg.setImageResource(R.drawable.menu_star_red);
                                        msg = mContext.getString(R.string.toast_successfully_star);
                                    }
                                    ToastUtil.showMessage(mContext, msg);
                                }
                            });
                }
            }
        }
    }

    @Override
    public boolean isStarCancelled() {
        // Returns true only if the work was a favorite when loaded and has since been unstarred.
        // For example, loaded as favorite, then an unstar succeeds, so isFavorite is false and
        // this returns true. It returns false before the model loads.
        return mWorkDetailModel != null && mWorkDetailModel.isIsFavorite() && !isFavorite;
    }

    @Override
    public String getEncryId() {
        return mWorkId;
    }

    @Override
    public boolean onBackPressedIntercept() {
        // Returns true on every call, so every back press is reported as intercepted.
        return true;
    }

    /**
     * Set as the binding's handler in onCreateView. Its methods act on the enclosing fragment's
     * model, flags and binding.
     */
    public class WorkEventHandler {
        /**
         * Re-read from the model on each follow or designer click, never reused from an earlier
         * click.
         */
        private WorkDetailModel.DesignerBean designer;
        public void onCloseClick() {
            // Finishes the host activity instead of popping the fragment.
            getActivity().finish();
        }

        public void onStarClick() {
            doStar(mBinding.imgFavor);
        }

        public void onFollowClick() {
            if (!SignedInfoManager.isSigned()) {
                SignActivity.gotoSignActivity(mContext, SignActivity.SIGN_IN);
                ToastUtil.showMessage(mContext, mContext.getResources().getString(R.string.login_first));
            } else {
                // The request goes out only when the model is loaded and the designer has a
                // non-empty encrypted id. Otherwise the tap does nothing.
                designer = mWorkDetailModel == null ? null :
                        mWorkDetailModel.getDesigner();
                if (designer != null && !TextUtils.isEmpty(designer.getEncryDesignerId())) {

                    // The same follow call is sent whether the user is following or not. On code 0
                    // the local flag flips, and that choice sets both the button text and which
                    // success toast is shown.
                    ServiceFactory.getService(UserService.class, UserService.BASE_URL)
                            .follow(SignedInfoManager.getFocusInf(),
                                    designer.getEncryDesignerId(),
                                    "21")
                            .enqueue(new ResultCallback<HttpResult<Void>>() {
                                @Override
                                protected void onSuccess(HttpResult<Void> data) {
                                    super.onSuccess(data);
                                    String msg = data.getMsg();
                                    if (data.getCode() == 0) {
                                        isDesignerFollow = !isDesignerFollow;
                                        mBinding.btnFollowed.setText(isDesignerFollow ?
                                                R.string.action_unfollow : R.string.action_follow);
                                        msg = mContext.getString(isDesignerFollow ?
                                                R.string.toast_successfully_follow : R.string.toast_successfully_unfollow);
                                    }

                                    ToastUtil.showMessage(mContext, msg);
                                }
                            });
                }
            }
        }

        public void onShareClick() {
            doShare();
        }

        public void onDesignerClick() {
            designer = mWorkDetailModel == null ? null :
                    mWorkDetailModel.getDesigner();
            // This checks only that the id is not null, so an empty id still opens the page.
            if (designer != null && designer.getEncryDesignerId() != null) {
                Bundle bundle = new Bundle();
                // The details container reads its page type and id from this Bundle, which is
                // passed under the "details_container" extra.
                bundle.putInt("details_container_activity_type", DetailsPageFragment.TYPE_DESIGNER);
                bundle.putString("details_container_activity_id", designer.getEncryDesignerId());
                Intent intent = new Intent(mContext, DetailContainerActivity.class);
                intent.putExtra("details_container", bundle);
                startActivity(intent);
            }
        }

        public void onClickComment() {
            // Opens even before the detail loads, because it needs only the work id.
            WebViewActivity.goToWebViewActivity(mContext,
                    "https://m.decor-portal.example/h5/work/comment/"
                    + mWorkId);
        }
    }
}
