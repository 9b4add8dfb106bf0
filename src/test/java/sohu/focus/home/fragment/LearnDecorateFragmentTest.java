package sohu.focus.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sohu.focus.home.fragment.IndexFragmentTest.rows;
import static sohu.focus.home.fragment.IndexFragmentTest.selectedTab;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.BaseActivity;
import sohu.focus.home.activity.DecorationStrategyActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.databinding.FragmentLearnDecorateBinding;

/**
 * The learn tab against the stub server, hosted as MainActivity hosts it: banner,
 * evaluations and recommended strategies from the server and then from the cache, and the stage
 * strip kept in step with its tabs.
 */
public class LearnDecorateFragmentTest extends ScreenTest {

    /** The server's banner, evaluations and recommended strategies; their rows open their pages. */
    @Test
    public void learnTabShowsTheServersSections() throws Exception {
        BaseActivity activity = host();
        final FragmentLearnDecorateBinding learn = fragmentBinding(activity, LearnDecorateFragment.class);
        waitUntil(() -> learn.rvEvaluation.getAdapter().getItemCount() > 0
                && learn.rvRecomStrategy.getAdapter().getItemCount() > 0 && learn.autoBanner.getItemCount() > 0);

        assertEquals(3, learn.autoBanner.getItemCount());
        assertEquals(Arrays.asList("厨房改造的六个细节", "老房水电改造全攻略", "阳台改书房的妙招", "办公室装修流程"),
                titles(learn.rvEvaluation));
        List<String> strategies = rows(learn.rvRecomStrategy);
        assertEquals("办公室装修流程", strategies.get(0)); // the most read first
        assertTrue(strategies.contains("北欧风软装搭配指南"));
        assertEquals(6, learn.rvRecomStrategy.getAdapter().getItemCount());

        tapRow(learn.rvEvaluation, 0);
        assertEquals("https://m.decor-site.example/h5/channel/detail/s3", opened(activity, WebViewActivity.class));
        tapRow(learn.rvRecomStrategy, 0);
        assertTrue(opened(activity, WebViewActivity.class).startsWith("https://m.decor.example/"));
        learn.getHandler().onMoreEvaluationClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(DecorationStrategyActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("评测", more.getStringExtra("extra_channel_name"));
    }

    /** What the server gave last is shown again from the cache when the server fails. */
    @Test
    public void cachedSectionsShowWhenTheServerFails() throws Exception {
        final FragmentLearnDecorateBinding first = fragmentBinding(host(), LearnDecorateFragment.class);
        waitUntil(() -> first.rvEvaluation.getAdapter().getItemCount() > 0
                && first.rvRecomStrategy.getAdapter().getItemCount() > 0 && first.autoBanner.getItemCount() > 0);
        server.stop();

        FragmentLearnDecorateBinding learn = fragmentBinding(host(), LearnDecorateFragment.class);
        assertEquals(3, learn.autoBanner.getItemCount());
        assertEquals(4, learn.rvEvaluation.getAdapter().getItemCount());
        assertEquals("办公室装修流程", rows(learn.rvRecomStrategy).get(0));
    }

    /**
     * A stage tab scrolls the strip to its group and marks its dot; a later drag of the
     * strip back to the start selects the first tab and dot again.
     */
    @Test
    public void stageStripAndTabsFollowEachOther() throws Exception {
        BaseActivity activity = host();
        final FragmentLearnDecorateBinding learn = fragmentBinding(activity, LearnDecorateFragment.class);
        final RecyclerView strip = learn.rvLearnDecoratingWay;
        final LinearLayoutManager manager = (LinearLayoutManager) strip.getLayoutManager();
        // The banner's answer puts the dot back on the first stage, so it is let in first.
        waitUntil(() -> strip.getChildCount() > 0 && learn.autoBanner.getItemCount() > 0);

        ((ViewGroup) learn.tabDecorState.getChildAt(0)).getChildAt(2).performClick();
        waitUntil(() -> manager.findFirstVisibleItemPosition() == 8);
        assertEquals(2, selectedDot(learn));

        drag(strip, 5000);
        assertEquals(0, manager.findFirstVisibleItemPosition());
        assertEquals(0, selectedTab(learn.tabDecorState));
        assertEquals(0, selectedDot(learn));
    }

    private static BaseActivity host() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new LearnDecorateFragment()).commitNow();
        return activity;
    }

    /** The URL of the web page the host started last. */
    private static String opened(BaseActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("extra_key_url");
    }

    /** The first text of each row. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            titles.add(texts(holder.itemView).get(0));
        }
        return titles;
    }

    /** The dot of the stage indicator that shows the selected picture. */
    private static int selectedDot(FragmentLearnDecorateBinding learn) {
        int selected = -1;
        for (int i = 0; i < learn.stateIndicator.getChildCount(); i++) {
            ImageView dot = (ImageView) learn.stateIndicator.getChildAt(i);
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.drawable_rect_select) {
                selected = i;
            }
        }
        return selected;
    }

    /** A finger drag of dx pixels across the list, slow enough not to fling. */
    private static void drag(RecyclerView list, float dx) {
        long start = SystemClock.uptimeMillis();
        float x = 50;
        float y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 500, MotionEvent.ACTION_MOVE, x + 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 2000, MotionEvent.ACTION_UP, x + dx, y, 0));
    }
}
