package sohu.focus.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.BaseActivity;
import sohu.focus.home.activity.DecorationCaseActivity;
import sohu.focus.home.activity.DecorationDiaryActivity;
import sohu.focus.home.activity.DecorationStrategyActivity;
import sohu.focus.home.activity.DesignWorkActivity;
import sohu.focus.home.activity.FormClueActivity;
import sohu.focus.home.activity.SearchActivity;
import sohu.focus.home.activity.SignActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.databinding.FragmentIndexBinding;
import sohu.focus.home.databinding.PopupLocatedCityPickBinding;
import sohu.focus.home.model.IndexModel;
import sohu.focus.home.util.CityManager;

/**
 * The home tab against the stub server, hosted as MainActivity hosts it: the
 * current city's index from the server and from the cache, the news tabs, the taps that open other
 * screens, and the city picker.
 */
public class IndexFragmentTest extends ScreenTest {

    /** Every section shows what the server serves for the current city. */
    @Test
    public void homeShowsTheServersIndexForTheCity() throws Exception {
        final FragmentIndexBinding home = fragmentBinding(host(), IndexFragment.class);
        waitUntil(() -> home.getModel() != null);

        assertEquals(3, home.autoBanner.getItemCount());
        assertEquals(Arrays.asList("装修资讯", "家居指南"), texts(home.tabFocusNews));
        assertTrue(rows(home.rvFocusNews).contains("办公室装修流程"));
        assertEquals(Arrays.asList("新房装修", "旧房翻新", "局部装修", "公装"), texts(home.tabDecoratingStrategy));
        assertTrue(rows(home.rvDecoratingStrategy).contains("卫生间防水验收要点"));
        assertTrue(rows(home.rvSelectedGoods).contains("实木餐桌"));
        assertTrue(rows(home.rvDecoratingDiary).contains("阳台花园诞生记(2居北欧)"));
        assertTrue(rows(home.rvDecoratingCases).contains("134㎡/北欧/2居"));
        assertEquals("北京", CityManager.getInstance(RuntimeEnvironment.getApplication()).currentCity().getCityName());
        assertTrue(rows(home.rvDecoratingWorks).contains("留白客厅")); // a work of Beijing
        assertFalse(rows(home.rvDecoratingWorks).contains("整体设计方案")); // a work of Shanghai
    }

    /**
     * The cached index is drawn before the server answers (and stays when the server
     * fails); a news tab picked meanwhile keeps its section when the server's index is drawn.
     */
    @Test
    public void cachedIndexComesFirstAndThePickedNewsTabSurvivesTheReload() throws Exception {
        final FragmentIndexBinding first = fragmentBinding(host(), IndexFragment.class);
        waitUntil(() -> first.getModel() != null);

        BaseActivity activity = host();
        final FragmentIndexBinding home = fragmentBinding(activity, IndexFragment.class);
        final IndexModel cached = home.getModel();
        assertTrue(rows(home.rvDecoratingWorks).contains("留白客厅"));
        tapTab(home.tabFocusNews, 1);
        assertEquals("家居指南", home.titleFocusNews.getText().toString());
        List<String> guide = rows(home.rvFocusNews);
        assertTrue(guide.contains("阳台改书房的妙招"));
        assertFalse(guide.contains("办公室装修流程"));

        waitUntil(() -> home.getModel() != cached);
        assertEquals(guide, rows(home.rvFocusNews));
        assertEquals(1, selectedTab(home.tabFocusNews));
        home.getHandler().onClickMoreFocusNews();
        assertEquals("https://m.decor.example/h5/guide", opened(activity, WebViewActivity.class).getStringExtra("extra_key_url"));

        server.stop();
        FragmentIndexBinding offline = fragmentBinding(host(), IndexFragment.class);
        assertTrue(rows(offline.rvDecoratingWorks).contains("留白客厅"));
    }

    /** An index that arrives after its page has closed is dropped; the next home shows its own. */
    @Test
    public void anIndexArrivingAfterThePageClosedIsDropped() throws Exception {
        ActivityController<BaseActivity> closed = Robolectric.buildActivity(BaseActivity.class).setup();
        closed.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new IndexFragment()).commitNow();
        closed.pause().stop().destroy();
        final FragmentIndexBinding next = fragmentBinding(host(), IndexFragment.class);
        waitUntil(() -> next.getModel() != null);
    }

    /** The form entries, "more" links, message bell, search box and rows open their screens. */
    @Test
    public void homeTapsOpenTheirScreens() throws Exception {
        BaseActivity activity = host();
        final FragmentIndexBinding home = fragmentBinding(activity, IndexFragment.class);
        waitUntil(() -> home.getModel() != null);
        IndexFragment.EventHandler handler = home.getHandler();

        handler.onClickFreeDesign();
        assertEquals(0, opened(activity, FormClueActivity.class).getIntExtra(FormClueActivity.EXTRA_FLAG_FORM_TYPE, -1));
        handler.onClickDecorQuote();
        assertEquals(1, opened(activity, FormClueActivity.class).getIntExtra(FormClueActivity.EXTRA_FLAG_FORM_TYPE, -1));
        handler.onClickBudgetPlan();
        assertEquals(2, opened(activity, FormClueActivity.class).getIntExtra(FormClueActivity.EXTRA_FLAG_FORM_TYPE, -1));
        handler.onClickMoreFocusNews();
        assertEquals("资讯", opened(activity, DecorationStrategyActivity.class).getStringExtra("extra_channel_name"));
        handler.onClickMoreStrategies();
        opened(activity, DecorationStrategyActivity.class);
        handler.onClickMoreDiary();
        opened(activity, DecorationDiaryActivity.class);
        handler.onClickMoreCases();
        opened(activity, DecorationCaseActivity.class);
        handler.onClickMoreWorks();
        opened(activity, DesignWorkActivity.class);
        home.toolbar.findViewById(R.id.notification).performClick();
        opened(activity, SignActivity.class); // the messages need a signed-in user
        home.toolbar.findViewById(R.id.ll_search).performClick();
        opened(activity, SearchActivity.class);

        // The first strategy opens the server's operation page instead of its own.
        tapRow(home.rvDecoratingStrategy, 0);
        assertEquals("https://m.decor.example/h5/operation", opened(activity, WebViewActivity.class).getStringExtra("extra_key_url"));
        tapRow(home.rvFocusNews, 0);
        assertTrue(opened(activity, WebViewActivity.class).getStringExtra("extra_key_url").startsWith("https://m.decor.example/"));
    }

    /**
     * With no location fix the stored city stays; the picker, once location is allowed, changes
     * the city and reloads the index with that city's records; without the permission it only toasts.
     */
    @Test
    public void pickedCityReloadsTheIndexWithItsRecords() throws Exception {
        BaseActivity activity = host();
        final FragmentIndexBinding home = fragmentBinding(activity, IndexFragment.class);
        waitUntil(() -> home.getModel() != null);
        final TextView city = (TextView) home.toolbar.findViewById(R.id.current_city);
        assertEquals("北京", city.getText().toString());

        city.performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要定位权限", ShadowToast.getTextOfLatestToast());
        assertNull(latestPopup());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        city.performClick();
        PopupLocatedCityPickBinding picker = DataBindingUtil.findBinding(latestPopup().getContentView());
        RecyclerView.Adapter groups = picker.rvCityGroup.getAdapter();
        View header = groups.createViewHolder(picker.rvCityGroup, groups.getItemViewType(1)).itemView;
        tapRow((RecyclerView) header.findViewById(R.id.rv_hot_city), 1);

        assertFalse(latestPopup().isShowing());
        assertEquals("上海", city.getText().toString());
        assertEquals("310100", CityManager.getInstance(activity).currentCity().getAreaCode());
        waitUntil(() -> rows(home.rvDecoratingWorks).contains("整体设计方案"));
        assertFalse(rows(home.rvDecoratingWorks).contains("留白客厅"));
    }

    private static BaseActivity host() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new IndexFragment()).commitNow();
        return activity;
    }

    /** The activity the host started last, checked to be of the given screen. */
    private static Intent opened(BaseActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The texts of every row of the list, each made and bound as the list would. */
    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts.addAll(texts(holder.itemView));
        }
        return texts;
    }

    private static void tapTab(CommonTabLayout tabs, int position) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
    }

    /** The tab whose title has the selected colour. */
    static int selectedTab(CommonTabLayout tabs) {
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        int selected = -1;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView title = (TextView) ((ViewGroup) strip.getChildAt(i)).getChildAt(0);
            if (title.getCurrentTextColor() == 0xFFE8466C) {
                selected = i;
            }
        }
        return selected;
    }
}
