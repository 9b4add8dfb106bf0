package sohu.focus.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bilibili.socialize.share.core.BiliShare;
import com.bilibili.socialize.share.core.BiliShareConfiguration;
import com.bilibili.socialize.share.core.SocializeListeners;
import com.bilibili.socialize.share.core.SocializeMedia;
import com.bilibili.socialize.share.core.shareparam.BaseShareParam;
import com.bilibili.socialize.share.core.shareparam.ShareImage;
import com.bilibili.socialize.share.core.shareparam.ShareParamWebPage;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import sohu.focus.home.R;
import sohu.focus.home.fragment.DetailsPageFragment;
import sohu.focus.home.model.OpenSignedInfoModel;
import sohu.focus.home.net.NetStringUtil;
import sohu.focus.home.net.cookie.OkCookieManager;
import sohu.focus.home.popup.SharePopupWindow;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.util.URLHelper;
import sohu.focus.home.view.ProgressWebView;
import sohu.focus.home.view.ToolBar;

public class WebViewActivity extends ToolbarActivity {


    public static final int SIGN_IN_FINISH_CODE = 1000;

    protected ProgressWebView webView;

    /**
     * Starts true only for the open-login URL; initToolBar may then override it from the toolbar
     * extra.
     */
    private boolean isToolbarVisible = false;
    private static final String TAG = "WebActivity";

    /**
     * 默认分享时的图标
     */
    private static final String DEFAULT_SHARE_IMAGE_URL = "http://pic.images.example/g3/60/93/0011-2302-42c4-b3af-a78e6281717535";
    private static final String EXTRA_KEY_URL = "extra_key_url";
    private static final String EXTRA_KEY_SHARE = "extra_key_share";
    private static final String EXTRA_KEY_TOOLBAR = "extra_key_toolbar";
    /**
     * Replaces the WebView's whole user-agent string, but only for pages that are not the
     * open-login entry.
     */
    private static final String UA = "com.zennoza.pinge/1.0/Android/";

    /**
     * Cookie names that must all be present for validateSignedState to accept a login; if any one
     * is missing, nothing is saved.
     */
    private static final String[] COOKIE_NAME_ARR_FOR_SIGN = {"focusinf", "loginmethod", "pprdig", "ppinf"   };

    /**
     * Network-error overlay: shown by the client's error callbacks, and hidden again when tapped
     * before the page reloads.
     */
    private View error_view;

    /**
     * Share defaults to false and toolbar visibility falls back to the URL check in onCreate,
     * because neither extra is set here.
     */
    public static void goToWebViewActivity(Context context, String url) {
        Intent activity = new Intent(context, WebViewActivity.class);
        activity.putExtra(EXTRA_KEY_URL, url);
        context.startActivity(activity);
    }

    /**
     * Sets both extras, so the toolbar flag given here overrides the default that open-login would
     * choose.
     */
    public static void goToWebViewActivity(Context context, String url, boolean share, boolean isToolbar) {
        Intent activity = new Intent(context, WebViewActivity.class);
        activity.putExtra(EXTRA_KEY_URL, url);
        activity.putExtra(EXTRA_KEY_SHARE, share);
        activity.putExtra(EXTRA_KEY_TOOLBAR, isToolbar);
        context.startActivity(activity);
    }

    /**
     * Leaves the toolbar extra unset, so visibility is decided by whether the URL is the
     * open-login entry.
     */
    public static void goToWebViewActivity(Context context, String url, boolean share) {
        Intent activity = new Intent(context, WebViewActivity.class);
        activity.putExtra(EXTRA_KEY_URL, url);
        activity.putExtra(EXTRA_KEY_SHARE, share);
        context.startActivity(activity);
    }

    /**
     * Starts for a result; the caller gets RESULT_OK when an open-login page completes and the
     * login cookies are saved.
     */
    public static void goToWebViewActivity(Activity context, String url, int requestCode) {
        Intent activity = new Intent(context, WebViewActivity.class);
        activity.putExtra(EXTRA_KEY_URL, url);
        context.startActivityForResult(activity, requestCode);
    }

    private FrameLayout root;
    /**
     * True when the start URL contains the open-login request address; it switches off the custom
     * user agent and caching, clears WebView cache and history, and enables the login check on
     * each finished page.
     */
    private boolean isOpenSignedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        error_view = findViewById(R.id.ll_net_err);
        error_view.setVisibility(View.GONE);
        // Hides the overlay before reloading, so a failed reload can show it again through
        // onReceivedError.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                error_view.setVisibility(View.GONE);
                webView.reload();
            }
        });

        // mCurrentUrl starts as the intent URL but is replaced by onPageStarted on each
        // navigation; the local copy is used only for the open-login check.
        mCurrentUrl = getIntent().getStringExtra(EXTRA_KEY_URL);
        String url = getIntent().getStringExtra(EXTRA_KEY_URL);
        //判断外部传入的H5是否为开放登录地址
        isOpenSignedIn = !TextUtils.isEmpty(url) && url.contains("http://login.signin-portal.example/openlogin/request");
        // Must be set before initWebView, which reads isOpenSignedIn for user agent and cache
        // mode, and before syncCookie, which clears cache and history.
        isToolbarVisible = isOpenSignedIn;
        initWebView();
        initToolBar();
        // Runs after initWebView because it calls webView.clearCache, and before loadUrl so the
        // first request already carries the copied cookies.
        syncCookie();
        if (!TextUtils.isEmpty(mCurrentUrl)) {
            webView.loadUrl(mCurrentUrl);
        }
    }

    private void syncCookie() {
        // Wipes every WebView cookie first, so only OkHttp cookies matching the current URL remain
        // after the sync.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (isOpenSignedIn) {
            webView.clearCache(true);
            webView.clearHistory();
        }
        // An empty or unparseable URL gives null and skips the copy, leaving the WebView with no
        // cookies.
        HttpUrl currentHttpUrl = TextUtils.isEmpty(mCurrentUrl) ? null : HttpUrl.parse(mCurrentUrl);
        if (currentHttpUrl != null) {
            List<Cookie> cookies = OkCookieManager.getInstance(this).getCookies();
            for (Cookie cookie : cookies) {
                // Only cookies whose domain, path and secure rules match the current URL are
                // copied, each under mCurrentUrl.
                if (cookie.matches(currentHttpUrl)) {
                    cookieManager.setCookie(mCurrentUrl, cookie.toString());
                }
            }
        }
        cookieSyncManager.sync();
    }

    /**
     * 初始化顶部toolbar，比如隐藏或显示
     */
    private void initToolBar() {
        root = (FrameLayout) findViewById(R.id.root);
        getToolBar().setCloseIcon(R.drawable.ic_close_black);
        getToolBar().setCloseVisibility(View.VISIBLE);
        getToolBar().setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon ends the activity at once, unlike the navigation button, which
                // first steps back through the WebView history.
                WebViewActivity.super.finish();
            }
        });
        getToolBar().setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        boolean isShare = getIntent().getBooleanExtra(EXTRA_KEY_SHARE, false);
        // The explicit extra wins; the value from the URL check is only the default. Example:
        // open-login URL with no extra gives a visible toolbar, while the same URL with false
        // passed gives a hidden one.
        isToolbarVisible = getIntent().getBooleanExtra(EXTRA_KEY_TOOLBAR, isToolbarVisible);
        if (isShare) {
            getToolBar().addMenuItem(new ToolBar.Menu(1, R.string.action_share, R.drawable.menu_share_black));
            getToolBar().setOnMenuItemClickListener(new ToolBar.OnMenuItemClickListener() {
                @Override
                public void onMenuItemClick(ToolBar.MenuItemView v) {
                    ToolBar.Menu menu = v.getMenu();
                    if (menu.getId() == 1) {
                    }
                }
            });
        }
        getToolBar().setVisibility(isToolbarVisible ? View.VISIBLE : View.GONE);
    }

    private String mCurrentUrl;

    /**
     * 初始化webView的client和webview的settings。
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = (ProgressWebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // While a page is between onPageStarted and onPageFinished, http(s) navigations
                // such as redirects return false so the WebView loads them itself.
                if (mIsPageLoading && url.startsWith("http")) {
                    LogUtils.e(TAG, String.format("URL:%s ,shouldOverrideUrlLoading return false", url));
                    return false;
                }
                if (url.startsWith("http")) {
                    LogUtils.e(TAG, String.format("URL:%s ,shouldOverrideUrlLoading return true", url));
                    // After loading, an http link is loaded explicitly and true is returned; any
                    // unmatched scheme also returns true, so it is dropped without loading.
                    webView.loadUrl(url);
                } else if (url.startsWith("pinge://share?")) {
                    // A '%' not followed by two hex digits becomes "%25" so that value parsing
                    // does not fail on it: "50%off" becomes "50%25off", while "%20" is left as it
                    // is.
                    String text = url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    String title = URLHelper.getValueByName(text, "title");
                    String content = URLHelper.getValueByName(text, "content");
                    // Share text is cut to its first 100 characters.
                    if (content.length() > 100) content = content.substring(0, 100);
                    String iconUrl = URLHelper.getValueByName(text, "iconUrl");
                    String responseUrl = URLHelper.getValueByName(text, "url");
                    String type = URLHelper.getValueByName(text, "type");
                    List<SharePopupWindow.SharePlatform> shareList = SharePopupWindow.SharePlatform.sharePlatformList(mContext);
                    SharePopupWindow.SharePlatform sharePlatform = null;
                    // type "0" to "3" picks that index in the platform list; a missing or other
                    // type leaves sharePlatform null and nothing is shared.
                    switch (type == null ? "" : type) {
                        case "0":
                            sharePlatform = shareList.get(0);
                            break;
                        case "1":
                            sharePlatform = shareList.get(1);
                            break;
                        case "2":
                            sharePlatform = shareList.get(2);
                            break;
                        case "3":
                            sharePlatform = shareList.get(3);
                            break;
                    }
                    if (sharePlatform != null) {
                        share2Platform(sharePlatform, title, content,  new ShareImage(iconUrl), responseUrl);
                    }
                } else if (url.startsWith("pinge://free")) {
                    FormClueActivity.gotoFormClueActivity(mContext, FormClueActivity.FLAG_FORM_DECOR_QUOTE);
                } else if (url.startsWith("pinge://back")) {
                    back();
                } else if (url.startsWith("pinge://jump")) {
                    String text = URLDecoder.decode(url.replaceAll("%(?![0-9a-fA-F]{2})", "%25"));
                    String resultUrl = text.replace("pinge://jump?url=", "");
                    URLHelper.jumpJDOrTBApp(mContext,resultUrl);
                } else if (url.startsWith("tel:")) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // Each comma in the number is doubled: "tel:123,45" becomes "tel:123,,45".
                    Uri data = Uri.parse(url.replace(",", ",,"));
                    callIntent.setData(data);
                    // Without CALL_PHONE granted, the user only gets a toast; no permission
                    // request is made here.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showMessage(mContext, "请在设置中给予拨打电话权限");
                    } else {
                        startActivity(callIntent);
                    }
                } else if (url.startsWith("pinge://login")) {
                    Intent signIntent = new Intent(WebViewActivity.this, SignActivity.class);
                    signIntent.putExtra("sign_flag", SignActivity.SIGN_IN);
                    // The result comes back in onActivityResult, which syncs cookies and reloads
                    // the page.
                    startActivityForResult(signIntent, SIGN_IN_FINISH_CODE);
                } else if (url.startsWith("pinge://officialAccount/detail/")) {
                    Bundle paramsBundle = new Bundle();
                    paramsBundle.putInt("details_container_activity_type", DetailsPageFragment.TYPE_OFFICIAL);
                    // The account id is the text after the last '/': ".../detail/42" gives "42".
                    String accountId = url.substring(url.lastIndexOf("/") + 1);
                    paramsBundle.putString("details_container_activity_id", accountId);
                    Intent intent = new Intent(mContext, DetailContainerActivity.class);
                    intent.putExtra("details_container", paramsBundle);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors from sub-resources such as images are ignored; only a failed main-frame
                // load shows the overlay.
                if (request.isForMainFrame()) {
                    error_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                error_view.setVisibility(View.VISIBLE);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Keeps mCurrentUrl on the page being loaded, so a later syncCookie after sign-in
                // copies cookies for this page rather than the start URL.
                mCurrentUrl = url;
                mIsPageLoading = true;
            }

            // Set by onPageStarted and cleared by onPageFinished; shouldOverrideUrlLoading reads
            // it to let in-load http navigations through.
            private boolean mIsPageLoading;

            @Override
            public void onPageFinished(WebView view, String url) {
                mIsPageLoading = false;
                // In open-login mode every finished page is checked; the first one that yields all
                // login cookies ends the activity with RESULT_OK.
                if (isOpenSignedIn) {
                    if (validateSignedState(url)) {
                        setResult(RESULT_OK);
                        WebViewActivity.super.finish();
                    }
                }
            }
        });

        // ProgressChromeClient is an inner class of ProgressWebView, so it is built on the webView
        // instance; page titles are copied to the activity title.
        webView.setWebChromeClient(Objects.requireNonNull(webView).new ProgressChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                WebViewActivity.this.setTitle(title);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });

        WebSettings settings = webView.getSettings();
        if (!isOpenSignedIn) {
            settings.setUserAgentString(UA);
        }
        //如果是开放登录入口，不用缓存，保证H5里面是最新的
        settings.setCacheMode(isOpenSignedIn ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // DOM storage, JavaScript, file access and wide viewport are on in both modes; only the
        // user agent and cache mode depend on open-login.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On LOLLIPOP and later, this mode lets an https page load some http content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * 判断H5开放登录是否成功，解析页面cookie并保存
     */
    private boolean validateSignedState(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = cookieManager.getCookie(url);
        HttpUrl parse = HttpUrl.parse(url);
        // Only the one fixed center page with a non-empty cookie string and a parseable URL counts
        // as a completed login; any other page returns false.
        if (url.equals("https://m.app-home.example/h5/center") && !TextUtils.isEmpty(cookie) && parse != null) {
            String[] split = cookie.split("; ");
            if (split.length != 0) {
                HashMap<String, String> cookieMap = new HashMap<>();
                for (String s : split) {
                    // Each "; "-separated piece is split on the first '=' only, so "b=x=y" maps b
                    // to "x=y"; a piece with no '=' is skipped.
                    String[] sp = s.split("=", 2);
                    if (sp.length == 2) {
                        cookieMap.put(sp[0], sp[1]);
                    }
                }
                OpenSignedInfoModel openSignedInfoModel = new OpenSignedInfoModel();
                List<Cookie> cookies = new ArrayList<>();
                // Checks the names in array order and returns false on the first missing one,
                // before anything is saved, so a partial set never reaches the stores.
                for (String name : COOKIE_NAME_ARR_FOR_SIGN) {
                    //这几个cookie必须全部存在才保存
                    String value = cookieMap.get(name);
                    if (TextUtils.isEmpty(value)) {
                        return false;
                    }
                    if ("ppinf".equals(name)) {
                        openSignedInfoModel.setPpinf(value);
                    } else if ("pprdig".equals(name)) {
                        openSignedInfoModel.setPprdig(value);
                    } else if ("loginmethod".equals(name)) {
                        openSignedInfoModel.setLoginmethod(value);
                    } else if ("focusinf".equals(name)) {
                        openSignedInfoModel.setFocusinf(value);
                    }
                    // Each cookie is rebuilt for the app domain with path "/" and an age of 30 *
                    // 24 * 3600 = 2,592,000 seconds (30 days), turned into an expiry time by
                    // NetStringUtil.
                    Cookie netCookie = new Cookie.Builder()
                            .domain("app-home.example")
                            .name(name)
                            .expiresAt(NetStringUtil.age2ExpiresAtForCookie(30 * 24 * 3600L))
                            .value(value)
                            .path("/").build();
                    cookies.add(netCookie);
                }
                // Stored against the center page's parsed URL, then the model is cached; both
                // happen only after all four values were found.
                OkCookieManager.getInstance(mContext).saveFromResponse(
                       parse
                        , cookies);
                SignedInfoManager.cacheSignedInfo(openSignedInfoModel);
                return true;
            }
        }
        return false;
    }

    private void back() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN_FINISH_CODE && resultCode == RESULT_OK) {
            syncCookie();
            webView.reload();
        }
    }

    /**
     * 将网页分享到指定平台
     */
    private void share2Platform(SharePopupWindow.SharePlatform sharePlatformModel, String title, String description,
                                ShareImage headerImg, String responseUrl) {
        ShareParamWebPage shareParamWebPage = new ShareParamWebPage();
        shareParamWebPage.setTitle(title);
        shareParamWebPage.setContent(description);
        shareParamWebPage.setThumb(headerImg);
        shareParamWebPage.setTargetUrl(responseUrl);
        doShare(sharePlatformModel.getMedia(), shareParamWebPage);
    }

    private void doShare(SocializeMedia socializeMedia, BaseShareParam baseShareParam) {
        // Builds the configuration and applies it to the global share instance on every share,
        // before share is called.
        BiliShareConfiguration config = new BiliShareConfiguration.Builder(mContext)
                .qq("YOUR_QQ_APP_ID")
                .weixin("YOUR_WEIXIN_APP_ID")
                .sina("YOUR_SINA_APP_KEY")
                .build();
        BiliShare.global().config(config);
        // Casts mContext to Activity; each callback shows a toast for success, failure or cancel,
        // and a failure is also logged with the platform name.
        BiliShare.global().share((Activity) mContext, socializeMedia, baseShareParam, new SocializeListeners.ShareListener() {
            @Override
            public void onStart(SocializeMedia type) {

            }

            @Override
            public void onProgress(SocializeMedia type, String progressDesc) {

            }

            @Override
            public void onSuccess(SocializeMedia type, int code) {
                ToastUtil.showMessage(WebViewActivity.this.mContext, R.string.str_share_errcode_success, Toast.LENGTH_SHORT);

            }

            @Override
            public void onError(SocializeMedia type, int code, Throwable error) {
                ToastUtil.showMessage(WebViewActivity.this.mContext, R.string.str_share_errcode_failed, Toast.LENGTH_SHORT);
                LogUtils.e(SharePopupWindow.class.getSimpleName(), "share to " + socializeMedia.name() + " failed");
            }

            @Override
            public void onCancel(SocializeMedia type) {
                ToastUtil.showMessage(WebViewActivity.this.mContext, R.string.str_share_errcode_cancel, Toast.LENGTH_SHORT);
            }
        });
    }
}
