/*
 * Acts as the home shell, with five tabs in a bottom navigation bar. Each tab is a fragment
 * created on first use inside one content container, and a switch shows the chosen fragment in the
 * same transaction as a helper hide step. After recreation, the fields are rebound to the
 * fragments the manager restored. Back is first offered to a visible fragment that can intercept
 * it; otherwise two presses within two seconds exit. An ad splash is fetched two seconds after
 * setup, once per process. Other screens can switch tabs through navigateTo.
 */
package sohu.focus.home.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import sohu.focus.home.FocusApplication;
import sohu.focus.home.R;
import sohu.focus.home.fragment.IndexFragment;
import sohu.focus.home.fragment.LearnDecorateFragment;
import sohu.focus.home.fragment.LookForDecorationFragment;
import sohu.focus.home.fragment.PersonalFragment;
import sohu.focus.home.fragment.StoreFragment;
import sohu.focus.home.model.bean.AdModel;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.ReqService;
import sohu.focus.home.util.FragmentHelper;
import sohu.focus.home.util.NetState;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.util.UpdateDialogManager;
import sohu.focus.home.view.BackPressInterceptor;
import sohu.focus.home.view.BottomNavigationViewHelper;
import sohu.focus.home.view.NavigateHandler;
import sohu.focus.home.view.SplashView;

/**
 * 首页
 */

public class MainActivity extends BaseActivity implements NavigateHandler, BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Static, so it is shared by every instance and survives recreation within the process. It is
     * true only during the two-second window after a first back press.
     */
    private static Boolean isExit = false;

    private LearnDecorateFragment mLearnDecorateFragment;
    private StoreFragment mStoreFragment;
    private LookForDecorationFragment mCompanyFragment;
    private PersonalFragment mPersonalFragment;
    /**
     * Each tab field stays null until its tab is first opened or rebound by restoreFragments.
     */
    private IndexFragment mIndexFragment;

    private BottomNavigationView mNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before initView, because initIndexFragment checks mIndexFragment to decide
        // whether to add a new home fragment.
        if (savedInstanceState != null) {
            restoreFragments();
        }
        initView();
        UpdateDialogManager.checkUpdate(this);
    }

    private void initView() {
        NetState.getNetWorkState(this);

        mNavigationView = (BottomNavigationView) findViewById(R.id.main_navigation_bottom);
        mNavigationView.setOnNavigationItemSelectedListener(this);
        // A null tint list makes the bar draw the icons in their own colors instead of tinting
        // them.
        mNavigationView.setItemIconTintList(null);
        BottomNavigationViewHelper.disableShiftMode(mNavigationView);
        initIndexFragment();
        initSplash();

    }


    /**
     * After recreation the fragment manager brings fragments back by itself. Matching them by type
     * reconnects the fields, so the init methods show the restored copies instead of adding second
     * ones. instanceof is false for null entries, so gaps in the list are skipped.
     */
    private void restoreFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IndexFragment) {
                mIndexFragment = (IndexFragment) fragment;
            } else if (fragment instanceof LearnDecorateFragment) {
                mLearnDecorateFragment = (LearnDecorateFragment) fragment;
            } else if (fragment instanceof StoreFragment) {
                mStoreFragment = (StoreFragment) fragment;
            } else if (fragment instanceof LookForDecorationFragment) {
                mCompanyFragment = (LookForDecorationFragment) fragment;
            } else if (fragment instanceof PersonalFragment) {
                mPersonalFragment = (PersonalFragment) fragment;
            }
        }
    }

    /**
     * 初始化主页界面
     */
    private void initIndexFragment() {
        // Every tab uses the same pattern: create and add the fragment only if none exists, pass
        // the same transaction to FragmentHelper, show the target, and commit it all at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mIndexFragment == null) {
            mIndexFragment = new IndexFragment();
            transaction.add(R.id.content, mIndexFragment);
        }
        FragmentHelper.hideFragment(getSupportFragmentManager(), transaction);
        // Transaction operations apply in order, so the show comes after the helper call and the
        // target ends up visible even if the helper hid it.
        transaction.show(mIndexFragment);
        transaction.commit();
    }


    /**
     * 初始化学装修界面
     */
    private void initLearnDecorateFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mLearnDecorateFragment == null) {
            mLearnDecorateFragment = new LearnDecorateFragment();
            transaction.add(R.id.content, mLearnDecorateFragment);
        }
        FragmentHelper.hideFragment(getSupportFragmentManager(), transaction);
        transaction.show(mLearnDecorateFragment);
        transaction.commit();
    }

    /**
     * 初始化逛选材界面
     */
    private void initStoreFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mStoreFragment == null) {
            mStoreFragment = new StoreFragment();
            transaction.add(R.id.content, mStoreFragment);
        }
        FragmentHelper.hideFragment(getSupportFragmentManager(), transaction);
        transaction.show(mStoreFragment);
        transaction.commit();
    }


    /**
     * 初始化找装修界面
     */
    protected void initCompanyFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCompanyFragment == null) {
            mCompanyFragment = new LookForDecorationFragment();
            transaction.add(R.id.content, mCompanyFragment);
        }
        FragmentHelper.hideFragment(getSupportFragmentManager(), transaction);
        transaction.show(mCompanyFragment);
        transaction.commit();
    }

    /**
     * 初始化我的界面
     */
    private void initPersonalFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mPersonalFragment == null) {
            mPersonalFragment = new PersonalFragment();
            transaction.add(R.id.content, mPersonalFragment);
        }
        FragmentHelper.hideFragment(getSupportFragmentManager(), transaction);
        transaction.show(mPersonalFragment);
        transaction.commit();
    }

    /**
     * 重写手机的按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through onBackPressed, so fragment interception and the
        // double-press exit apply to it as well.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                break;
        }
        return false;
    }


    /**
     * 双击返回退出App
     */
    private void exitBy2Click() {
        // The first press sets the flag, shows a toast and schedules a reset after 2000 ms, and a
        // second press inside that window finishes and ends the process. For example, presses at 0
        // s and 1.5 s exit, while presses at 0 s and 2.5 s show the toast twice.
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUtil.showMessage(this, getApplicationContext().getString(R.string.toast_exit_app));

            // A Timer runs its task on its own background thread, and cancelling it inside the
            // task ends that thread once the flag is reset.
            final Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    tExit.cancel();
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Handling the press of the back button, letting a visible fragment intercept it before exiting
     */
    @Override
    public void onBackPressed() {
        // Fragments are checked in manager order, only those with the user-visible hint set are
        // asked, and the first one that intercepts stops both the loop and the exit logic.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment.getUserVisibleHint()) {
                if (fragment instanceof BackPressInterceptor && ((BackPressInterceptor) fragment).onBackPressedIntercept()) {
                    return;
                }
            }
        }

        exitBy2Click();
    }

    /**
     * Posting to the navigation view runs the check on the UI thread 2000 ms later. The
     * application-wide adShowed flag is set only in showSplash, so once an ad has shown, later
     * screens in the process skip the fetch, while a fetch that never reaches showSplash lets the
     * next creation try again.
     */
    void initSplash() {
        mNavigationView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!FocusApplication.getInstance().adShowed) {
                    getAd();
                }
            }
        }, 2000);
    }

    private void getAd() {
        // Only success is overridden here, so any failure is handled by ResultCallback's own
        // behavior.
        ServiceFactory.getService(ReqService.class, "http://ads.example/").getAdData().enqueue(new ResultCallback<AdModel>() {
            @Override
            protected void onSuccess(AdModel data) {
                // Each level of the nested response is checked, so a missing part skips the ad
                // instead of throwing a NullPointerException.
                if (data != null && data.getData() != null && data.getData().getAd_map() != null && data.getData().getAd_map().get_$105001() != null
                        && data.getData().getAd_map().get_$105001().getResource_map() != null
                        && data.getData().getAd_map().get_$105001().getResource_map().getPic_7p() != null) {
                    showSplash("http:" + data.getData().getAd_map().get_$105001().getResource_map().getPic_7p().getUrl(), data.getData().getAd_map().get_$105001().getLink());
                }
            }
        });
    }

    private void showSplash(final String imageUrl, final String linkUrl) {
        // The flag is set before the splash shows, so a later initSplash in this process does not
        // fetch again.
        FocusApplication.getInstance().adShowed = true;
        SplashView.showSplashView(this, 5, null, new SplashView.OnSplashViewActionListener() {
            @Override
            public void onSplashImageClick(String actionUrl) {
                // Records a "click_ad" analytics event, then opens the ad page with the link taken
                // from the response rather than the actionUrl argument.
                MobclickAgent.onEvent(MainActivity.this, "click_ad");
                //点击图片事件
                AdActivity.goToAdActivity(MainActivity.this, linkUrl);
            }

            @Override
            public void onSplashViewDismiss(boolean initiativeDismiss) {
                //SplashView消失的时候被调用
            }
        });
        //设置闪屏的图片和扩展字段
        SplashView.updateSplashData(this, imageUrl, linkUrl);
    }


    @Override
    public void navigateTo(int navFlag) {

        // navFlag is a menu position, not an item id, so 0 selects the first item, and a position
        // outside the menu makes getItem throw.
        MenuItem item = mNavigationView.getMenu().getItem(navFlag);

        // setSelectedItemId goes through the selection listener, so the fragment switch happens in
        // onNavigationItemSelected.
        mNavigationView.setSelectedItemId(item.getItemId());
        syncNavigationItemView(item);

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false for an unknown id tells the bar not to mark that item as selected.
        boolean handled = true;
        syncNavigationItemView(item);
        switch (item.getItemId()) {
            case R.id.nav_main_center:
                initPersonalFragment();
                break;
            case R.id.nav_main_company:
                initCompanyFragment();
                break;
            case R.id.nav_main_index:
                initIndexFragment();
                break;
            case R.id.nav_main_learn_decorate:
                initLearnDecorateFragment();
                break;
            case R.id.nav_main_store:
                initStoreFragment();
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    private void syncNavigationItemView(MenuItem item) {
        final Menu menu = mNavigationView.getMenu();
        final int count = menu.size();
        for (int i = 0; i < count; i++) {
            menu.getItem(i);
        }
    }
}
