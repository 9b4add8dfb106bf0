/*
 * Shows the brand layout, whose back view finishes the screen. gotoStoreBrand opens it with no
 * extras.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import sohu.focus.home.R;

/**
 * 品牌页, opened from the brand row of the store detail.
 */
public class StoreBrandActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_brand);
        findViewById(R.id.store_brand_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Passes no data, so everything the screen shows comes from its layout alone.
     */
    public static void gotoStoreBrand(Context from) {
        Intent intent = new Intent(from, StoreBrandActivity.class);
        from.startActivity(intent);
    }
}
