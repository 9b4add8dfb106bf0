/*
 * Bottom sheet that lists share targets in a horizontal row and shares a web page (title,
 * description, thumbnail, link) to the tapped platform through the BiliShare library. The
 * constructor builds the row from three parallel resource arrays and configures the library's
 * global instance. show() stores the page fields and dims the background before displaying, and
 * the dismiss listener restores it. A tap goes through share2Platform, which packs the stored
 * fields into a ShareParamWebPage, then doShare, which attaches a toast-reporting listener for
 * every media except WEIXIN and WEIXIN_MONMENT; show() must have set the fields before any tap.
 */
package sohu.focus.home.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bilibili.socialize.share.core.BiliShare;
import com.bilibili.socialize.share.core.BiliShareConfiguration;
import com.bilibili.socialize.share.core.SocializeListeners;
import com.bilibili.socialize.share.core.SocializeMedia;
import com.bilibili.socialize.share.core.shareparam.BaseShareParam;
import com.bilibili.socialize.share.core.shareparam.ShareImage;
import com.bilibili.socialize.share.core.shareparam.ShareParamWebPage;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.ItemSharePlatformBinding;
import sohu.focus.home.databinding.PopupShareBinding;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.util.login.Constants;
import sohu.focus.home.view.SpaceItemDecoration;

public class SharePopupWindow extends BasePopupWindow {

    /**
     * One share target: its display title, its icon resource and the SocializeMedia constant that
     * BiliShare shares to.
     */
    public static class SharePlatform {
        private String title;
        private int resId;
        private SocializeMedia media;

        public SharePlatform(String name, String title, int resid) {
            this.title = title;
            this.resId = resid;
            // The name must match a SocializeMedia constant exactly, or Enum.valueOf throws
            // IllegalArgumentException.
            media = SocializeMedia.valueOf(name);
        }

        /**
         * 获取所有需要显示的平台列表
         */
        public static List<SharePlatform> sharePlatformList(Context context) {
            List<SharePlatform> sharePlatforms = new ArrayList<SharePlatform>();
            String[] media = context.getResources().getStringArray(R.array.share_platform_name_array);
            String[] titles = context.getResources().getStringArray(R.array.share_platform_title_array);
            TypedArray ty = context.getResources().obtainTypedArray(R.array.share_platform_icon_array);
            // Walks the three arrays in step by index, sized by the icon array, so the name and
            // title arrays need at least that many entries. An icon entry with no resource falls
            // back to share_qq.
            for (int i = 0; i < ty.length(); i++) {
                sharePlatforms.add(new SharePlatform(media[i], titles[i], ty.getResourceId(i, R.drawable.share_qq)));
            }
            // Releases the TypedArray once all resource ids have been read.
            ty.recycle();
            return sharePlatforms;
        }

        public String getTitle() {
            return title;
        }

        public int getResId() {
            return resId;
        }

        public SocializeMedia getMedia() {
            return media;
        }
    }

    /**
     * Bound into the layout through setHandler; its close action dismisses only while the window
     * is showing.
     */
    public class EventHandler {
        public void closeShareWindow() {
            if (SharePopupWindow.this.isShowing()) {
                SharePopupWindow.this.dismiss();
            }
        }
    }

    private PopupShareBinding mBinding;
    private Context mContext;
    /**
     * Page fields set by show() and read by share2Platform when a platform is tapped.
     */
    private String mUrl;
    private String mTitle;
    private ShareImage mHeaderImg;
    private String mDescription;

    public SharePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_share, null, false);

        mBinding.setHandler(new EventHandler());
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.BottomPopupWindowAnim);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        initViewsAndData(context);
        setFocusable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        // Configures the library's shared global instance with app credentials and the Sina
        // redirect URL and scope from Constants; this runs each time a window is constructed.
        BiliShare.global().config(new BiliShareConfiguration.Builder(mContext)
                .qq("YOUR_QQ_APP_ID")
                .weixin("YOUR_WEIXIN_APP_ID")
                .sina("YOUR_SINA_APP_KEY", Constants.REDIRECT_URL, Constants.SCOPE)
                .build());
    }

    /**
     * 显示分享弹出框
     */
    public void show(View anchor, String url, ShareImage headerImg, String title, String description) {
        // Stores the page to share before showing, so a later tap uses these values.
        mUrl = url;
        mTitle = title;
        mHeaderImg = headerImg;
        mDescription = description;
        // Dims the background to half before showing; the dismiss listener sets it back to 1.0.
        setBackgroundAlpha(0.5f);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void initViewsAndData(Context context) {
        RecyclerView rvSharePlatforms = mBinding.rvSharePlatforms;
        rvSharePlatforms.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Spaces the items horizontally by 39 dp, converted to pixels.
        rvSharePlatforms.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dip2px(context,39),0));
        BaseBindingAdapter<SharePlatform, ItemSharePlatformBinding> adapter = new BaseBindingAdapter<SharePlatform, ItemSharePlatformBinding>(R.layout.item_share_platform) {
            @Override
            protected void onBind(BindingViewHolder<ItemSharePlatformBinding> holder, SharePlatform sharePlatform, int position) {
                // 36 is the generated data-binding id of the platform variable
                holder.setVariable(36, sharePlatform);
            }
        };
        // Final so the click listener can index the same list the adapter displays, position for
        // position.
        final List<SharePlatform> sharePlatformModelList = SharePlatform.sharePlatformList(mContext);
        adapter.setData(sharePlatformModelList);
        rvSharePlatforms.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                share2Platform(sharePlatformModelList.get(position));
            }
        });
    }

    private void share2Platform(SharePlatform sharePlatformModel) {
        BaseShareParam param;
        // Every platform receives the same web-page parameter type, filled from the fields stored
        // by show().
        param = new ShareParamWebPage();
        ((ShareParamWebPage) param).setTitle(mTitle);
        ((ShareParamWebPage) param).setContent(mDescription);
        ((ShareParamWebPage) param).setThumb(mHeaderImg);
        ((ShareParamWebPage) param).setTargetUrl(mUrl);
        doShare(sharePlatformModel.getMedia(), param);
    }

    private void doShare(final SocializeMedia socializeMedia, BaseShareParam param) {
        SocializeListeners.ShareListener shareListener = null;
        // For WEIXIN and WEIXIN_MONMENT the listener stays null, so no success, failure or cancel
        // toast is shown for those two.
        if (!socializeMedia.equals(SocializeMedia.WEIXIN)
                && !socializeMedia.equals(SocializeMedia.WEIXIN_MONMENT)) {
            shareListener = new SocializeListeners.ShareListener() {
                @Override
                public void onStart(SocializeMedia socializeMedia) {

                }

                @Override
                public void onProgress(SocializeMedia socializeMedia, String s) {

                }

                @Override
                public void onSuccess(SocializeMedia socializeMedia, int i) {
                    ToastUtil.showMessage(mContext, R.string.str_share_errcode_success, Toast.LENGTH_SHORT);
                }

                @Override
                public void onError(SocializeMedia type, int i, Throwable throwable) {
                    ToastUtil.showMessage(mContext, R.string.str_share_errcode_failed, Toast.LENGTH_SHORT);
                    // The log message names the media passed to doShare, not the callback's type
                    // argument.
                    LogUtils.e(SharePopupWindow.class.getSimpleName(), "share to " + socializeMedia.name() + " failed");
                }

                @Override
                public void onCancel(SocializeMedia socializeMedia) {
                    ToastUtil.showMessage(mContext, R.string.str_share_errcode_cancel, Toast.LENGTH_SHORT);
                }
            };
        }
        // mContext is cast to Activity, so this window must be built with an Activity context or a
        // tap throws ClassCastException.
        BiliShare.global().share((Activity) mContext, socializeMedia, param,shareListener);
    }
}
