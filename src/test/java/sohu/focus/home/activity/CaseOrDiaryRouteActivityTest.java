/*
 * Opens case and diary routes of CaseOrDiaryRouteActivity against the stub server through the
 * activity's own static starters, then checks the loaded header and stage tabs against the
 * server's detail JSON. The tests star with the toolbar's first item, share with the second,
 * follow from the header and ask the first article's handler for its comments page. Each change is
 * then confirmed by reading the server's lists back. Signed out, and for a route the server lacks,
 * they check that nothing is started; a diary opened for a result must report an unstar when it
 * finishes.
 */
package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.FragmentCaseRouteBinding;
import sohu.focus.home.databinding.FragmentDiaryRouteBinding;
import sohu.focus.home.databinding.HeaderCaseRouteBinding;
import sohu.focus.home.databinding.HeaderDiaryRouteBinding;
import sohu.focus.home.databinding.ItemArticleInStageBinding;
import sohu.focus.home.databinding.ItemStageOfRouteBinding;
import sohu.focus.home.fragment.CaseRouteFragment;
import sohu.focus.home.fragment.DiaryRouteFragment;
import sohu.focus.home.popup.SharePopupWindow;

/**
 * The case and diary routes against the stub server: header, stage tabs in step with
 * the list, follow, star, share and the comments link, and the result the favourites list reads.
 */
public class CaseOrDiaryRouteActivityTest extends ScreenTest {

    /**
     * The user id the server lists are queried under; the mobile these tests sign in with must be
     * that user, since its stars and follows appear there.
     */
    private static final String UID = PersonalContainerActivityTest.UID;

    @Test
    public void caseRouteShowsTheCaseAndItsStagesAndFollowsStarsSharesAndComments() throws Exception {
        signIn(server, "13800138000");
        // The server's own detail for case a1, fetched before the page opens, supplies the title,
        // stage names and foreman id the page must show.
        JsonObject detail = PersonalContainerActivityTest.serverCall(server, UID, "case/a1").getAsJsonObject("data");
        // A bare activity serves only as the caller of the static starter, so the test can take
        // the intent it started and build the route from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CaseOrDiaryRouteActivity.goToCaseDetailActivity(host, "a1");
        CaseOrDiaryRouteActivity route = Robolectric.buildActivity(CaseOrDiaryRouteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        FragmentCaseRouteBinding page = fragmentBinding(route, CaseRouteFragment.class);
        HeaderCaseRouteBinding header = header(page.rvStage);
        // The header binding exists before its data arrives; getMyCase turns non-null once the
        // case detail is bound.
        waitUntil(() -> header.getMyCase() != null);
        String title = detail.getAsJsonObject("caseBean").get("title").getAsString();
        assertTrue(texts(header.getRoot()).contains(title));
        // The tab layout's texts must be exactly the stage names in the server's order, with no
        // other text in it.
        assertEquals(stageNames(detail), texts(page.stlRoute));
        tabSync(page.stlRoute, page.rvStage);

        header.tvFollow.performClick();
        // Waits on the label because the follow is answered asynchronously; the switch to the
        // unfollow label marks success.
        waitUntil(() -> route.getString(R.string.action_unfollow).equals(header.tvFollow.getText().toString()));
        assertEquals(route.getString(R.string.toast_successfully_follow), ShadowToast.getTextOfLatestToast());
        // The server's follow list must hold the case foreman's encrypted id, which shows the
        // follow was stored and not only shown.
        assertTrue(PersonalContainerActivityTest.serverCall(server, UID, "profile/follow/foreman.json").toString()
                .contains(detail.getAsJsonObject("caseBean").getAsJsonObject("foreman").get("encryForemanId").getAsString()));

        // In both route kinds menu item 0 is the star action and item 1 is share.
        route.getToolBar().getMenuItem(0).performClick();
        waitUntil(() -> route.getString(R.string.toast_successfully_star).equals(ShadowToast.getTextOfLatestToast()));
        // The id is searched with its quotes so that only a whole string a1 matches, not a1 inside
        // a longer id.
        assertTrue(PersonalContainerActivityTest.serverCall(server, UID, "profile/favorite/instance.json").toString().contains("\"a1\""));

        route.getToolBar().getMenuItem(1).performClick();
        // Sharing is checked only by the latest popup being a SharePopupWindow that is showing.
        assertTrue(latestPopup() instanceof SharePopupWindow && latestPopup().isShowing());

        ItemArticleInStageBinding article = firstArticle(page.rvStage);
        // The handler is called directly with the bound article, bypassing the row's view. The
        // started activity must carry the case's comment page, which ends in its id, under
        // extra_key_url.
        article.getHandler().onClickComment(article.getArticle());
        assertEquals("https://m.decor.example/h5/case/comment/a1", shadowOf(route).getNextStartedActivity().getStringExtra("extra_key_url"));
    }

    @Test
    public void routesAskToSignInHideAFailedLoadAndReturnAnUnstar() throws Exception {
        // Signed out, star and follow open the sign-in page and send nothing.
        CaseOrDiaryRouteActivity route = openCase("a1");
        HeaderCaseRouteBinding header = header(((FragmentCaseRouteBinding) fragmentBinding(route, CaseRouteFragment.class)).rvStage);
        waitUntil(() -> header.getMyCase() != null);
        // Each getNextStartedActivity call consumes one started intent, so the later check sees
        // the follow's own start, not the star's.
        route.getToolBar().getMenuItem(0).performClick();
        assertEquals(route.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertEquals(SignActivity.class.getName(), shadowOf(route).getNextStartedActivity().getComponent().getClassName());
        // Follow is triggered through the header's handler rather than through its view.
        header.getHandler().onClickFollow();
        assertEquals(SignActivity.class.getName(), shadowOf(route).getNextStartedActivity().getComponent().getClassName());

        // A route the server does not have keeps its header hidden and its star idle.
        CaseOrDiaryRouteActivity missing = openCase("zz");
        FragmentCaseRouteBinding empty = fragmentBinding(missing, CaseRouteFragment.class);
        HeaderCaseRouteBinding hidden = header(empty.rvStage);
        for (int i = 0; i < 10; i++) { // the server's answer (not found) comes and changes nothing
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The header of a route whose detail never arrives must be INVISIBLE, and its tab layout
        // must have no tabs.
        assertEquals(View.INVISIBLE, hidden.getRoot().getVisibility());
        assertEquals(0, empty.stlRoute.getTabCount());
        // Although the user is still signed out, starring a route that never loaded starts no
        // activity, not even the sign-in page.
        missing.getToolBar().getMenuItem(0).performClick();
        assertNull(shadowOf(missing).getNextStartedActivity());

        // A diary starred before is unstarred here; leaving tells the favourites list so.
        signIn(server, "13800138000");
        // Puts diary y1 in the user's favourites on the server first, so the star click below
        // removes it.
        PersonalContainerActivityTest.serverCall(server, UID, "favourite/add.json?targetId=y1&targetType=94");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened for a result with request code 7, so the route's intent is taken from the
        // started-for-result record.
        CaseOrDiaryRouteActivity.goToDiaryDetailActivityWithResult(host, "y1", 7);
        CaseOrDiaryRouteActivity diary = Robolectric.buildActivity(CaseOrDiaryRouteActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        HeaderDiaryRouteBinding diaryHeader = header(((FragmentDiaryRouteBinding) fragmentBinding(diary, DiaryRouteFragment.class)).rvStage);
        waitUntil(() -> diaryHeader.getDiary() != null);
        diary.getToolBar().getMenuItem(0).performClick();
        waitUntil(() -> diary.getString(R.string.toast_successfully_unstar).equals(ShadowToast.getTextOfLatestToast()));
        // After finish, the result intent must name the diary and set RESULT_IS_CANCELED to true,
        // marking that its star was taken off during this visit.
        diary.finish();
        Intent result = shadowOf(diary).getResultIntent();
        assertEquals("y1", result.getStringExtra(CaseOrDiaryRouteActivity.RESULT_ENCRY_ID));
        assertTrue(result.getBooleanExtra(CaseOrDiaryRouteActivity.RESULT_IS_CANCELED, false));
        // Searched with quotes, as with a1 above, so only the whole id y1 counts.
        assertFalse(PersonalContainerActivityTest.serverCall(server, UID, "profile/favorite/diary.json").toString().contains("\"y1\""));
    }

    @Test
    public void diaryRouteShowsTheDiaryAndItsStagesAndStarsSharesAndComments() throws Exception {
        signIn(server, "13800138000");
        JsonObject detail = PersonalContainerActivityTest.serverCall(server, UID, "diary/y1").getAsJsonObject("data");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CaseOrDiaryRouteActivity.goToDiaryDetailActivity(host, "y1");
        CaseOrDiaryRouteActivity route = Robolectric.buildActivity(CaseOrDiaryRouteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        FragmentDiaryRouteBinding page = fragmentBinding(route, DiaryRouteFragment.class);
        HeaderDiaryRouteBinding header = header(page.rvStage);
        waitUntil(() -> header.getDiary() != null);
        assertTrue(texts(header.getRoot()).contains(detail.getAsJsonObject("diaryBean").get("title").getAsString()));
        // Unlike the case route, the toolbar must also carry the diary route's title string.
        assertTrue(texts(route.getToolBar()).contains(route.getString(R.string.title_diary_route)));
        assertEquals(stageNames(detail), texts(page.stlRoute));
        tabSync(page.stlRoute, page.rvStage);

        route.getToolBar().getMenuItem(0).performClick();
        waitUntil(() -> route.getString(R.string.toast_successfully_star).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PersonalContainerActivityTest.serverCall(server, UID, "profile/favorite/diary.json").toString().contains("\"y1\""));

        route.getToolBar().getMenuItem(1).performClick();
        assertTrue(latestPopup() instanceof SharePopupWindow && latestPopup().isShowing());

        ItemArticleInStageBinding article = firstArticle(page.rvStage);
        article.getHandler().onClickComment(article.getArticle());
        assertEquals("https://m.home.example/h5/diary/comment/y1", shadowOf(route).getNextStartedActivity().getStringExtra("extra_key_url"));
    }

    /**
     * Opens a case route without signing in; the sign-in state is whatever the caller has left.
     */
    private static CaseOrDiaryRouteActivity openCase(String id) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CaseOrDiaryRouteActivity.goToCaseDetailActivity(host, id);
        return Robolectric.buildActivity(CaseOrDiaryRouteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Stage names in the order of the detail's stages array, which is the order the tabs must
     * show.
     */
    private static List<String> stageNames(JsonObject detail) {
        List<String> names = new ArrayList<>();
        for (com.google.gson.JsonElement stage : detail.getAsJsonArray("stages")) {
            names.add(stage.getAsJsonObject().get("stageName").getAsString());
        }
        return names;
    }

    /** The route's header, the list entry after the (unused) refresh header. */
    public static <B extends ViewDataBinding> B header(RecyclerView list) throws Exception {
        // The first child with any data binding is taken, so the unbound refresh header is passed
        // over. The cast to B is unchecked, so the caller's declared type must match the header
        // the route binds.
        waitUntil(() -> shown(list, ViewDataBinding.class) != null);
        return shown(list, ViewDataBinding.class);
    }

    /** The binding of the first row of the given type that the list shows, or null. */
    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B shown(RecyclerView list, Class<? super B> type) {
        // Only rows currently attached as children are searched, not adapter positions, so a row
        // scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            // isInstance is false for null, so child views without a binding are skipped.
            if (type.isInstance(binding)) {
                return (B) binding;
            }
        }
        return null;
    }

    /** Tapping a stage tab scrolls its stage to the top; a scroll of the list moves the tab back. */
    private static void tabSync(CommonTabLayout tabs, RecyclerView list) throws Exception {
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        List<String> titles = texts(tabs);
        // The first tab is taken to be selected at this point, and its text colour becomes the
        // reference for selected.
        int selected = ((TextView) findText(tabs, titles.get(0))).getCurrentTextColor();
        // Stage i sits below the (unused) refresh header and the route header.
        ((View) findText(tabs, titles.get(1)).getParent()).performClick();
        // With the refresh header at position 0 and the route header at 1, stage 0 sits at 2 and
        // stage 1, the tapped tab's stage, at 3.
        waitUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && layout.findFirstVisibleItemPosition() == 3);
        // Matching the reference colour shows that the tapped tab became selected.
        assertTrue(((TextView) findText(tabs, titles.get(1))).getCurrentTextColor() == selected);
        // Scrolling back to stage 0's position must move the selection back to the first tab once
        // the list settles.
        list.smoothScrollToPosition(2);
        waitUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && ((TextView) findText(tabs, titles.get(0))).getCurrentTextColor() == selected);
    }

    /**
     * Depth-first; returns the first text view whose whole text equals text, or null when none
     * does.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first article of the first stage, as the lists show it. */
    private static ItemArticleInStageBinding firstArticle(RecyclerView stages) throws Exception {
        // Back to the top so that the first stage row is attached and its inner list gets laid
        // out.
        stages.scrollToPosition(0);
        waitUntil(() -> shown(stages, ItemStageOfRouteBinding.class) != null);
        ItemStageOfRouteBinding stage = shown(stages, ItemStageOfRouteBinding.class);
        // Each stage row holds its own list of articles; the first attached row of that inner list
        // is the first article.
        waitUntil(() -> shown(stage.rvArticle, ItemArticleInStageBinding.class) != null);
        return shown(stage.rvArticle, ItemArticleInStageBinding.class);
    }
}
