package sohu.focus.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.BaseActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.StoreTabPagerAdapter;
import sohu.focus.home.databinding.FragmentStoreBinding;
import sohu.focus.home.databinding.FragmentStoreTabItemBinding;
import sohu.focus.home.model.bean.StoreGoods;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.view.CustomBannerViewPager;

/**
 * The store tab against the stub server, hosted as MainActivity hosts it: the category
 * tabs with 推荐 first, the goods grid of each tab with its banner, the "more" grid, the pages, the
 * title bar fading in on scroll, the offline fallbacks and the city.
 */
@Config(qualifiers = "w360dp-h640dp") // a phone's width: the grids fit two of their items a row
public class StoreFragmentTest extends ScreenTest {

    /** 推荐 and the server's categories; the 推荐 goods with their banner; a row and the "more" grid. */
    @Test
    public void recommendedGoodsOpenTheirPageAndMoreGridPicksATab() throws Exception {
        BaseActivity activity = host();
        final FragmentStoreBinding store = fragmentBinding(activity, StoreFragment.class);
        waitUntil(() -> store.storeViewpager.getAdapter() != null);
        StoreTabPagerAdapter tabs = (StoreTabPagerAdapter) store.storeViewpager.getAdapter();
        assertEquals(7, tabs.getCount());
        assertEquals("推荐", tabs.getPageTitle(0));
        assertEquals("家具", tabs.getPageTitle(1));
        assertEquals("北京", store.storeCityTv.getText().toString());

        final RecyclerView goods = goods(store, 0);
        waitUntil(() -> rows(goods) == 5);
        waitUntil(() -> texts(goods).contains("实木餐桌"));
        assertTrue(texts(goods).contains("¥299"));
        CustomBannerViewPager banner = (CustomBannerViewPager) goods.findViewHolderForAdapterPosition(1).itemView;
        final ViewPager bannerPages = banner.findViewById(R.id.banner_pager);
        assertEquals(2, bannerPages.getAdapter().getCount());
        waitUntil(() -> bannerPages.getChildCount() > 0);
        bannerPages.getChildAt(0).performClick();
        assertEquals("https://m.decor.example/h5/store/banner/1",
                waitForStart(activity).getStringExtra("extra_key_url"));
        // Banners given again, three now, get a page and a dot each, and an empty list keeps them. A banner
        // view whose first list is empty shows nothing.
        List<StoreGoods.BannersBean> three = new ArrayList<>(banner.getData());
        three.add(three.get(0));
        banner.setData(three);
        banner.setData(null);
        assertEquals(3, ((ViewPager) banner.findViewById(R.id.banner_pager)).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) banner.findViewById(R.id.banner_indicator_ll)).getChildCount());
        CustomBannerViewPager none = new CustomBannerViewPager(activity);
        none.setData(new ArrayList<StoreGoods.BannersBean>());
        assertEquals(0, none.getChildCount());

        tapRow(goods, 2);
        Intent web = waitForStart(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://item.shop.example/goods/g1.html", web.getStringExtra("extra_key_url"));

        store.storeTitleTabMore.performClick();
        PopupWindow more = latestPopup();
        assertTrue(more.isShowing());
        RecyclerView grid = more.getContentView().findViewById(R.id.store_pop_list_rv);
        assertEquals(7, grid.getAdapter().getItemCount());
        tapGridIcon(grid, 3);
        assertEquals(3, store.storeViewpager.getCurrentItem());
        assertFalse(more.isShowing());
    }

    /** A category tab shows its own goods; load more appends (an empty page 2), refresh reloads page 1. */
    @Test
    public void categoryTabPagesAndRefreshes() throws Exception {
        final FragmentStoreBinding store = fragmentBinding(host(), StoreFragment.class);
        waitUntil(() -> store.storeViewpager.getAdapter() != null);
        final RecyclerView goods = goods(store, 1);
        waitUntil(() -> rows(goods) == 3 && texts(goods).contains("扫地机器人"));
        assertFalse(texts(goods).contains("智能马桶"));

        goods.scrollBy(0, 10000);
        goods.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(texts(goods).contains("正在加载..."));
        waitUntil(() -> !texts(goods).contains("正在加载..."));
        assertEquals(3, rows(goods));

        // Back at the top, a refresh starts again from page 1.
        goods.scrollToPosition(0);
        waitUntil(() -> goods.findViewHolderForAdapterPosition(0) != null);
        ((XRecyclerView) goods).refresh();
        assertTrue(texts(goods).contains("正在刷新..."));
        waitUntil(() -> !texts(goods).contains("正在刷新..."));
        assertEquals(3, rows(goods));
    }

    /** The title bar fades in as the shown tab scrolls, turns dark when opaque, and follows a newly selected tab. */
    @Test
    public void titleBarFadesInOnScroll() throws Exception {
        BaseActivity activity = host();
        final FragmentStoreBinding store = fragmentBinding(activity, StoreFragment.class);
        waitUntil(() -> store.storeViewpager.getAdapter() != null);
        final RecyclerView goods = goods(store, 0);
        waitUntil(() -> rows(goods) == 5);

        int imageHeight = (int) (216 * activity.getResources().getDisplayMetrics().density);
        goods.scrollBy(0, 20);
        int alpha = store.storeTitleRl.getBackground().getAlpha();
        assertTrue(alpha > 0 && alpha < 255);
        assertEquals(imageHeight - 20, store.storeTitleBg.getLayoutParams().height);
        assertEquals(activity.getResources().getColor(R.color.white), store.storeCityTv.getCurrentTextColor());

        goods.scrollBy(0, 10000);
        assertEquals(255, store.storeTitleRl.getBackground().getAlpha());
        assertEquals(activity.getResources().getColor(R.color.black), store.storeCityTv.getCurrentTextColor());

        store.storeViewpager.setCurrentItem(1, false);
        assertEquals(0, store.storeTitleRl.getBackground().getAlpha());
        assertEquals(activity.getResources().getColor(R.color.white), store.storeCityTv.getCurrentTextColor());
    }

    /**
     * Offline, the tabs and the "more" grid come from the app's own titles and a tab shows its cached
     * first page; a failed refresh keeps it.
     */
    @Test
    public void offlineStoreFallsBackToLocalTabsAndCachedGoods() throws Exception {
        final FragmentStoreBinding online = fragmentBinding(host(), StoreFragment.class);
        waitUntil(() -> online.storeViewpager.getAdapter() != null);
        final RecyclerView goods = goods(online, 0);
        waitUntil(() -> rows(goods) == 5);
        server.stop();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);

        final FragmentStoreBinding offline = fragmentBinding(host(), StoreFragment.class);
        waitUntil(() -> offline.storeViewpager.getAdapter() != null);
        assertEquals(7, offline.storeViewpager.getAdapter().getCount());
        assertEquals("推荐", offline.storeViewpager.getAdapter().getPageTitle(0));
        final RecyclerView cached = goods(offline, 0);
        waitUntil(() -> texts(cached).contains("实木餐桌"));
        assertEquals(5, rows(cached));
        // A refresh that fails ends its spinner and keeps the cached goods.
        ((XRecyclerView) cached).refresh();
        assertTrue(texts(cached).contains("正在刷新..."));
        waitUntil(() -> !texts(cached).contains("正在刷新..."));
        assertEquals(5, rows(cached));

        offline.storeTitleTabMore.performClick();
        RecyclerView grid = latestPopup().getContentView().findViewById(R.id.store_pop_list_rv);
        tapGridIcon(grid, 2);
        assertEquals(2, offline.storeViewpager.getCurrentItem());
    }

    /**
     * The city label asks for location first: denied, a toast; granted, the picker changes the city.
     * A city changed elsewhere shows when the tab comes back.
     */
    @Test
    public void cityPickNeedsLocationAndChangesTheCity() throws Exception {
        BaseActivity activity = host();
        final FragmentStoreBinding store = fragmentBinding(activity, StoreFragment.class);
        waitUntil(() -> store.storeViewpager.getAdapter() != null);

        store.storeCityTv.performClick();
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要定位权限", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        store.storeCityTv.performClick();
        final PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        waitUntil(() -> popup.getContentView().findViewById(R.id.rv_hot_city) != null);
        tapRow((RecyclerView) popup.getContentView().findViewById(R.id.rv_hot_city), 1);
        assertFalse(popup.isShowing());
        assertEquals("上海", store.storeCityTv.getText().toString());
        assertEquals("310100", CityManager.getInstance(activity).currentCity().getAreaCode());

        // A city picked on another tab shows when the store tab is shown again.
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(0);
        activity.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        CityManager.getInstance(activity).changeCity(
                CityManager.getInstance(activity).getLocatedCityListModel().getHotCities().get(2));
        activity.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        assertEquals("杭州", store.storeCityTv.getText().toString());
    }

    /** Categories that arrive after the store has closed are dropped; the next store shows its own. */
    @Test
    public void categoriesArrivingAfterTheStoreClosedAreDropped() throws Exception {
        ActivityController<BaseActivity> closed = Robolectric.buildActivity(BaseActivity.class).setup();
        closed.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new StoreFragment()).commitNow();
        closed.pause().stop().destroy();
        final FragmentStoreBinding next = fragmentBinding(host(), StoreFragment.class);
        waitUntil(() -> next.storeViewpager.getAdapter() != null);
    }

    private BaseActivity host() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new StoreFragment()).commitNow();
        return activity;
    }

    /** The goods list of the tab at position, once that tab has its view. */
    private static RecyclerView goods(final FragmentStoreBinding store, final int position) throws Exception {
        final StoreTabPagerAdapter tabs = (StoreTabPagerAdapter) store.storeViewpager.getAdapter();
        waitUntil(() -> tabs.getItem(position).getView() != null);
        FragmentStoreTabItemBinding tab = DataBindingUtil.getBinding(tabs.getItem(position).getView());
        return tab.fragmentStoreTabRv;
    }

    /** Goods rows: all but the refresh header, the banner and the load-more footer. */
    private static int rows(RecyclerView goods) {
        return goods.getAdapter().getItemCount() - 3;
    }

    /** Only the icon of a grid cell takes the tap. */
    private static void tapGridIcon(RecyclerView grid, int position) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.store_list_pop_item_iv).performClick();
    }
}
