package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.adapter.DecoratingStrategyDetailPagerAdapter;
import sohu.focus.home.databinding.ActivityDecorationStrategyBinding;
import sohu.focus.home.databinding.FragmentDecoratingStrategyClassifyBinding;
import sohu.focus.home.databinding.FragmentStrategyErrNetworkBinding;
import sohu.focus.home.databinding.ItemDecorStrategyLiveBinding;
import sohu.focus.home.databinding.ItemDecoratingStrategyBinding;
import sohu.focus.home.databinding.PopupStrategyChannelPickBinding;
import sohu.focus.home.util.NetCheckUtil;

/**
 * Strategy channels against the stub server: one page per server channel plus
 * live, the channel picker, a channel's strategy list with its cache, the live rooms, and the
 * offline pages.
 */
public class DecorationStrategyActivityTest extends ScreenTest {

    /**
     * The server's channels and live as pages, the opener's channel first (also the home and
     * learn tabs' links), each pick in the picker turns to its own page.
     */
    @Test
    public void channelPagesAndPicker() throws Exception {
        for (String linked : new String[]{"资讯", "评测", "软装入住"}) {
            ActivityDecorationStrategyBinding binding = open(linked);
            assertEquals(linked, texts(binding.tabDecoratingStrategyClassify).get(binding.vpDecoratingStrategyClassify.getCurrentItem()));
        }
        ActivityDecorationStrategyBinding binding = open(null);
        binding.getHandler().onClickPopupChannelPick();
        PopupStrategyChannelPickBinding picker = DataBindingUtil.findBinding(latestPopup().getContentView());
        int[] offered = {R.array.decor_strategy_prepare_array, R.array.decor_strategy_before_array,
                R.array.decor_strategy_decorating_array, R.array.decor_strategy_after_array};
        RecyclerView[] rows = {picker.rvStrategyPrepare, picker.rvStrategyBefore, picker.rvStrategyIng, picker.rvStrategyAfter};
        for (int row = 0; row < rows.length; row++) {
            String[] names = RuntimeEnvironment.getApplication().getResources().getStringArray(offered[row]);
            for (int i = 0; i < names.length; i++) {
                binding.getHandler().onClickPopupChannelPick();
                tapRow(rows[row], i);
                assertFalse(latestPopup().isShowing());
                assertEquals(names[i], texts(binding.tabDecoratingStrategyClassify).get(binding.vpDecoratingStrategyClassify.getCurrentItem()));
            }
        }
    }

    /** A channel's strategies, failed loads, refresh, load more past the last page, a row's page; the next visit shows the cache. */
    @Test
    public void channelStrategyList() throws Exception {
        ActivityDecorationStrategyBinding binding = open(null);
        Function<ViewDataBinding, String> id = b -> ((ItemDecoratingStrategyBinding) b).getStrategySummary().getEncryStrategyId();
        String channel = DecorationListsTest.records("channels", null).get(0).get("id").getAsString();
        List<JsonObject> first = DecorationListsTest.records("strategies", "publishTime", "channelId", channel);
        List<String> firstIds = DecorationListsTest.ids("strategies", "publishTime", "channelId", channel);
        XRecyclerView list = list(binding, 0);
        DecorationListsTest.waitForRows(list, id, firstIds);
        // The next channel's page loads beside it under its own cache key.
        Fragment next = ((DecoratingStrategyDetailPagerAdapter) binding.vpDecoratingStrategyClassify.getAdapter()).getItem(1);
        waitUntil(() -> next.getView() != null && DataBindingUtil.<FragmentDecoratingStrategyClassifyBinding>getBinding(
                next.getView()).rvDecorStrategy.getAdapter().getItemCount() > 2);
        DecorationListsTest.failingLoads(list, server);
        DecorationListsTest.refresh(list);
        assertEquals(firstIds, DecorationListsTest.rows(list, id));
        DecorationListsTest.loadMore(list);
        assertEquals(firstIds, DecorationListsTest.rows(list, id));
        tapRow(list, 1);
        assertEquals(first.get(0).get("h5url").getAsString(), waitForStart(activity(binding)).getStringExtra("extra_key_url"));

        // The next channel is refreshed last; with the server out of reach the next visit still shows the cached
        // channels and this channel's own first page.
        DecorationListsTest.refresh(DataBindingUtil.<FragmentDecoratingStrategyClassifyBinding>getBinding(next.getView()).rvDecorStrategy);
        DecorationListsTest.serverGone();
        ActivityDecorationStrategyBinding again = open(null);
        DecorationListsTest.waitForRows(list(again, 0), id, firstIds);
    }

    /** The live page lists the server's rooms; failed loads; load more past the last page; a room opens its mobile page. */
    @Test
    public void liveRooms() throws Exception {
        ActivityDecorationStrategyBinding binding = open("直播");
        assertEquals(channels().size() - 1, binding.vpDecoratingStrategyClassify.getCurrentItem());
        Function<ViewDataBinding, String> title = b -> ((ItemDecorStrategyLiveBinding) b).getStrategyLiveBean().getTitle();
        List<String> rooms = new ArrayList<>();
        for (JsonObject room : DecorationListsTest.records("liverooms", null)) {
            rooms.add(room.get("title").getAsString());
        }
        XRecyclerView list = list(binding, channels().size() - 1);
        DecorationListsTest.waitForRows(list, title, rooms);
        DecorationListsTest.failingLoads(list, server);
        DecorationListsTest.loadMore(list);
        assertEquals(rooms, DecorationListsTest.rows(list, title));

        tapRow(list, 1);
        String video = DecorationListsTest.records("liverooms", null).get(0).get("videoUrl").getAsString();
        assertEquals("https://m." + video.substring("https://".length()),
                waitForStart(activity(binding)).getStringExtra("extra_key_url"));
    }

    /**
     * Offline: a toast, the pages of the local channel list with the opener's channel found in it
     * (also once the server's channels are cached), an error view where no list is cached; closing
     * the picker without a pick keeps the page.
     */
    @Test
    public void offlinePagesAndPickerClosedWithoutPick() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        ActivityDecorationStrategyBinding binding = open("评测");
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.toast_error_network)));
        List<String> local = Arrays.asList(RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.decorating_strategy_details_array));
        assertEquals(local, texts(binding.tabDecoratingStrategyClassify));
        int evaluation = local.indexOf("评测");
        assertEquals(evaluation, binding.vpDecoratingStrategyClassify.getCurrentItem());
        assertTrue(DataBindingUtil.getBinding(page(binding, evaluation).getView()) instanceof FragmentStrategyErrNetworkBinding);

        binding.getHandler().onClickPopupChannelPick();
        PopupStrategyChannelPickBinding picker = DataBindingUtil.findBinding(latestPopup().getContentView());
        picker.getHandler().onClickClose();
        assertFalse(latestPopup().isShowing());
        assertEquals(evaluation, binding.vpDecoratingStrategyClassify.getCurrentItem());

        network.setActiveNetworkInfo(online);
        open(null);
        network.setActiveNetworkInfo(null);
        ActivityDecorationStrategyBinding cached = open("评测");
        assertEquals(local, texts(cached.tabDecoratingStrategyClassify));
        assertEquals(evaluation, cached.vpDecoratingStrategyClassify.getCurrentItem());
    }

    /** Opens the screen as home and the learn tab do, with or without a channel name, and waits for its pages. */
    private ActivityDecorationStrategyBinding open(final String channel) throws Exception {
        AppCompatActivity activity = (AppCompatActivity) DecorationListsTest.open(context -> {
            if (channel == null) {
                DecorationStrategyActivity.gotoDecorationStrategyActivity(context);
            } else {
                DecorationStrategyActivity.gotoDecorationStrategyActivity(context, channel);
            }
        });
        final ActivityDecorationStrategyBinding binding = contentBinding(activity);
        waitUntil(() -> binding.vpDecoratingStrategyClassify.getAdapter() != null);
        if (NetCheckUtil.isNetAvailable(activity)) {
            List<String> channels = channels();
            waitUntil(() -> channels.equals(texts(binding.tabDecoratingStrategyClassify)));
        }
        return binding;
    }

    /** The stub server's channel names, then live. */
    private static List<String> channels() throws Exception {
        List<String> names = new ArrayList<>();
        for (JsonObject channel : DecorationListsTest.records("channels", null)) {
            names.add(channel.get("categoryName").getAsString());
        }
        names.add("直播");
        return names;
    }

    /** The fragment of the page, once the pager has turned to it and made its view. */
    private static Fragment page(ActivityDecorationStrategyBinding binding, int position) throws Exception {
        binding.vpDecoratingStrategyClassify.setCurrentItem(position);
        final Fragment[] page = new Fragment[1];
        waitUntil(() -> (page[0] = ((DecoratingStrategyDetailPagerAdapter) binding.vpDecoratingStrategyClassify
                .getAdapter()).getItem(position)).getView() != null);
        return page[0];
    }

    private static XRecyclerView list(ActivityDecorationStrategyBinding binding, int position) throws Exception {
        return DataBindingUtil.<FragmentDecoratingStrategyClassifyBinding>getBinding(page(binding, position).getView()).rvDecorStrategy;
    }

    private static AppCompatActivity activity(ActivityDecorationStrategyBinding binding) {
        return (AppCompatActivity) binding.getRoot().getContext();
    }
}
