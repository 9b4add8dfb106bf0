/*
 * Tracks how far an AppBarLayout has collapsed and keeps two visibility flags in step with fixed
 * thresholds. onOffsetChanged turns the vertical offset into a fraction of the total scroll range
 * and passes it to both handlers. The toolbar title flag turns on at 0.6 or more, and the
 * title-details flag turns off at 0.4 or more. startAlphaAnimation is a static fade helper, and
 * initView fills a local list with ten default-constructed models.
 */
package sohu.focus.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.model.OfficialAccountModel;

@Deprecated
/**
 * 这个activity已被弃用
 */
public class DecoratorDetailPageActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.6f;
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.4f;

    private boolean mIsTheTitleVisible = false;
    private boolean mIsTheTitleContainerVisible = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    private void initView() {
        List<OfficialAccountModel> testModels = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            OfficialAccountModel model = new OfficialAccountModel();
            testModels.add(model);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        // Example: a range of 300 and an offset of -180 give 0.6, which marks the title visible
        // and the details hidden. The offset is zero or negative while collapsing, which is why
        // abs is taken.
        float percentage = (float) Math.abs(verticalOffset) / maxScroll;

        handleAlphaOnTitle(percentage);
        handleToolbarTitleVisibility(percentage);
    }

    private void handleToolbarTitleVisibility(float percentage) {
        // Each flag changes only when its threshold is crossed, so repeated offsets on the same
        // side leave it as it is.
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {

            if (!mIsTheTitleVisible) {
                mIsTheTitleVisible = true;
            }

        } else {

            if (mIsTheTitleVisible) {
                mIsTheTitleVisible = false;
            }
        }
    }

    private void handleAlphaOnTitle(float percentage) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (mIsTheTitleContainerVisible) {
                mIsTheTitleContainerVisible = false;
            }
        } else {

            if (!mIsTheTitleContainerVisible) {
                mIsTheTitleContainerVisible = true;
            }
        }
    }

    public static void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        // Fill-after keeps the final alpha once the animation ends; the view's visibility property
        // itself is not changed here.
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }


}
