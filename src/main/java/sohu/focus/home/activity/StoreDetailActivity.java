/*
 * Shows a store detail page whose title bar fades in as the user scrolls. A listener on the root
 * scroll view maps the scroll offset to the alpha of a background title bar and swaps it with the
 * plain title. Tapping the brand entry opens the store brand page.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import sohu.focus.home.R;
import sohu.focus.home.databinding.ActivityStoreDetailBinding;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.view.ScrollHeightView;

public class StoreDetailActivity extends BaseActivity {
    private ActivityStoreDetailBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_detail);
        initView();

    }

    private void initView() {
        // Scroll distance over which the bar goes from clear to opaque: 150 dp in pixels.
        final int maxHeight = DisplayUtils.dip2px(this, 150);
        mBinding.storeRootScroll.setListener(new ScrollHeightView.ScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                LogUtils.e(maxHeight + "maxHeight" + scrollY +"scrollY");
                if (scrollY > maxHeight) {
                    mBinding.storeDetailTitleBehind.setVisibility(View.VISIBLE);
                    // mutate gives this view its own drawable state, so the alpha change does not
                    // reach views sharing the background.
                    mBinding.storeDetailTitleBehind.getBackground().mutate().setAlpha(255);
                    mBinding.storeDetailTitle.setVisibility(View.GONE);
                } else {
                    // Float math avoids integer division, which would give 0 below maxHeight; with
                    // maxHeight 300, scrollY 150 gives 127.5, set as 127.
                    float alpha = 1.0f * scrollY * 1.0f / maxHeight * 255.0f;
                    LogUtils.e(alpha+"alpha");
                    // With maxHeight 300, alpha stays at or under 10 up to about scrollY 11, so
                    // near the top the plain title shows instead of a nearly clear bar.
                    if (alpha > 10) {
                        mBinding.storeDetailTitleBehind.setVisibility(View.VISIBLE);
                        mBinding.storeDetailTitleBehind.getBackground().mutate().setAlpha((int) alpha);
                        mBinding.storeDetailTitle.setVisibility(View.GONE);
                    } else {
                        mBinding.storeDetailTitleBehind.setVisibility(View.GONE);
                        mBinding.storeDetailTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        findViewById(R.id.store_detail_brand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreBrandActivity.gotoStoreBrand(StoreDetailActivity.this);
            }
        });
    }

    public static void gotoStoreDetail(Context from) {
        Intent intent = new Intent(from, StoreDetailActivity.class);
        from.startActivity(intent);
    }

    /**
     * Opens the brand page the same way as the brand click listener.
     */
    public class DetailEventHandler {
        public void enterBrand() {
            StoreBrandActivity.gotoStoreBrand(StoreDetailActivity.this);
        }
    }
}
