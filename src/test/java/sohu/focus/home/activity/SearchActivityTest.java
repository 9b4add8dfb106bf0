package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;

import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.ActivitySearchBinding;
import sohu.focus.home.databinding.FragmentSearchResultBinding;
import sohu.focus.home.fragment.SearchResultFragment;

/**
 * Search against the stub server: one section per kind with hits, the others hidden, each
 * kind's row opening its own page; an empty keyword, a search without hits or without an answer, and
 * the "more" links.
 */
public class SearchActivityTest extends ScreenTest {

    /** A keyword shows the kinds it hits, as many rows as the server's records, and rows open their pages. */
    @Test
    public void sectionsPerKindAndRowTaps() throws Exception {
        AppCompatActivity activity = open();
        FragmentSearchResultBinding result = search(activity, "房", false);

        String[] kinds = {"strategies", "diaries", "cases", "works", "designers", "foremen", "medias", "companies"};
        View[] sections = {result.containerStrategy, result.containerDiary, result.containerCase, result.containerDesignWork,
                result.containerDesigner, result.containerForeman, result.containerSelfMedia, result.containerCompany};
        RecyclerView[] lists = {result.rvDecorStrategy, result.rvDecorDiary, result.rvDecorCases, result.rvDesignWorks,
                result.rvDesignDesigners, result.rvForemen, result.rvMedias, result.rvCompanies};
        for (int i = 0; i < kinds.length; i++) {
            int hits = hits(kinds[i], "房").size();
            assertEquals(kinds[i], hits > 0 ? View.VISIBLE : View.GONE, sections[i].getVisibility());
            if (hits > 0) {
                assertEquals(kinds[i], hits, lists[i].getAdapter().getItemCount());
            }
        }

        JsonObject strategy = hits("strategies", "房").get(0).getAsJsonObject();
        tapRow(result.rvDecorStrategy, 0);
        assertEquals(strategy.get("h5url").getAsString(), started(activity, WebViewActivity.class).getStringExtra("extra_key_url"));
        tapRow(result.rvDecorDiary, 0);
        assertEquals(id("diaries", "房"), started(activity, CaseOrDiaryRouteActivity.class).getStringExtra("extra_diary_id"));
        tapRow(result.rvDecorCases, 0);
        assertEquals(id("cases", "房"), started(activity, CaseOrDiaryRouteActivity.class).getStringExtra("extra_case_id"));
        tapRow(result.rvDesignWorks, 0);
        assertEquals(id("works", "房"), started(activity, DecorWorkDetailsActivity.class).getStringExtra("extra_work_id"));
        tapRow(result.rvMedias, 0);
        assertDetail(started(activity, DetailContainerActivity.class), 10003, id("medias", "房"));

        // A second search (by Enter) reuses the result page: designers, foremen and companies.
        search(activity, "林晓", true);
        tapRow(result.rvDesignDesigners, 0);
        assertDetail(started(activity, DetailContainerActivity.class), 10001, id("designers", "林晓"));
        search(activity, "王建国", true);
        tapRow(result.rvForemen, 0);
        assertDetail(started(activity, DetailContainerActivity.class), 10002, id("foremen", "王建国"));
        search(activity, "筑家", true);
        tapRow(result.rvCompanies, 0);
        assertEquals(hits("companies", "筑家").get(0).getAsJsonObject().get("h5url").getAsString(),
                started(activity, WebViewActivity.class).getStringExtra("extra_key_url"));
    }

    /** An empty keyword only toasts; a keyword without hits shows the error view, and a later hit clears it; the "more" links. */
    @Test
    public void emptyKeywordNoHitsAndMoreLinks() throws Exception {
        AppCompatActivity activity = open();
        ActivitySearchBinding search = contentBinding(activity);
        search.getHandler().onClickDoSearch();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(fragment(activity, SearchResultFragment.class));

        FragmentSearchResultBinding result = search(activity, "无此内容", false);
        assertEquals(View.VISIBLE, result.errStatus.getVisibility());
        assertEquals(View.GONE, result.resultContainer.getVisibility());
        search(activity, "厨房", false);
        assertEquals(View.GONE, result.errStatus.getVisibility());
        assertEquals(View.VISIBLE, result.resultContainer.getVisibility());
        // A search the server can't answer shows the error status too.
        DecorationListsTest.serverGone();
        search(activity, "厨房", false);
        assertEquals(View.VISIBLE, result.errStatus.getVisibility());
        assertEquals(View.GONE, result.resultContainer.getVisibility());

        result.getHandler().onClickMoreDesigners();
        assertEquals("设计师", ShadowToast.getTextOfLatestToast());
        result.getHandler().onClickMoreCases();
        started(activity, DecorationCaseActivity.class);
        result.getHandler().onClickMoreStrategies();
        started(activity, DecorationStrategyActivity.class);
    }

    /** Opens search as the home page's search box does. */
    private AppCompatActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** Types the keyword, searches by the button or by Enter, and waits for the server's answer. */
    private FragmentSearchResultBinding search(AppCompatActivity activity, String keyword, boolean byEnter) throws Exception {
        ActivitySearchBinding search = contentBinding(activity);
        search.etSearch.setText(keyword);
        if (byEnter) {
            search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            search.getHandler().onClickDoSearch();
        }
        // The result page hides itself while the request is in flight and shows with the answer.
        final FragmentSearchResultBinding result = fragmentBinding(activity, SearchResultFragment.class);
        waitUntil(() -> result.getRoot().getVisibility() == View.VISIBLE);
        return result;
    }

    private static Intent started(AppCompatActivity activity, Class<?> type) throws Exception {
        Intent intent = waitForStart(activity);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertDetail(Intent intent, int type, String id) {
        Bundle bundle = intent.getBundleExtra("details_container");
        assertEquals(type, bundle.getInt("details_container_activity_type"));
        assertEquals(id, bundle.getString("details_container_activity_id"));
    }

    /** The stub server's records of a kind whose title or name holds the keyword, in its order. */
    private static JsonArray hits(String kind, String keyword) throws Exception {
        JsonArray hits = new JsonArray();
        try (FileReader reader = new FileReader("stubs/server/data/content.json")) {
            for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray(kind)) {
                JsonObject o = e.getAsJsonObject();
                if ((o.has("title") ? o.get("title") : o.get("name")).getAsString().contains(keyword)) {
                    hits.add(o);
                }
            }
        }
        return hits;
    }

    private static String id(String kind, String keyword) throws Exception {
        return hits(kind, keyword).get(0).getAsJsonObject().get("id").getAsString();
    }
}
