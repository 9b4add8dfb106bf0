package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.ActivityStoreDetailBinding;

/**
 * The store detail and its brand page (nothing starts the detail, so it is started by its
 * own goTo helper): the title bar fades in over the first 150dp of scroll, and the brand row opens
 * the brand page, whose back closes it.
 */
public class StoreDetailActivityTest extends ScreenTest {

    /** The faded title bar follows the scroll; the brand row opens the brand page. */
    @Test
    public void titleFadesInAndBrandOpensItsPage() throws Exception {
        BaseActivity from = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StoreDetailActivity.gotoStoreDetail(from);
        Intent detail = waitForStart(from);
        StoreDetailActivity activity = Robolectric.buildActivity(StoreDetailActivity.class, detail).setup().get();
        ActivityStoreDetailBinding binding = contentBinding(activity);
        assertEquals(View.VISIBLE, binding.storeDetailTitle.getVisibility());

        int max = (int) (150 * activity.getResources().getDisplayMetrics().density);
        binding.storeRootScroll.scrollTo(0, max / 2);
        assertEquals(View.VISIBLE, binding.storeDetailTitleBehind.getVisibility());
        assertEquals(View.GONE, binding.storeDetailTitle.getVisibility());
        int alpha = binding.storeDetailTitleBehind.getBackground().getAlpha();
        assertTrue(alpha > 100 && alpha < 155);

        binding.storeRootScroll.scrollTo(0, max + 10);
        assertEquals(255, binding.storeDetailTitleBehind.getBackground().getAlpha());

        binding.storeRootScroll.scrollTo(0, 0);
        assertEquals(View.GONE, binding.storeDetailTitleBehind.getVisibility());
        assertEquals(View.VISIBLE, binding.storeDetailTitle.getVisibility());

        activity.findViewById(R.id.store_detail_brand).performClick();
        Intent brand = waitForStart(activity);
        assertEquals(StoreBrandActivity.class.getName(), brand.getComponent().getClassName());
        StoreBrandActivity brandPage = Robolectric.buildActivity(StoreBrandActivity.class, brand).setup().get();
        brandPage.findViewById(R.id.store_brand_back).performClick();
        assertTrue(brandPage.isFinishing());
    }
}
