package sohu.focus.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.bilibili.socialize.share.core.BiliShare;
import com.bilibili.socialize.share.core.BiliShareConfiguration;
import com.bilibili.socialize.share.core.SocializeListeners;
import com.bilibili.socialize.share.core.SocializeMedia;
import com.bilibili.socialize.share.core.shareparam.BaseShareParam;
import com.bilibili.socialize.share.core.shareparam.ShareImage;
import com.bilibili.socialize.share.core.shareparam.ShareParamWebPage;

import java.net.URLDecoder;
import java.util.List;
import java.util.Objects;

import sohu.focus.home.R;
import sohu.focus.home.activity.FormClueActivity;
import sohu.focus.home.popup.SharePopupWindow;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.SpUtil;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.util.URLHelper;
import sohu.focus.home.view.ProgressWebView;

/**
 * 商城Fragment
 *
 */

public class StoreWebFragment extends BaseFragment {

    /**
     * Set only in initWebView, so isWebCanGoBack throws a NullPointerException if it is called
     * before onCreateView has run.
     */
    protected ProgressWebView webView;
    /**
     * The host activity from onCreateView. doShare casts it to Activity, and the cast holds
     * because the value comes from getActivity().
     */
    private Context mContext;
    /**
     * setUserAgentString replaces the whole default user agent with this text, so pages see only
     * this value.
     */
    private static final String UA = "com.zennoza.pinge/1.0/Android/";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, layout_* attributes on the layout's root element are not applied; the
        // returned view is attached by the fragment framework.
        View view = inflater.inflate(R.layout.fragment_store_webview, null);
        // Assigned before initWebView so it is ready when the URL starts loading and the clients
        // begin reading it.
        mContext = getActivity();
        initWebView(view);
        return view;
    }

    private void initWebView(View view) {
        webView = (ProgressWebView) view.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String h5Url) {
                LogUtils.e("WebView", h5Url);

                if(h5Url.startsWith("pinge://share?")){
                    // Escapes a '%' that is not followed by two hex digits, so URLDecoder does not
                    // reject it. For example "100%" becomes "100%25", which decodes back to
                    // "100%". A valid sequence like "%E4" is left alone. Each value is decoded on
                    // its own.
                    String escapedUrl = h5Url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");

                    final String title = URLHelper.getValueByName(escapedUrl, "title");
                    String content = URLHelper.getValueByName(escapedUrl, "content");
                    // Caps the share description at 100 chars: a 150-character content keeps chars
                    // 0 to 99. The length counts UTF-16 units.
                    if (content.length() > 100) {
                        content = content.substring(0, 100);
                    }
                    final String img = URLHelper.getValueByName(escapedUrl, "iconUrl");
                    final String shareUrl = URLHelper.getValueByName(escapedUrl, "url");

                    String index = URLHelper.getValueByName(escapedUrl, "type");
                    List<SharePopupWindow.SharePlatform> sharePlatformList = SharePopupWindow.SharePlatform.sharePlatformList(mContext);
                    SharePopupWindow.SharePlatform sharePlatform = null;
                    // A null type becomes "" because a switch on a null String throws. An empty
                    // value, or any value outside "0" to "3", leaves sharePlatform null, so
                    // nothing is shared. The value "3" needs the list to hold at least four
                    // entries.
                    switch (index == null ? "" : index) {
                        case "0":
                            sharePlatform = sharePlatformList.get(0);
                            break;
                        case "1":
                            sharePlatform = sharePlatformList.get(1);
                            break;
                        case "2":
                            sharePlatform = sharePlatformList.get(2);
                            break;
                        case "3":
                            sharePlatform = sharePlatformList.get(3);
                            break;
                    }
                    if (sharePlatform != null) {
                        // The icon URL string is wrapped in a ShareImage as the thumbnail. Title,
                        // trimmed content and url pass through unchanged.
                        share2Platform(sharePlatform, title, content, new ShareImage(img), shareUrl);
                    }
                } else if (h5Url.startsWith("pinge://free")) {
                    // Opens the form screen with the decor-quote flag, and the WebView stays on
                    // the current page because the method returns true.
                    FormClueActivity.gotoFormClueActivity(mContext, FormClueActivity.FLAG_FORM_DECOR_QUOTE);
                } else if (h5Url.startsWith("pinge://back")) {
                    // The boolean result is ignored, so with no history the link does nothing.
                    isWebCanGoBack();
                } else if(h5Url.startsWith("pinge://jump")){
                    // The same stray-'%' escaping as the share branch. The whole rest is the url, so
                    // it is decoded at once.
                    String escapedUrl = h5Url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    String url = URLDecoder.decode(escapedUrl);
                    url = url.replace("pinge://jump?url=","");
                    URLHelper.jumpJDOrTBApp(mContext, url);
                } else if (h5Url.startsWith("tel:")) {
                    // ACTION_DIAL only fills in the dialer and the user still places the call, so
                    // no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(h5Url);
                    intent.setData(data);
                    startActivity(intent);
                } else if (h5Url.startsWith("http://") || h5Url.startsWith("https://")) {
                    // The WebView loads web pages itself, so they stay inside this fragment.
                    return false;
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            // Returning super's result, null, lets the WebView fetch every resource normally.
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        // ProgressChromeClient is an inner class of ProgressWebView, hence the instance-qualified
        // new. Only the title and prompt callbacks are overridden.
        webView.setWebChromeClient(Objects.requireNonNull(webView).new ProgressChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Passes every title the page reports to setTitle, so it follows in-page
                // navigation.
                setTitle(title);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(UA);
        // Cached resources are used even when expired, and the network is hit only on a cache
        // miss, so an updated store page may show stale content.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Mixed-content mode exists from API 21. Compatibility mode lets an HTTPS page load some
        // HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The stored URL is read only here, at view creation, so a later change to the preference
        // takes effect only when the view is recreated.
        String url = SpUtil.getString("sp_key_h5_store");
        webView.loadUrl(url);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Steps back one history entry and returns true, or returns false and leaves the page
     * unchanged when there is no history.
     */
    public boolean isWebCanGoBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }


    /**
     * 分享到指定平台
     *
     * @param sharePlatformModel 平台
     * @param mTitle             标题
     * @param mDescription       描述
     * @param mHeaderImg         缩略图
     * @param url                目标链接
     */
    private void share2Platform(SharePopupWindow.SharePlatform sharePlatformModel, String mTitle, String mDescription, ShareImage mHeaderImg, String url) {
        ShareParamWebPage share = new ShareParamWebPage();
        share.setTitle(mTitle);
        share.setContent(mDescription);
        share.setThumb(mHeaderImg);
        share.setTargetUrl(url);

        // The platform decides only the SocializeMedia target, and the same web-page params go to
        // every platform.
        doShare(sharePlatformModel.getMedia(), share);
    }

    private void doShare(final SocializeMedia socializeMedia, BaseShareParam shareParam) {
        // A new configuration is built and installed globally on every share, just before the
        // share call that reads it.
        BiliShareConfiguration config = new BiliShareConfiguration.Builder(mContext)
                .qq("YOUR_QQ_APP_ID")
                .weixin("YOUR_WEIXIN_APP_ID")
                .sina("YOUR_SINA_APP_KEY")
                .build();

        BiliShare.global().config(config);

        BiliShare.global()
                .share((Activity) mContext, socializeMedia, shareParam, new SocializeListeners.ShareListener() {
                    @Override
                    public void onStart(SocializeMedia type) {
                    }

                    @Override
                    public void onProgress(SocializeMedia type, String progressDesc) {
                    }

                    @Override
                    public void onSuccess(SocializeMedia type, int code) {
                        ToastUtil.showMessage(mContext, R.string.str_share_errcode_success, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(SocializeMedia type, int code, Throwable error) {
                        ToastUtil.showMessage(mContext, R.string.str_share_errcode_failed, Toast.LENGTH_SHORT);
                        // Logs the media this call was made for, taken from the outer parameter
                        // rather than the callback's type argument.
                        LogUtils.e(SharePopupWindow.class.getSimpleName(), "share to " + socializeMedia.name() + " failed");
                    }

                    @Override
                    public void onCancel(SocializeMedia type) {
                        ToastUtil.showMessage(mContext, R.string.str_share_errcode_cancel, Toast.LENGTH_SHORT);
                    }
                });
    }
}
