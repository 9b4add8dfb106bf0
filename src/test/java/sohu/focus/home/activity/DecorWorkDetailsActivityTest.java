/*
 * Drives the design-work detail screen against the stub server in two tests, one signed in and one
 * starting signed out, reading the server's own data through
 * PersonalContainerActivityTest.serverCall to build each expected value. Both tests reach the
 * screen through open, which has a plain host activity start it for a result and then builds the
 * detail activity from the captured intent. Server state carries over within a test: signIn and
 * the favourite call change what the next screen and the next serverCall see.
 */
package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.FragmentDecorDesignWorkBinding;
import sohu.focus.home.fragment.DecorDesignWorkFragment;
import sohu.focus.home.fragment.DetailsPageFragment;
import sohu.focus.home.popup.SharePopupWindow;

/**
 * The design-work detail against the stub server: picture pager, follow designer, star,
 * share, comments, the designer's page, and the result the favourites list reads.
 */
public class DecorWorkDetailsActivityTest extends ScreenTest {

    private static final String UID = PersonalContainerActivityTest.UID;

    @Test
    public void workDetailPagesItsPicturesAndFollowsStarsSharesAndComments() throws Exception {
        signIn(server, "13800138000");
        // The work's JSON from the server supplies the expected title, picture count, body and
        // comment count, so the test follows the stub data rather than fixed values.
        JsonObject work = PersonalContainerActivityTest.serverCall(server, UID, "work/w1").getAsJsonObject("data");
        DecorWorkDetailsActivity activity = open("w1");
        FragmentDecorDesignWorkBinding page = fragmentBinding(activity, DecorDesignWorkFragment.class);
        waitUntil(() -> page.getWorkModel() != null);
        assertTrue(texts(page.getRoot()).contains(work.get("caseName").getAsString()));
        assertEquals(work.getAsJsonArray("pictures").size(), page.vpImages.getAdapter().getCount());
        page.vpImages.setCurrentItem(1, false);
        // Pager position 1 is shown one-based: with 4 pictures the intro reads "2/4 " followed by
        // the body.
        waitUntil(() -> page.tvDesignWorkDescIntro.getText().toString()
                .equals("2/" + work.getAsJsonArray("pictures").size() + " " + work.get("body").getAsString()));
        assertEquals(work.get("commentsCount").getAsString(), page.tvCommentCount.getText().toString());

        page.btnFollowed.performClick();
        waitUntil(() -> activity.getString(R.string.action_unfollow).equals(page.btnFollowed.getText().toString()));
        String designer = work.getAsJsonObject("designer").get("encryDesignerId").getAsString();
        // The designer id is matched with its quotes, so a longer id that merely contains it does
        // not count.
        assertTrue(PersonalContainerActivityTest.serverCall(server, UID, "profile/follow/designer.json").toString().contains("\"" + designer + "\""));

        page.imgFavor.performClick();
        waitUntil(() -> activity.getString(R.string.toast_successfully_star).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PersonalContainerActivityTest.serverCall(server, UID, "profile/favorite/works.json").toString().contains("\"w1\""));

        page.getHandler().onShareClick();
        assertTrue(latestPopup() instanceof SharePopupWindow && latestPopup().isShowing());

        page.llComment.performClick();
        // The comment link opens a web page whose URL ends with the work id.
        assertEquals("https://m.decor-portal.example/h5/work/comment/w1", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_key_url"));
        page.designAvatar.performClick();
        // The avatar opens the designer's detail page, which gets its type and id from a bundle
        // inside the intent rather than from plain extras.
        Bundle detail = shadowOf(activity).getNextStartedActivity().getBundleExtra(DetailContainerActivity.EXTRA_CONTAINER);
        assertEquals(DetailsPageFragment.TYPE_DESIGNER, detail.getInt(DetailContainerActivity.EXTRA_DETAIL_TYPE));
        assertEquals(designer, detail.getString(DetailContainerActivity.EXTRA_DETAIL_ID));

        page.imgCloseWork.performClick();
        assertTrue(activity.isFinishing());
        // The result names the work, which the favourites list reads when this screen closes.
        assertEquals("w1", shadowOf(activity).getResultIntent().getStringExtra(CaseOrDiaryRouteActivity.RESULT_ENCRY_ID));
        // The default here is true, so a result without this extra fails the check instead of
        // passing by default.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra(CaseOrDiaryRouteActivity.RESULT_IS_CANCELED, true));
    }

    @Test
    public void workDetailAsksToSignInAndReturnsAnUnstar() throws Exception {
        // No signIn has run yet in this test, so starring and following are expected to send the
        // user to sign in.
        DecorWorkDetailsActivity signedOut = open("w2");
        FragmentDecorDesignWorkBinding page = fragmentBinding(signedOut, DecorDesignWorkFragment.class);
        waitUntil(() -> page.getWorkModel() != null);
        page.imgFavor.performClick();
        assertEquals(signedOut.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertEquals(SignActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
        page.btnFollowed.performClick();
        // getNextStartedActivity takes each started intent off the queue, so this one is the
        // follow click's start, not the star click's.
        assertEquals(SignActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        signIn(server, "13800138000");
        // Stars w2 directly on the server, so the screen opens already starred and the click below
        // unstars it.
        PersonalContainerActivityTest.serverCall(server, UID, "favourite/add.json?targetId=w2&targetType=92");
        DecorWorkDetailsActivity starred = open("w2");
        FragmentDecorDesignWorkBinding again = fragmentBinding(starred, DecorDesignWorkFragment.class);
        waitUntil(() -> again.getWorkModel() != null);
        again.imgFavor.performClick();
        waitUntil(() -> starred.getString(R.string.toast_successfully_unstar).equals(ShadowToast.getTextOfLatestToast()));
        starred.finish();
        // After an unstar the result is marked canceled; the false default makes a missing extra
        // fail.
        assertTrue(shadowOf(starred).getResultIntent().getBooleanExtra(CaseOrDiaryRouteActivity.RESULT_IS_CANCELED, false));
        assertFalse(PersonalContainerActivityTest.serverCall(server, UID, "profile/favorite/works.json").toString().contains("\"w2\""));
    }

    private static DecorWorkDetailsActivity open(String workId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is started for a result, so the shadow keeps the intent under
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        DecorWorkDetailsActivity.goTODecorWorkDetailsActivityWithResult(host, workId, 3);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(DecorWorkDetailsActivity.class, intent).setup().get();
    }
}
