/*
 * Builds OperatingActivity with no Intent and walks through it in one test. Its three lists are
 * filled, the company grid uses three columns, and tapping a news row starts nothing. The toolbar
 * shows the title on a white background only while the scroll is past the header image. The two
 * "more" actions each toast, and the toolbar's first child finishes the activity.
 */
package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.ActivityOperatingBinding;
import sohu.focus.home.databinding.ItemOperatingNewsBinding;

/**
 * The campaign page, started directly as nothing starts it: news, cases and a company
 * grid from its own data, the toolbar taking the title once the header is scrolled away, the
 * "more" links' toasts and the back arrow.
 */
public class OperatingActivityTest extends ScreenTest {

    @Test
    public void campaignPage() throws Exception {
        OperatingActivity activity = Robolectric.buildActivity(OperatingActivity.class).setup().get();
        ActivityOperatingBinding binding = contentBinding(activity);
        assertTrue(binding.rvSelectedNews.getAdapter().getItemCount() > 0);
        assertTrue(binding.rvDecoratingCases.getAdapter().getItemCount() > 0);
        assertEquals(3, ((GridLayoutManager) binding.rvDecoratingCompany.getLayoutManager()).getSpanCount());
        assertTrue(binding.rvDecoratingCompany.getAdapter().getItemCount() > 0);
        // tapRow gives back the tapped row's view. Its binding supplies the news item whose title
        // and author name must appear in that row.
        ItemOperatingNewsBinding news = DataBindingUtil.getBinding(tapRow(binding.rvSelectedNews, 0));
        assertTrue(texts(news.getRoot()).contains(news.getNews().getTitle()));
        assertTrue(texts(news.getRoot()).contains(news.getNews().getAuthor().getName()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        String title = activity.getString(R.string.title_operating);
        assertFalse(texts(binding.toolbar).contains(title));
        // Scrolling one pixel past the header image's height is the smallest move that should
        // bring in the toolbar title.
        binding.scrollView.scrollTo(0, binding.image.getHeight() + 1);
        assertTrue(binding.scrollView.getScrollY() > binding.image.getHeight());
        assertTrue(texts(binding.toolbar).contains(title));
        assertEquals(activity.getResources().getColor(R.color.white), ((ColorDrawable) binding.toolbar.getBackground()).getColor());
        // Scrolling back to the top must take the title away again, so the toolbar follows the
        // scroll both ways.
        binding.scrollView.scrollTo(0, 0);
        assertFalse(texts(binding.toolbar).contains(title));

        binding.getHandler().onClickMoreCases();
        assertEquals("查看更多装修案例", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.load_more_company), binding.tvFooterView.getText().toString());
        binding.tvFooterView.performClick();
        assertEquals("查看更多公司", ShadowToast.getTextOfLatestToast());

        // The back arrow is taken to be the toolbar's first child, and clicking it must finish the
        // activity.
        binding.toolbar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
