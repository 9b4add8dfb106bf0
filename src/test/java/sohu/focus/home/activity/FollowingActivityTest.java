/*
 * Robolectric tests for the following screen against the stub server. Targets are followed on the
 * server through follow.json with a type code, then each tab's first row is compared with the
 * server's follow list of that kind. The page helper switches the pager and polls the fragment
 * manager for the tab fragment whose type_key matches. The second test also opens the follows page
 * of the personal container and checks a failed server.
 */
package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sohu.focus.home.activity.PersonalContainerActivityTest.UID;
import static sohu.focus.home.activity.PersonalContainerActivityTest.row;
import static sohu.focus.home.activity.PersonalContainerActivityTest.serverCall;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.ActivityFollowingBinding;
import sohu.focus.home.databinding.FragmentFollowingItemBinding;
import sohu.focus.home.fragment.MyFollowingBaseFragment;
import sohu.focus.home.net.ServiceFactory;

/**
 * My follows against the stub server: the four tabs list whom the user follows, with the
 * count of their works; an empty or failed list shows the hint.
 */
public class FollowingActivityTest extends ScreenTest {

    /** Each tab lists the followed of its kind with their count. */
    @Test
    public void theFourTabsListTheFollowed() throws Exception {
        signIn(server, "13800138000");
        // Type codes pair with the tabs in order: 21 designer, 22 foreman, 60 company, 11 media.
        // The later test follows only a designer with 21.
        follow("d2", "21");
        follow("f1", "22");
        follow("c3", "60");
        follow("m1", "11");
        FollowingActivity activity = open();
        ActivityFollowingBinding tabs = contentBinding(activity);
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.following_type_array)),
                texts(tabs.tabDecoratingStrategy));

        // These are parallel arrays indexed by tab: the follow endpoint, its JSON array, and the
        // field whose value leads the row's second text. For example, tab 3 reads
        // profile/follow/media.json, takes the medias array, and checks articleNum.
        String[] paths = {"designer", "foreman", "company", "media"};
        String[] keys = {"designerList", "foremanList", "companyList", "medias"};
        String[] counts = {"designNum", "instanceNum", "designNum", "articleNum"};
        for (int page = 0; page < 4; page++) {
            FragmentFollowingItemBinding list = page(activity, page);
            waitUntil(() -> list.fragmentFollowingRv.getAdapter().getItemCount() == 1);
            JsonObject followed = serverCall(server, UID, "profile/follow/" + paths[page] + ".json").getAsJsonObject("data")
                    .getAsJsonArray(keys[page]).get(0).getAsJsonObject();
            List<String> row = texts(row(list.fragmentFollowingRv, 0));
            assertEquals(followed.get("name").getAsString(), row.get(0));
            // The second text only starts with the count, so a unit may follow the number. It is
            // passed as the message to show the text on failure.
            assertTrue(row.get(1), row.get(1).startsWith(followed.get(counts[page]).getAsString()));
        }
    }

    /**
     * An empty list and a failed request show the hint; the container's untyped follows
     * page lists designers.
     */
    @Test
    public void anEmptyOrFailedListShowsTheHintAndTheContainerShowsDesigners() throws Exception {
        signIn(server, "13800138000");
        follow("d1", "21");
        // Only a designer is followed, so the foreman tab gets an empty list and shows the hint.
        FragmentFollowingItemBinding foremen = page(open(), 1);
        waitUntil(() -> foremen.llNetErr.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, foremen.fragmentFollowingRv.getVisibility());

        // The personal container's follows page (flag 2) makes the list without a type: designers.
        PersonalContainerActivity container = PersonalContainerActivityTest.open(PersonalContainerActivity.EXTRA_FLAG_MY_FOLLOWING);
        FragmentFollowingItemBinding designers = fragmentBinding(container, MyFollowingBaseFragment.class);
        // One row here is the designer d1 followed above.
        waitUntil(() -> designers.fragmentFollowingRv.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, designers.llNetErr.getVisibility());

        // Port 1 on the loopback address refuses connections, so the screen opened next gets
        // failed requests.
        System.setProperty(ServiceFactory.PROPERTY_SERVER, "http://127.0.0.1:1/");
        FragmentFollowingItemBinding offline = page(open(), 0);
        waitUntil(() -> offline.llNetErr.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offline.fragmentFollowingRv.getVisibility());
    }

    private void follow(String id, String type) throws Exception {
        // Follows a target for UID through the server directly, before any screen opens.
        serverCall(server, UID, "follow.json?targetId=" + id + "&targetType=" + type);
    }

    private static FollowingActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FollowingActivity.gotoFollowingActivity(caller);
        return Robolectric.buildActivity(FollowingActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Turns to the tab and gives the list binding of its page once the page has a view. */
    private static FragmentFollowingItemBinding page(final FollowingActivity activity, final int page) throws Exception {
        ActivityFollowingBinding tabs = contentBinding(activity);
        tabs.vpMyFollowing.setCurrentItem(page);
        final Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFollowingBaseFragment && f.getView() != null
                        && f.getArguments().getInt("type_key") == MyFollowingBaseFragment.TYPE_DESIGNER + page) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return DataBindingUtil.getBinding(found[0].getView());
    }
}
