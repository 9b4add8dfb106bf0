/*
 * Robolectric tests for the favourites screen against the stub server. Records are starred on the
 * server through favourite/add with a target type code before the screen opens, and each tab's
 * rows are compared with the server's favourite list of that kind. The page helper switches the
 * view pager and polls the fragment manager until the tab's fragment has a view. openRow, together
 * with receiveResult, carries out a round trip through a detail page opened for a result. Every
 * check on loaded data waits first, because list requests finish asynchronously.
 */
package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sohu.focus.home.activity.PersonalContainerActivityTest.UID;
import static sohu.focus.home.activity.PersonalContainerActivityTest.row;
import static sohu.focus.home.activity.PersonalContainerActivityTest.serverCall;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.ActivityFavoriteBinding;
import sohu.focus.home.databinding.FragmentFavoriteItemBinding;
import sohu.focus.home.fragment.MyFavoriteBaseFragment;
import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.net.ServiceFactory;

/**
 * My favourites against the stub server: the four tabs list what the user starred, a row
 * opens its page, and un-starring a case in its route page removes the row on return.
 */
public class FavoriteActivityTest extends ScreenTest {

    /** Each tab lists the user's starred records of its kind; an article opens its web page. */
    @Test
    public void theFourTabsListTheStarredRecords() throws Exception {
        signIn(server, "13800138000");
        // Each tab's kind has its own type code: 70 article, 92 works, 94 diary, 93 instance. That
        // is why the later tests star cases with 93 and a diary with 94.
        star("s1", "70");
        star("w1", "92");
        star("y1", "94");
        star("a1", "93");
        FavoriteActivity activity = open();
        ActivityFavoriteBinding tabs = contentBinding(activity);
        // The tab titles must equal the favorite_title array in order, which also fixes the page
        // index used by the page helper.
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.favorite_title)),
                texts(tabs.tabDecoratingStrategy));

        // These are parallel arrays indexed by tab. For example, tab 3 reads
        // profile/favorite/instance.json, takes the instances array, and expects that record's
        // company, not its title, somewhere in the row.
        String[] kinds = {"article", "works", "diary", "instance"};
        String[] keys = {"articles", "works", "diaries", "instances"};
        String[] shown = {"title", "title", "title", "company"};
        for (int page = 0; page < 4; page++) {
            FragmentFavoriteItemBinding list = page(activity, page);
            // Each kind has exactly one starred record, so a count of one means the tab's own list
            // has loaded.
            waitUntil(() -> list.fragmentFavoriteRv.getAdapter().getItemCount() == 1);
            String title = serverCall(server, UID, "profile/favorite/" + kinds[page] + ".json").getAsJsonObject("data")
                    .getAsJsonArray(keys[page]).get(0).getAsJsonObject().get(shown[page]).getAsString();
            assertTrue(texts(row(list.fragmentFavoriteRv, 0)).contains(title));
        }

        FragmentFavoriteItemBinding strategies = page(activity, 0);
        waitUntil(() -> strategies.fragmentFavoriteRv.getAdapter().getItemCount() == 1);
        // Tab 0 is the article tab, and its row opens a web page rather than a detail activity.
        tapRow(strategies.fragmentFavoriteRv, 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL must end with the starred article's id, s1.
        assertTrue(web.getStringExtra("extra_key_url").endsWith("/s1"));
    }

    /** Un-starring a case in its route page removes its row on return. */
    @Test
    @SuppressWarnings("unchecked")
    public void unstarringACaseInItsPageRemovesTheRow() throws Exception {
        signIn(server, "13800138000");
        star("a1", "93");
        star("a2", "93");
        FavoriteActivity activity = open();
        FragmentFavoriteItemBinding cases = page(activity, 3);
        waitUntil(() -> cases.fragmentFavoriteRv.getAdapter().getItemCount() == 2);

        ShadowActivity.IntentForResult opened = openRow(activity, cases, 0);
        // Row 0 holds a2, the case starred second, so the list puts it before a1.
        assertEquals("a2", opened.intent.getStringExtra("extra_case_id"));
        CaseOrDiaryRouteActivity detail = Robolectric.buildActivity(CaseOrDiaryRouteActivity.class, opened.intent).setup().get();
        final ImageView star = detail.getToolBar().getMenuItem(0).getMenuImageView();
        // Waits until the menu star shows red, which means the detail page has loaded the case's
        // starred state, before the tap that clears it.
        waitUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.menu_star_red);
        detail.getToolBar().getMenuItem(0).performClick();
        waitUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.menu_star_normal);
        detail.finish();
        // The detail's result code and intent are handed to favourites with receiveResult. That
        // return is what removes the row here.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());

        // The unchecked cast is needed to read the adapter's data list and check which case
        // stayed.
        BaseBindingAdapter<CaseBean, ?> rows = (BaseBindingAdapter<CaseBean, ?>) cases.fragmentFavoriteRv.getAdapter();
        assertEquals(1, rows.getItemCount());
        assertEquals("a1", rows.getData().get(0).getEncryCaseId());
        // The server must also hold only one starred case, so the removal was not only local.
        JsonArray left = serverCall(server, UID, "profile/favorite/instance.json").getAsJsonObject("data").getAsJsonArray("instances");
        assertEquals(1, left.size());
    }

    /** A detail left starred keeps its row; an empty list and a failed request show the hint. */
    @Test
    public void aPageLeftStarredKeepsItsRowAndAnEmptyOrFailedListShowsTheHint() throws Exception {
        signIn(server, "13800138000");
        star("y1", "94");
        FavoriteActivity activity = open();
        FragmentFavoriteItemBinding diaries = page(activity, 2);
        waitUntil(() -> diaries.fragmentFavoriteRv.getAdapter().getItemCount() == 1);
        ShadowActivity.IntentForResult opened = openRow(activity, diaries, 0);
        CaseOrDiaryRouteActivity detail = Robolectric.buildActivity(CaseOrDiaryRouteActivity.class, opened.intent).setup().get();
        // Finished without touching the star, so the returned result must leave the diary row in
        // place.
        detail.finish();
        shadowOf(activity).receiveResult(opened.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(1, diaries.fragmentFavoriteRv.getAdapter().getItemCount());

        FragmentFavoriteItemBinding works = page(activity, 1);
        // Nothing of the works kind is starred in this test. An empty list shows the same llNetErr
        // hint as a failed request and hides the list.
        waitUntil(() -> works.llNetErr.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, works.fragmentFavoriteRv.getVisibility());

        // Points the service at port 1 on the loopback address, where the connection is refused,
        // so the screen opened next gets failed requests.
        System.setProperty(ServiceFactory.PROPERTY_SERVER, "http://127.0.0.1:1/");
        FragmentFavoriteItemBinding offline = page(open(), 3);
        waitUntil(() -> offline.llNetErr.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offline.fragmentFavoriteRv.getVisibility());
    }

    private void star(String id, String type) throws Exception {
        // Stars a record for UID through the server directly, bypassing the screens.
        serverCall(server, UID, "favourite/add.json?targetId=" + id + "&targetType=" + type);
    }

    private static FavoriteActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FavoriteActivity.goToFavoriteActivity(caller);
        return Robolectric.buildActivity(FavoriteActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Turns to the tab and gives the list binding of its page once the page has a view. */
    private static FragmentFavoriteItemBinding page(final FavoriteActivity activity, final int page) throws Exception {
        ActivityFavoriteBinding tabs = contentBinding(activity);
        tabs.vpDecoratingStrategy.setCurrentItem(page);
        // A one-element array lets the lambda store the fragment it finds; if several match, the
        // last one wins.
        final Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFavoriteBaseFragment && f.getView() != null
                        && f.getArguments().getInt("type_key") == MyFavoriteBaseFragment.TYPE_STRATEGY + page) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return DataBindingUtil.getBinding(found[0].getView());
    }

    /** Taps the row and gives the detail page it opened for a result. */
    private static ShadowActivity.IntentForResult openRow(FavoriteActivity activity, FragmentFavoriteItemBinding list, int position) {
        tapRow(list.fragmentFavoriteRv, position);
        // Favourites opens details for a result, so the intent is read from the for-result queue,
        // not from getNextStartedActivity.
        return shadowOf(activity).getNextStartedActivityForResult();
    }
}
