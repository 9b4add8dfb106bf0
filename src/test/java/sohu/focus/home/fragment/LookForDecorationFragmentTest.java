package sohu.focus.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.BaseActivity;
import sohu.focus.home.activity.DecorationListsTest;
import sohu.focus.home.activity.DetailContainerActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.databinding.FragmentCompanyBinding;
import sohu.focus.home.databinding.FragmentDesignerBinding;
import sohu.focus.home.databinding.FragmentForemanBinding;
import sohu.focus.home.databinding.FragmentLookForDecoBinding;
import sohu.focus.home.model.bean.LocatedCityBean;
import sohu.focus.home.util.CityManager;

/**
 * The find-decoration tab against the stub server, hosted as MainActivity hosts it:
 * the companies, designers and foremen of the current city, their sort tabs, pages and caches, and
 * the reload for a city changed while the tab was hidden.
 */
@Config(qualifiers = "w360dp-h640dp") // a phone's width: the grids fit two of their items a row
public class LookForDecorationFragmentTest extends ScreenTest {

    /** The city's companies are listed and stay through failed loads; a sort tab reloads them; a row opens the company web page. */
    @Test
    public void companiesOfTheCityOpenTheirWebPage() throws Exception {
        BaseActivity activity = host();
        final FragmentCompanyBinding companies = fragmentBinding(activity, CompanyFragment.class);
        waitUntil(() -> rows(companies.companyRv) == 2);
        DecorationListsTest.failingLoads(companies.companyRv, server);
        assertTrue(texts(companies.companyRv).contains("安居装饰"));
        assertTrue(texts(companies.companyRv).contains("木言家居设计"));

        // A sort tab is marked and reloads the list from the server.
        companies.getCompanyHandler().onPraiseClick();
        assertEquals(activity.getResources().getColor(R.color.colorPink),
                companies.companyTitlePraiseTv.getCurrentTextColor());
        assertTrue(texts(companies.companyRv).contains("正在刷新..."));
        waitUntil(() -> !texts(companies.companyRv).contains("正在刷新..."));
        assertEquals(2, rows(companies.companyRv));

        tapRow(companies.companyRv, 1);
        Intent web = waitForStart(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.decor.example/h5/company/detail/c1", web.getStringExtra("extra_key_url"));
    }

    /** The designers' page (its tab dotted) lists the city's designers, kept through failed loads; a row opens the designer page. */
    @Test
    public void designerRowOpensTheDesignerPage() throws Exception {
        BaseActivity activity = host();
        page(activity, 1);
        FragmentLookForDecoBinding look = fragmentBinding(activity, LookForDecorationFragment.class);
        assertEquals(View.VISIBLE, look.lookTab.getMsgView(1).getVisibility());
        assertEquals(View.INVISIBLE, look.lookTab.getMsgView(0).getVisibility());
        final FragmentDesignerBinding designers = fragmentBinding(activity, DesignerFragment.class);
        waitUntil(() -> rows(designers.companyRv) == 3);
        DecorationListsTest.failingLoads(designers.companyRv, server);
        assertTrue(texts(designers.companyRv).contains("林晓"));

        tapRow(designers.companyRv, 1);
        Bundle details = waitForStart(activity).getBundleExtra("details_container");
        assertEquals(10001, details.getInt("details_container_activity_type"));
        assertEquals("d1", details.getString("details_container_activity_id"));
    }

    /** The foremen's page lists the city's foremen, kept through failed loads; a row opens the foreman page. */
    @Test
    public void foremanRowOpensTheForemanPage() throws Exception {
        BaseActivity activity = host();
        page(activity, 2);
        final FragmentForemanBinding foremen = fragmentBinding(activity, ForemanFragment.class);
        waitUntil(() -> rows(foremen.companyRv) == 2);
        DecorationListsTest.failingLoads(foremen.companyRv, server);
        assertTrue(texts(foremen.companyRv).contains("王建国"));

        tapRow(foremen.companyRv, 2);
        Intent started = waitForStart(activity);
        assertEquals(DetailContainerActivity.class.getName(), started.getComponent().getClassName());
        Bundle details = started.getBundleExtra("details_container");
        assertEquals(10002, details.getInt("details_container_activity_type"));
        assertEquals("f2", details.getString("details_container_activity_id"));
    }

    /** A sort tab sends its order; load more appends a page (here an empty one) and refresh starts again. */
    @Test
    public void sortTabsOrderAndPagesAppend() throws Exception {
        BaseActivity activity = host();
        page(activity, 1);
        final FragmentDesignerBinding designers = fragmentBinding(activity, DesignerFragment.class);
        waitUntil(() -> rows(designers.companyRv) == 3);
        assertEquals("林晓", first(designers.companyRv));

        // 从业年份: the longest-working designer comes first.
        designers.getCompanyHandler().onCaseClick();
        waitUntil(() -> "陈默".equals(first(designers.companyRv)));

        // Coming to rest at the end asks for page 2, which the server has empty: the rows stay.
        designers.companyRv.scrollBy(0, 10000);
        designers.companyRv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(texts(designers.companyRv).contains("正在加载..."));
        waitUntil(() -> !texts(designers.companyRv).contains("正在加载..."));
        assertEquals(3, rows(designers.companyRv));

        designers.getCompanyHandler().onComprehensiveClick();
        designers.companyRv.scrollToPosition(0);
        waitUntil(() -> "林晓".equals(first(designers.companyRv)));
    }

    /**
     * Each list caches its own first page: with the server gone, companies and foremen come back
     * from the cache, each under its own key.
     */
    @Test
    public void eachListShowsItsOwnCacheFirst() throws Exception {
        BaseActivity first = host();
        final FragmentCompanyBinding companies = fragmentBinding(first, CompanyFragment.class);
        waitUntil(() -> rows(companies.companyRv) == 2);
        page(first, 2);
        final FragmentForemanBinding foremen = fragmentBinding(first, ForemanFragment.class);
        waitUntil(() -> rows(foremen.companyRv) == 2);
        server.stop();

        BaseActivity again = host();
        final FragmentCompanyBinding cachedCompanies = fragmentBinding(again, CompanyFragment.class);
        waitUntil(() -> texts(cachedCompanies.companyRv).contains("安居装饰"));
        page(again, 2);
        final FragmentForemanBinding cachedForemen = fragmentBinding(again, ForemanFragment.class);
        waitUntil(() -> texts(cachedForemen.companyRv).contains("王建国"));
    }

    /** A city picked while the tab was hidden reloads its lists when MainActivity shows it again. */
    @Test
    public void cityChangedWhileHiddenReloadsTheLists() throws Exception {
        BaseActivity activity = host();
        final FragmentCompanyBinding companies = fragmentBinding(activity, CompanyFragment.class);
        final FragmentDesignerBinding designers = fragmentBinding(activity, DesignerFragment.class);
        waitUntil(() -> texts(companies.companyRv).contains("安居装饰") && rows(designers.companyRv) == 3);
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment tab = fm.getFragments().get(0);

        fm.beginTransaction().hide(tab).commitNow();
        CityManager.getInstance(activity).changeCity(city("上海"));
        fm.beginTransaction().show(tab).commitNow();
        waitUntil(() -> texts(companies.companyRv).contains("海上筑家")
                && texts(designers.companyRv).contains("苏念"));
        assertFalse(texts(companies.companyRv).contains("安居装饰"));
        assertFalse(texts(designers.companyRv).contains("林晓"));
    }

    private BaseActivity host() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new LookForDecorationFragment()).commitNow();
        return activity;
    }

    private static void page(BaseActivity activity, int position) throws Exception {
        FragmentLookForDecoBinding look = fragmentBinding(activity, LookForDecorationFragment.class);
        look.lookViewpager.setCurrentItem(position, false);
    }

    private static LocatedCityBean city(String name) {
        for (LocatedCityBean city : CityManager.getInstance(RuntimeEnvironment.getApplication())
                .getLocatedCityListModel().getHotCities()) {
            if (city.getCityName().equals(name)) {
                return city;
            }
        }
        throw new AssertionError(name);
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount() - 2;
    }

    private static String first(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        List<String> texts = row == null ? null : texts(row.itemView);
        return texts == null || texts.isEmpty() ? null : texts.get(0);
    }
}
