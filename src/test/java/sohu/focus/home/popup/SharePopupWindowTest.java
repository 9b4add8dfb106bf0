/*
 * Drives the share panel the way the app reaches it. A bare host activity starts the case-detail
 * route for id "a1", and the test waits until the route header holds its case before it taps the
 * second toolbar menu item to open the popup. While the popup shows, the route window is dimmed.
 * Each platform row is then tapped in turn and checked for its title, its icon and the toasts
 * shown so far. Closing the popup through its binding's handler hides it and restores full alpha.
 */
package sohu.focus.home.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.CaseOrDiaryRouteActivity;
import sohu.focus.home.activity.CaseOrDiaryRouteActivityTest;
import sohu.focus.home.databinding.FragmentCaseRouteBinding;
import sohu.focus.home.databinding.HeaderCaseRouteBinding;
import sohu.focus.home.databinding.ItemSharePlatformBinding;
import sohu.focus.home.databinding.PopupShareBinding;
import sohu.focus.home.fragment.CaseRouteFragment;

/**
 * The share panel, opened from a case route as the app opens it: each platform is shown
 * with its own icon, a tap hands the share on and toasts the result, except for the WeChat two.
 */
public class SharePopupWindowTest extends ScreenTest {

    @Test
    public void aPickedPlatformGetsTheShareAndItsResultIsToasted() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CaseOrDiaryRouteActivity.goToCaseDetailActivity(host, "a1");
        // Replays the intent that goToCaseDetailActivity recorded on the host, so the route
        // activity is built with the same extras the app would pass.
        CaseOrDiaryRouteActivity route = Robolectric.buildActivity(CaseOrDiaryRouteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        FragmentCaseRouteBinding page = fragmentBinding(route, CaseRouteFragment.class);
        HeaderCaseRouteBinding header = CaseOrDiaryRouteActivityTest.header(page.rvStage);
        // The menu tap below comes only after the header's case is set, so the popup opens on a
        // loaded page.
        waitUntil(() -> header.getMyCase() != null);
        route.getToolBar().getMenuItem(1).performClick();
        SharePopupWindow popup = (SharePopupWindow) latestPopup();
        assertTrue(popup.isShowing());
        // Window alpha is a float, so it is compared within 0.01. Half alpha means dimmed; the
        // close below expects 1.0 again.
        assertEquals(0.5f, route.getWindow().getAttributes().alpha, 0.01f);

        RecyclerView platforms = ((PopupShareBinding) DataBindingUtil.getBinding(popup.getContentView())).rvSharePlatforms;
        List<String> titles = Arrays.asList(route.getResources().getStringArray(R.array.share_platform_title_array));
        // Indexed by row position, so its order has to follow the title array's order.
        int[] icons = {R.drawable.share_weixin, R.drawable.share_weixin_moment, R.drawable.share_qq, R.drawable.share_sina};
        assertEquals(titles.size(), platforms.getAdapter().getItemCount());
        for (int i = 0; i < titles.size(); i++) {
            View row = tapRow(platforms, i);
            ItemSharePlatformBinding item = DataBindingUtil.getBinding(row);
            assertEquals(titles.get(i), texts(row).get(0));
            // getCreatedFromResId compares the drawable's source resource id, not the bitmap.
            assertEquals(icons[i], shadowOf(item.platformImg.getDrawable()).getCreatedFromResId());
            // WeChat and its moments get no listener, so no toast; QQ and Weibo toast the result.
            assertEquals(i < 2 ? 0 : i - 1, ShadowToast.shownToastCount());
            // shownToastCount counts every toast since the test began, so after row 2 it is 1 and
            // after row 3 it is 2 (i - 1). The toasted text is the success string because the
            // shown BiliShare.share calls onStart and then onSuccess on any non-null listener.
            if (i >= 2) {
                assertEquals(route.getString(R.string.str_share_errcode_success), ShadowToast.getTextOfLatestToast());
            }
        }

        ((PopupShareBinding) DataBindingUtil.getBinding(popup.getContentView())).getHandler().closeShareWindow();
        // Going through the binding's handler closes the popup the same way a tap in the panel
        // would.
        assertFalse(popup.isShowing());
        assertEquals(1.0f, route.getWindow().getAttributes().alpha, 0.01f);
    }
}
