package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.ActivityCompanyDetailBinding;

/**
 * The company detail (nothing starts it, so it is started directly): its staff, case, goods
 * and design lists and the owners' comments, and the title's back.
 */
public class CompanyDetailActivityTest extends ScreenTest {

    /** Every section of the page has its rows; back closes the page. */
    @Test
    public void sectionsShowTheirRowsAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class);
        CompanyDetailActivity activity = Robolectric.buildActivity(CompanyDetailActivity.class, intent).setup().get();
        ActivityCompanyDetailBinding binding = contentBinding(activity);
        assertTrue(binding.getHandler() != null);
        assertEquals(3, binding.companyDetailStaffRv.getAdapter().getItemCount());
        assertEquals(3, binding.companyDetailDecoratedCaseRv.getAdapter().getItemCount());
        assertEquals(3, binding.companyDetailGoodsRv.getAdapter().getItemCount());
        assertEquals(3, binding.companyDetailDesignRv.getAdapter().getItemCount());
        assertEquals(3, binding.companyDetailCommentLl.getChildCount());
        assertTrue(binding.companyDetailStaffRv.getChildCount() > 0);

        binding.companyDetailTitle.commonShareTitleBackIv.performClick();
        assertTrue(activity.isFinishing());
    }
}
