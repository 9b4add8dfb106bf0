/*
 * Robolectric tests that drive the detail container activity through its designer, foreman and
 * official-account pages. Each page is reached the way the app reaches it: the caller activity is
 * built and launched, and its next started intent is fed into a newly built
 * DetailContainerActivity. Expected names, counts and lists are read from the stub server's JSON
 * through PersonalContainerActivityTest.serverCall, so the assertions compare the screen with the
 * server rather than with fixed text. Server replies arrive asynchronously, so every check on
 * loaded or toggled state waits with waitUntil first. Follow results are then confirmed on the
 * server through followed.
 */
package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.FragmentCaseRouteBinding;
import sohu.focus.home.databinding.FragmentDecorDesignWorkBinding;
import sohu.focus.home.databinding.FragmentDesignerOrWorkPageBinding;
import sohu.focus.home.databinding.FragmentOfficialAccountPageBinding;
import sohu.focus.home.databinding.HeaderCaseRouteBinding;
import sohu.focus.home.fragment.CaseRouteFragment;
import sohu.focus.home.fragment.DecorDesignWorkFragment;
import sohu.focus.home.fragment.DetailsPageFragment;
import sohu.focus.home.popup.SharePopupWindow;

/**
 * The designer, foreman and official-account pages against the stub server, each
 * opened from where the app opens it: a work's designer, a case's foreman, a web page's link.
 */
public class DetailContainerActivityTest extends ScreenTest {

    /**
     * Borrowed from PersonalContainerActivityTest so that the server reads here and in that test
     * ask as the same user.
     */
    private static final String UID = PersonalContainerActivityTest.UID;

    @Test
    public void designerPageFollowsAndUnfollowsSharesAndOpensAWork() throws Exception {
        // Follow taps below go to the server only when signed in. The last test shows that a
        // signed-out follow tap only asks the user to sign in.
        signIn(server, "13800138000");
        DecorWorkDetailsActivity work = openWork("w1");
        FragmentDecorDesignWorkBinding workPage = fragmentBinding(work, DecorDesignWorkFragment.class);
        // The work model loads asynchronously, so the avatar is tapped only after the work page
        // has its data.
        waitUntil(() -> workPage.getWorkModel() != null);
        workPage.designAvatar.performClick();
        // Builds the designer page from the exact intent the avatar tap started, so any extras the
        // work page sets are used as the app would use them.
        DetailContainerActivity activity = Robolectric.buildActivity(DetailContainerActivity.class,
                shadowOf(work).getNextStartedActivity()).setup().get();
        // Work w1's designer in the stub data is d2, as the follow assertions below also rely on.
        JsonObject designer = PersonalContainerActivityTest.serverCall(server, UID, "designer/d2.json")
                .getAsJsonObject("data").getAsJsonObject("designer");
        FragmentDesignerOrWorkPageBinding page = fragmentBinding(activity, DetailsPageFragment.class);
        // The title stays empty until the designer reply is bound, so a non-empty title marks the
        // page as loaded.
        waitUntil(() -> page.tvPageTitle.getText().length() > 0);
        assertEquals(designer.get("name").getAsString(), page.tvPageTitle.getText().toString());
        // This is the designer unit; the foreman test expects a different unit on the same
        // binding.
        assertEquals("作品", page.tvCaseOrWorkUnit.getText().toString());
        JsonArray works = designer.getAsJsonArray("designWorkList");
        assertEquals(works.size(), page.rvCaseOrWork.getAdapter().getItemCount());

        page.tvDwpFollow.performClick();
        // The button text changes only after the server accepts the follow, so the test waits for
        // the unfollow label before reading the server's list.
        waitUntil(() -> activity.getString(R.string.action_unfollow).equals(page.tvDwpFollow.getText().toString()));
        assertTrue(followed("designer").contains("\"d2\""));
        // The header follow button works on the same state as the body button. Tapped while
        // followed, it unfollows, which shows as the toast and as the body button going back to
        // the follow label.
        page.tvDwpHeaderFollow.performClick();
        waitUntil(() -> activity.getString(R.string.toast_successfully_unfollow).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.action_follow), page.tvDwpFollow.getText().toString());
        assertFalse(followed("designer").contains("\"d2\""));

        // The share popup opens synchronously on tap, so no wait is needed before checking it.
        page.icShare.performClick();
        assertTrue(latestPopup() instanceof SharePopupWindow && latestPopup().isShowing());

        tapRow(page.rvCaseOrWork, 0);
        // Row 0 of the works list must open a work whose id is the first designWorkList entry's
        // encryWorkId.
        assertEquals(works.get(0).getAsJsonObject().get("encryWorkId").getAsString(),
                shadowOf(activity).getNextStartedActivity().getStringExtra("extra_work_id"));
    }

    @Test
    public void foremanPageFollowsSharesAndOpensACase() throws Exception {
        signIn(server, "13800138000");
        // A bare Activity serves only as a launcher whose started intent the test can capture.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CaseOrDiaryRouteActivity.goToCaseDetailActivity(host, "a1");
        CaseOrDiaryRouteActivity route = Robolectric.buildActivity(CaseOrDiaryRouteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        FragmentCaseRouteBinding routePage = fragmentBinding(route, CaseRouteFragment.class);
        // The case details live in the header row of the stage list, fetched with the helper from
        // CaseOrDiaryRouteActivityTest.
        HeaderCaseRouteBinding header = CaseOrDiaryRouteActivityTest.header(routePage.rvStage);
        waitUntil(() -> header.getMyCase() != null);
        // Calls the header handler's foreman callback directly instead of tapping a view.
        header.getHandler().onClickForeman();
        DetailContainerActivity activity = Robolectric.buildActivity(DetailContainerActivity.class,
                shadowOf(route).getNextStartedActivity()).setup().get();

        // The foreman id comes from the loaded case, so the test follows whichever foreman the
        // stub data links to case a1.
        String foremanId = header.getMyCase().getForeman().getEncryForemanId();
        JsonObject foreman = PersonalContainerActivityTest.serverCall(server, UID, "foreman/" + foremanId + ".json")
                .getAsJsonObject("data").getAsJsonObject("foreman");
        FragmentDesignerOrWorkPageBinding page = fragmentBinding(activity, DetailsPageFragment.class);
        waitUntil(() -> page.tvPageTitle.getText().length() > 0);
        assertEquals(foreman.get("name").getAsString(), page.tvPageTitle.getText().toString());
        // caseCount is compared as a string on both sides, so the page must show the raw number
        // with no unit in that view.
        assertEquals(foreman.get("caseCount").getAsString(), page.tvCaseOrWorkCount.getText().toString());
        assertEquals("装修案例", page.tvCaseOrWorkUnit.getText().toString());

        page.tvDwpFollow.performClick();
        // Here the follow is confirmed by the success toast rather than by the button label.
        waitUntil(() -> activity.getString(R.string.toast_successfully_follow).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(followed("foreman").contains("\"" + foremanId + "\""));

        page.icShare.performClick();
        assertTrue(latestPopup() instanceof SharePopupWindow && latestPopup().isShowing());

        JsonArray cases = foreman.getAsJsonArray("decorationCases");
        assertEquals(cases.size(), page.rvCaseOrWork.getAdapter().getItemCount());
        // Tapping the last row, index cases.size() - 1, checks that the row position maps to the
        // matching case at the far end of the list and not only at index 0.
        tapRow(page.rvCaseOrWork, cases.size() - 1);
        Intent caseRoute = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseOrDiaryRouteActivity.class.getName(), caseRoute.getComponent().getClassName());
        assertEquals(cases.get(cases.size() - 1).getAsJsonObject().get("encryCaseId").getAsString(), caseRoute.getStringExtra("extra_case_id"));
    }

    @Test
    public void officialAccountPageFollowsSharesAndOpensAStrategy() throws Exception {
        signIn(server, "13800138000");
        // Reached through a web page link, the path the app's page bridge takes for official
        // accounts.
        DetailContainerActivity activity = openOfficialAccount("m1");
        JsonObject media = PersonalContainerActivityTest.serverCall(server, UID, "self/media/m1.json")
                .getAsJsonObject("data").getAsJsonObject("selfMedia");
        FragmentOfficialAccountPageBinding page = fragmentBinding(activity, DetailsPageFragment.class);
        waitUntil(() -> page.tvOapTitle.getText().length() > 0);
        assertEquals(media.get("name").getAsString(), page.tvOapTitle.getText().toString());
        assertEquals(media.get("fansNum").getAsString(), page.tvOapFansCount.getText().toString());

        page.tvOapFollow.performClick();
        // The follow is tapped in the body, but the wait is on the header button, so both views
        // must reflect the same follow state.
        waitUntil(() -> activity.getString(R.string.action_unfollow).equals(page.tvOpaHeaderFollow.getText().toString()));
        assertTrue(followed("media").contains("\"m1\""));

        page.imgShare.performClick();
        assertTrue(latestPopup() instanceof SharePopupWindow && latestPopup().isShowing());

        JsonArray strategies = media.getAsJsonArray("decorationStrategies");
        assertEquals(strategies.size(), page.rvDecorItem.getAdapter().getItemCount());
        tapRow(page.rvDecorItem, 0);
        // A strategy row opens a web page whose URL is the fixed channel-detail prefix followed by
        // the row's encryDecorationStrategyId.
        assertEquals("https://m.home.example/h5/channel/detail/" + strategies.get(0).getAsJsonObject().get("encryDecorationStrategyId").getAsString(),
                shadowOf(activity).getNextStartedActivity().getStringExtra("extra_key_url"));
    }

    @Test
    public void pagesAskToSignInAndEachKeepsItsOwnType() throws Exception {
        // No signIn has run yet in this test, so this page is opened signed out.
        DetailContainerActivity signedOut = openOfficialAccount("m2");
        FragmentOfficialAccountPageBinding media = fragmentBinding(signedOut, DetailsPageFragment.class);
        waitUntil(() -> media.tvOapTitle.getText().length() > 0);
        media.tvOapFollow.performClick();
        // Signed out, the follow tap shows the login_first toast and starts SignActivity instead
        // of following.
        assertEquals(signedOut.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertEquals(SignActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        // A designer page opened before an official-account page still follows a designer.
        signIn(server, "13800138000");
        DecorWorkDetailsActivity work = openWork("w1");
        FragmentDecorDesignWorkBinding workPage = fragmentBinding(work, DecorDesignWorkFragment.class);
        waitUntil(() -> workPage.getWorkModel() != null);
        workPage.designAvatar.performClick();
        DetailContainerActivity designer = Robolectric.buildActivity(DetailContainerActivity.class,
                shadowOf(work).getNextStartedActivity()).setup().get();
        FragmentDesignerOrWorkPageBinding page = fragmentBinding(designer, DetailsPageFragment.class);
        waitUntil(() -> page.tvPageTitle.getText().length() > 0);
        // The official-account page is opened after the designer page has loaded, and before the
        // designer follow is tapped.
        DetailContainerActivity official = openOfficialAccount("m1");
        FragmentOfficialAccountPageBinding other = fragmentBinding(official, DetailsPageFragment.class);
        waitUntil(() -> other.tvOapTitle.getText().length() > 0);
        page.tvDwpFollow.performClick();
        waitUntil(() -> designer.getString(R.string.action_unfollow).equals(page.tvDwpFollow.getText().toString()));
        assertTrue(followed("designer").contains("\"d2\""));
        // m1 is not followed anywhere in this test, so an entry here would mean the designer tap
        // was sent as a media follow.
        assertFalse(followed("media").contains("\"m1\""));
    }

    /**
     * Returns the raw JSON text of the user's follow list of that kind. Callers search it for a
     * quoted id, so "\"d2\"" matches the value d2 but not d20.
     */
    private String followed(String kind) throws Exception {
        return PersonalContainerActivityTest.serverCall(server, UID, "profile/follow/" + kind + ".json").toString();
    }

    private static DecorWorkDetailsActivity openWork(String id) {
        // The host exists only so that goToDecorWorkDetailsActivity has a context whose started
        // intent can be read back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DecorWorkDetailsActivity.goToDecorWorkDetailsActivity(host, id);
        return Robolectric.buildActivity(DecorWorkDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Opens the official-account page from a web page's link, as the page bridge does. */
    private static DetailContainerActivity openOfficialAccount(String id) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.goToWebViewActivity(host, "https://m.decor.example/h5/eb");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        // Calls the web view client's URL override directly with the custom-scheme link, so the
        // activity's link handling starts the detail page without loading any page.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "pinge://officialAccount/detail/" + id);
        return Robolectric.buildActivity(DetailContainerActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
    }
}
