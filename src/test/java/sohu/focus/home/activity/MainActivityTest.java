/*
 * Exercises MainActivity under Robolectric: switching the five bottom tabs, the home tab's jump to
 * the store, two back presses to exit, the update dialog driven by the installed versionCode, and
 * the splash ad with its countdown. Tab state is read from the support FragmentManager. Only
 * BaseFragment instances count as tabs, and exactly one of them may be visible. Timed behaviour is
 * moved forward by idling the main looper for a fixed Duration, except for the back-press window,
 * which uses a real Thread.sleep.
 */
package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sohu.focus.home.activity.GuideActivityTest.exitStatus;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.FragmentIndexBinding;
import sohu.focus.home.fragment.BaseFragment;
import sohu.focus.home.fragment.IndexFragment;
import sohu.focus.home.fragment.LearnDecorateFragment;
import sohu.focus.home.fragment.LookForDecorationFragment;
import sohu.focus.home.fragment.PersonalFragment;
import sohu.focus.home.fragment.StoreFragment;
import sohu.focus.home.view.SplashView;

/**
 * The main screen against the stub server: its bottom tabs, the double back that
 * exits, the update check and the splash ad.
 */
public class MainActivityTest extends ScreenTest {

    /** Each bottom tab shows its fragment, made once and hidden while another tab is shown. */
    @Test
    public void bottomTabsSwitchTheirFragments() throws Exception {
        // setup runs create, start and resume, so the home tab is already added and shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(IndexFragment.class, shownTab(main).getClass());
        // tap clicks the menu item view and then executes pending fragment transactions, so the
        // switch is visible straight after.
        tap(main, R.id.nav_main_learn_decorate);
        assertEquals(LearnDecorateFragment.class, shownTab(main).getClass());
        tap(main, R.id.nav_main_store);
        assertEquals(StoreFragment.class, shownTab(main).getClass());
        tap(main, R.id.nav_main_company);
        assertEquals(LookForDecorationFragment.class, shownTab(main).getClass());
        tap(main, R.id.nav_main_center);
        assertEquals(PersonalFragment.class, shownTab(main).getClass());

        // Fragment's equals is identity, so comparing with this reference proves that re-selecting
        // the home tab shows the same instance and does not create a new one.
        Fragment home = fragment(main, IndexFragment.class);
        tap(main, R.id.nav_main_index);
        assertEquals(home, shownTab(main));
        // After all five tabs have been visited and one revisited, the manager still holds exactly
        // five tab fragments, so no tab was added twice.
        assertEquals(5, tabs(main).size());

        // The home tab's "more" goods switches to the store tab.
        ((FragmentIndexBinding) fragmentBinding(main, IndexFragment.class)).getHandler().onClickMoreGoods();
        assertEquals(StoreFragment.class, shownTab(main).getClass());
        // The bottom bar's selected item follows the switch as well, not just the shown fragment.
        assertEquals(R.id.nav_main_store,
                ((BottomNavigationView) main.findViewById(R.id.main_navigation_bottom)).getSelectedItemId());
    }

    /** The first back only toasts; a second one within 2 s ends the app, one after 2 s toasts again. */
    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // A wall-clock sleep, not a looper idle, takes the second press past the 2 s window. That
        // press must then toast again instead of exiting.
        Thread.sleep(2200);
        pressBack(main);
        // Two toasts in all means the press after 2200 ms started the count over.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        // This third press comes within 2 s of the second. exitStatus catches the process exit
        // through a SecurityManager and checks that the status is 0.
        assertEquals(0, exitStatus(() -> pressBack(main)));
        assertTrue(main.isFinishing());
    }

    /**
     * The server's version is the app's own, so no update is offered; an older installed
     * version gets the server's version offered, and "update" opens its download link.
     */
    @Test
    public void updateIsOfferedOnlyWhenTheServersVersionIsNewer() throws Exception {
        final MainActivity same = Robolectric.buildActivity(MainActivity.class).setup().get();
        final FragmentIndexBinding home = fragmentBinding(same, IndexFragment.class);
        // The test waits for the home data, then gives the update check 500 ms of looper time. No
        // dialog may appear, because the server's version matches the app's own.
        waitUntil(() -> home.getModel() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowDialog.getLatestDialog());

        // This changes Robolectric's package record for the app. The next MainActivity then reads
        // versionCode 6 as installed, which the server's version is newer than.
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        installed.versionCode = 6;
        MainActivity older = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        // The shown texts are passed as the failure message, so a mismatch prints everything the
        // dialog held.
        assertTrue(shown.toString(), shown.contains("发现新版本 V.4.2.3"));
        assertTrue(shown.contains("当前已是最新版本")); // the server's description

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so the work posted by the button's click runs before the started
        // Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(older).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://m.decor.example/download/home.apk", download.getDataString());
    }

    /** 2 s after the start the ad is fetched and laid over the screen; a tap opens its link. */
    @Test
    public void splashAdTapOpensTheAdPage() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad appears only after its delay and download, so the test waits for the overlay and
        // then for its picture's drawable.
        waitUntil(() -> splash(main) != null);
        // The splash's first child is the ad picture that takes the tap.
        final ImageView picture = (ImageView) splash(main).getChildAt(0);
        waitUntil(() -> picture.getDrawable() != null);

        picture.performClick();
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("https://m.decor.example/h5/activity/ad-105001", ad.getStringExtra("extra_key_url"));
        // After the tap the overlay is removed from the content frame as well as opening
        // AdActivity.
        assertNull(splash(main));
    }

    /** The splash counts down and goes by itself after 5 s; a second main screen shows none. */
    @Test
    public void splashGoesAfterFiveSecondsAndShowsOncePerProcess() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> splash(main) != null);
        // The countdown starts at 5 and drops one each second. After 4000 ms of looper time it
        // reads 1, since 5 - 4 = 1.
        assertTrue(texts(splash(main)).contains("5 跳过"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertTrue(texts(splash(main)).contains("1 跳过"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // One more second removes the splash by itself, and this timeout must not open the ad
        // page.
        assertNull(splash(main));
        assertNull(shadowOf(main).getNextStartedActivity());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ten rounds add 500 ms of looper time each, 5 s in all, with 50 ms real sleeps in between
        // for background work. That is long enough for a splash to appear if one were coming.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertNull(splash(again));
    }

    /** A press of the back key, down and up. */
    static void pressBack(Activity activity) {
        // A down event followed by an up event, so that handlers reacting to either one see a
        // whole press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void tap(MainActivity main, int itemId) {
        main.findViewById(itemId).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
    }

    /** The one tab fragment that is not hidden. */
    private static Fragment shownTab(MainActivity main) {
        // Pending transactions are run first so that each fragment's hidden flag matches the
        // latest tab switch.
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment shown = null;
        for (Fragment fragment : tabs(main)) {
            if (!fragment.isHidden()) {
                // This fails the test as soon as a second visible tab is found.
                assertNull("one tab shown", shown);
                shown = fragment;
            }
        }
        // The result is null if every tab is hidden.
        return shown;
    }

    /** The tab fragments MainActivity added (the manager holds image loaders' fragments too). */
    private static List<Fragment> tabs(MainActivity main) {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only BaseFragment subclasses are counted, which leaves out any other fragments the
            // manager holds.
            if (fragment instanceof BaseFragment) {
                tabs.add(fragment);
            }
        }
        return tabs;
    }

    private static SplashView splash(MainActivity main) {
        // The splash is a direct child of the content frame. The search returns null when no
        // SplashView is attached there.
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof SplashView) {
                return (SplashView) child;
            }
        }
        return null;
    }
}
