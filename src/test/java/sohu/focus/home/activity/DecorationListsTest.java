package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.ActivityDecorationCaseBinding;
import sohu.focus.home.databinding.ActivityDecorationDiaryBinding;
import sohu.focus.home.databinding.ActivityDesignWorkBinding;
import sohu.focus.home.databinding.ItemDecoratingCaseBinding;
import sohu.focus.home.databinding.ItemDecoratingDiaryBinding;
import sohu.focus.home.databinding.ItemDesignWorkBinding;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.view.CustomPopView;
import stubserver.StubServer;

/**
 * The case, diary and design-work lists against the stub server: the first page, loads that
 * fail, load more, a filter and a sort picked in the filter bar (each reloading from page 1), and a row
 * opening its detail. The located city is one outside the city list, so no area filter applies.
 */
public class DecorationListsTest extends ScreenTest {

    @Before
    public void locateOutsideTheCityList() {
        CityManager.getInstance(RuntimeEnvironment.getApplication()).setCity("0000", "某市");
    }

    @Test
    public void caseList() throws Exception {
        Activity activity = open(DecorationCaseActivity::goToDecorationCaseActivity);
        ActivityDecorationCaseBinding binding = contentBinding(activity);
        Function<ViewDataBinding, String> id = b -> ((ItemDecoratingCaseBinding) b).getCaseBean().getEncryCaseId();
        XRecyclerView list = binding.decorationCaseRv;
        assertTrue(texts(binding.decorationCaseTitle).contains(activity.getString(R.string.section_decorating_cases)));

        waitForRows(list, id, ids("cases", "publishTime").subList(0, 10));
        failingLoads(list, server);
        assertEquals(ids("cases", "publishTime").subList(0, 10), rows(list, id));
        loadMore(list);
        assertEquals(ids("cases", "publishTime"), rows(list, id));
        refresh(list);
        assertEquals(ids("cases", "publishTime").subList(0, 10), rows(list, id));

        String layout = pick(binding.decorationCasePopView, 0, 2);
        waitForRows(list, id, ids("cases", "publishTime", "layoutFilter", layout));
        String order = pick(binding.decorationCasePopView, 3, 2);
        waitForRows(list, id, ids("cases", order, "layoutFilter", layout));

        tapRow(list, 1);
        Intent detail = waitForStart(activity);
        assertEquals(CaseOrDiaryRouteActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(rows(list, id).get(0), detail.getStringExtra("extra_case_id"));
    }

    /** The last page is a full one, so loading more adds nothing and repeats nothing. */
    @Test
    public void diaryList() throws Exception {
        Activity activity = open(DecorationDiaryActivity::goToDecorationDiaryActivity);
        ActivityDecorationDiaryBinding binding = contentBinding(activity);
        Function<ViewDataBinding, String> id = b -> ((ItemDecoratingDiaryBinding) b).getDiary().getEncryDiaryId();
        XRecyclerView list = binding.decorationDiaryRv;
        assertTrue(texts(binding.decorationDiaryTitle).contains(activity.getString(R.string.section_decorating_diary)));

        waitForRows(list, id, ids("diaries", "publishTime"));
        failingLoads(list, server);
        loadMore(list);
        assertEquals(ids("diaries", "publishTime"), rows(list, id));

        String type = pick(binding.decorationDiaryPopView, 2, 2);
        waitForRows(list, id, ids("diaries", "publishTime", "constructionTypeFilter", type));
        String order = pick(binding.decorationDiaryPopView, 3, 3);
        waitForRows(list, id, ids("diaries", order, "constructionTypeFilter", type));

        tapRow(list, 1);
        Intent detail = waitForStart(activity);
        assertEquals(CaseOrDiaryRouteActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(rows(list, id).get(0), detail.getStringExtra("extra_diary_id"));
    }

    @Test
    public void designWorkList() throws Exception {
        Activity activity = open(DesignWorkActivity::goToDesignWorkActivity);
        ActivityDesignWorkBinding binding = contentBinding(activity);
        Function<ViewDataBinding, String> id = b -> ((ItemDesignWorkBinding) b).getWork().getEncryWorkId();
        XRecyclerView list = binding.designWorkRv;
        assertTrue(texts(binding.designWorkTitle).contains(activity.getString(R.string.title_design_work)));

        waitForRows(list, id, ids("works", "publishTime").subList(0, 10));
        failingLoads(list, server);
        assertEquals(ids("works", "publishTime").subList(0, 10), rows(list, id));
        loadMore(list);
        assertEquals(ids("works", "publishTime"), rows(list, id));

        String style = pick(binding.designWorkPopView, 1, 3);
        waitForRows(list, id, ids("works", "publishTime", "styleFilter", style));
        String order = pick(binding.designWorkPopView, 3, 2);
        waitForRows(list, id, ids("works", order, "styleFilter", style));
        assertEquals("0", pick(binding.designWorkPopView, 1, 0));
        waitForRows(list, id, ids("works", order).subList(0, 10));

        tapRow(list, 1);
        Intent detail = waitForStart(activity);
        assertEquals(DecorWorkDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(rows(list, id).get(0), detail.getStringExtra("extra_work_id"));
    }

    /** Pulls at the top as a finished pull does, and waits until the refresh header has finished. */
    static void refresh(XRecyclerView list) throws Exception {
        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.refresh();
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(header).contains("正在刷新..."));
        waitUntil(() -> !texts(header).contains("正在刷新..."));
    }

    /**
     * With the server out of reach, a load more and then a refresh each end their indicator. The
     * server is then back, and a failed page is asked for again by the next load more.
     */
    public static void failingLoads(XRecyclerView list, StubServer server) throws Exception {
        serverGone();
        loadMore(list);
        refresh(list);
        System.setProperty(ServiceFactory.PROPERTY_SERVER, server.baseUrl());
    }

    /** Points the app at a server that has stopped, so that its requests fail. */
    public static void serverGone() throws IOException {
        StubServer gone = StubServer.start(0);
        gone.stop();
        System.setProperty(ServiceFactory.PROPERTY_SERVER, gone.baseUrl());
    }

    /** Starts the screen as its openers (home, search) do, through its goTo helper. */
    @SuppressWarnings("unchecked")
    static Activity open(Consumer<Context> goTo) throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        goTo.accept(opener);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The rows' record ids, each row made and bound as the list does (past the refresh header and footer). */
    @SuppressWarnings("unchecked")
    static List<String> rows(XRecyclerView list, Function<ViewDataBinding, String> id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int position = 1; position < adapter.getItemCount() - 1; position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            ids.add(id.apply(DataBindingUtil.getBinding(holder.itemView)));
        }
        return ids;
    }

    static void waitForRows(XRecyclerView list, Function<ViewDataBinding, String> id, List<String> expected) throws Exception {
        waitUntil(() -> expected.equals(rows(list, id)));
    }

    /** Scrolls to the end, where the list asks for the next page, and waits until its footer is gone again. */
    static void loadMore(XRecyclerView list) throws Exception {
        int last = list.getAdapter().getItemCount() - 1;
        waitUntil(() -> {
            list.scrollBy(0, list.getHeight());
            return list.findViewHolderForAdapterPosition(last) != null;
        });
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        View footer = ((ViewGroup) list.findViewHolderForAdapterPosition(last).itemView).getChildAt(0);
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitUntil(() -> footer.getVisibility() == View.GONE);
    }

    /** Taps the filter bar's tab, then the item in its popup; gives the item's id and checks the tab shows it. */
    private static String pick(CustomPopView bar, int tab, int item) {
        CustomPopView.TitleItem title = (CustomPopView.TitleItem) ((LinearLayout) bar.findViewById(R.id.custom_pop_title_ll)).getChildAt(tab);
        title.performClick();
        boolean grid = title.mPopModel.getType() == 101;
        RecyclerView popup = latestPopup().getContentView().findViewById(grid ? R.id.pop_rv : R.id.pop_list_rv);
        RecyclerView.ViewHolder holder = popup.getAdapter().createViewHolder(popup, 0);
        popup.getAdapter().bindViewHolder(holder, item);
        holder.itemView.findViewById(grid ? R.id.pop_grid_item_tv : R.id.pop_list_item_rl).performClick();
        assertEquals(title.mPopModeItems.get(item).getValue(), ((TextView) title.getChildAt(0)).getText().toString());
        return title.mPopModeItems.get(item).getId();
    }

    /** The ids of the stub server's records of a kind with the given key, value pairs, highest sort value first. */
    static List<String> ids(String kind, String sortKey, String... filter) throws Exception {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : records(kind, sortKey, filter)) {
            ids.add(o.get("id").getAsString());
        }
        return ids;
    }

    /** The stub server's records of a kind with the given key, value pairs, sorted as it sorts (none: file order). */
    static List<JsonObject> records(String kind, String sortKey, String... filter) throws Exception {
        List<JsonObject> hits = new ArrayList<>();
        try (FileReader reader = new FileReader("stubs/server/data/content.json")) {
            for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray(kind)) {
                boolean match = true;
                for (int i = 0; i < filter.length; i += 2) {
                    match &= filter[i + 1].equals(e.getAsJsonObject().get(filter[i]).getAsString());
                }
                if (match) {
                    hits.add(e.getAsJsonObject());
                }
            }
        }
        if (sortKey != null) {
            hits.sort((a, b) -> b.get(sortKey).getAsJsonPrimitive().isNumber()
                    ? Double.compare(b.get(sortKey).getAsDouble(), a.get(sortKey).getAsDouble())
                    : b.get(sortKey).getAsString().compareTo(a.get(sortKey).getAsString()));
        }
        return hits;
    }
}
