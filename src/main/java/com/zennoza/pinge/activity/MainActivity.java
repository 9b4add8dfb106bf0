/*
 * Hosts the mobile site in a web view on a single screen, covered by a splash layout for the first
 * 2.5 seconds. onCreate adds the splash and asks for storage and phone-state permissions. It then
 * installs a client that hands non-http links to other apps and reacts to load errors, and loads
 * SITE_URL. Two delayed tasks posted on the splash drive the rest: at 2 s an ad is fetched unless
 * the application-wide adShowed flag is set, and at 2.5 s the splash is removed, splashShowed
 * becomes true and the network check runs. Back walks the web history before offering to exit.
 */
package com.zennoza.pinge.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zennoza.pinge.FocusHomeApplication;
import com.zennoza.pinge.R;
import com.zennoza.pinge.model.AdModel;
import com.zennoza.pinge.net.ResultCallback;
import com.zennoza.pinge.net.UserApi;
import com.zennoza.pinge.utils.NetworkUtils;
import com.zennoza.pinge.view.SplashView;
import com.zennoza.pinge.view.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Response;

public class MainActivity extends BaseActivity {

    /**
     * Request code for the system settings screen; onActivityResult matches it to decide whether
     * to reload the page.
     */
    private static final int RC_SETTING_ACTIVITY = 0x12;

    private static final String SITE_URL = "http://m.site.example/";

    private static final int RC_PERMISSION_STORAGE_PHONE = 0x11;
    private X5WebView webView;

    private View  splash;
    private FrameLayout root;

    /**
     * Set only by the 2.5 s splash task; until then web load errors are ignored, so no network
     * dialog appears over the splash.
     */
    private boolean splashShowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_main);
        root = (FrameLayout) findViewById(R.id.root);
        // Runs after setContentView, so the splash becomes the last child of the content frame and
        // draws over the web view.
        initSplash();
        requestPermission();
        webView = (X5WebView) findViewById(R.id.webView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning false lets the web view load http and https URLs itself; true marks
                // the URL as already handled.
                boolean ret = false;

                // Non-http schemes are handed to other apps
                if (!s.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component leaves the system to resolve the intent by
                        // action, category and data alone.
                        intent.setComponent(null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set even when starting the activity failed, so the web view never tries to
                    // load the non-http URL itself.
                    ret = true;
                }
                return ret;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Errors before the splash ends are skipped; the splash task runs handleNoNetWork
                // itself at 2.5 s.
                if (splashShowed){
                    handleNoNetWork();
                }
            }
        });

        webView.loadUrl(SITE_URL);
    }

    /**
     * 没有网络时弹出对话框到系统设置提示开启网络
     */
    private void handleNoNetWork() {
        // The dialog appears only when there is no connection; a page error while connected shows
        // nothing.
        if (!NetworkUtils.isConnected(this)) {
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.ic_launcher)
                    .setTitle(R.string.tip)
                    .setMessage(R.string.no_network)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            // The result returns to onActivityResult under RC_SETTING_ACTIVITY,
                            // which reloads the page if a connection is then present.
                            startActivityForResult(intent, RC_SETTING_ACTIVITY);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * 请求存储和读取手机状态权限
     */
    @AfterPermissionGranted(RC_PERMISSION_STORAGE_PHONE)
    private void requestPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // Asks only when at least one of the two permissions is missing; if both are granted
        // nothing is shown.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_storage_phone),
                    RC_PERMISSION_STORAGE_PHONE, perms);
        }
    }


    void initSplash(){
        // The decor view's content frame is the parent of the activity's own layout, so views
        // added here sit above it.
        final FrameLayout contentContainer = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        // Inflated without a parent; addView then gives it the frame's default layout params.
        splash = LayoutInflater.from(this).inflate(R.layout.view_splash,null);
        contentContainer.addView(splash);
        splash.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears the full-screen window flag at the moment the splash is removed.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                contentContainer.removeView(splash);
                splashShowed=true;
                // Checks connectivity when the splash leaves, whether or not the page load has
                // failed.
                handleNoNetWork();
            }
        },2500);

        splash.postDelayed(new Runnable() {
            @Override
            public void run() {
                // adShowed lives on the application object, so once an ad has been shown, later
                // instances of this activity in the same process skip the fetch. This task runs
                // 0.5 s before the splash is removed.
                if (!FocusHomeApplication.getInstance().adShowed){
                    getAd();
                }
            }
        },2000);

    }

    private void getAd(){
        UserApi.getInstance().getAdData(new ResultCallback<AdModel>() {
            @Override
            protected void onSuccess(AdModel data) {
                // Each step of data, ad_map, _$105001, resource_map and pic_7p is checked; a null
                // anywhere means no ad is shown. The url and link strings themselves are not
                // checked.
                if (data!=null&&data.getData()!=null&&data.getData().getAd_map()!=null&&data.getData().getAd_map().get_$105001()!=null
                        &&data.getData().getAd_map().get_$105001().getResource_map()!=null
                        &&data.getData().getAd_map().get_$105001().getResource_map().getPic_7p()!=null){

                    showSplash("http:"+data.getData().getAd_map().get_$105001().getResource_map().getPic_7p().getUrl(),data.getData().getAd_map().get_$105001().getLink());
                }
            }

            @Override
            protected void onResponseFailure(Response<AdModel> resp) {
                // Failure is left to the base callback; no ad is shown.
                super.onResponseFailure(resp);

            }
        });
    }

    private void showSplash(String url,final String link){

        // Set before the ad is shown, so later 2 s tasks skip the fetch.
        FocusHomeApplication.getInstance().adShowed=true;
        SplashView.showSplashView(this,5,null,new SplashView.OnSplashViewActionListener() {

            @Override
            public void onSplashImageClick(String actionUrl) {
                // Records a click_ad analytics event, then opens AdActivity with the link from the
                // response, not with actionUrl.
                MobclickAgent.onEvent(MainActivity.this,"click_ad");
                AdActivity.goToAdActivity(MainActivity.this,link);
            }

            @Override
            public void onSplashViewDismiss(boolean clickAction) {
            }
        });
        SplashView.updateSplashData(this,url, link);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_SETTING_ACTIVITY:
                // Reloads only if a connection exists on return; otherwise nothing happens until
                // the next load error.
                if (NetworkUtils.isConnected(this)) {
                    webView.reload();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through web history first; the exit dialog appears only when there is no page
        // to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        }else {
            showExitDialog();
        }
    }

    private void showExitDialog(){
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_launcher)
                .setTitle(R.string.app_name)
                .setMessage(R.string.exit_sure)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes this activity only.
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
