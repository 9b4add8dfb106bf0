/*
 * Shows the user's favorites as pages of a view pager linked to a tab strip, under a shared title
 * bar whose back icon acts like the system back key. Results of activities started from those
 * pages come back to this activity, which forwards them to the page currently showing.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.adapter.FavoritePagerAdapter;
import sohu.focus.home.databinding.ActivityFavoriteBinding;

public class FavoriteActivity extends BaseActivity{

    private ActivityFavoriteBinding mBinding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_favorite);

        initView();
    }

    /**
     * The title bar is an included layout, so its text view and back icon are looked up by id
     * inside it rather than reached through binding fields.
     */
    private void initView() {

        ((TextView) mBinding.meFavoriteTitle.findViewById(R.id.common_title_title_tv)).setText(getText(R.string.title_my_favorite));

        mBinding.meFavoriteTitle.findViewById(R.id.common_title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoriteActivity.this.onBackPressed();
            }
        });
        // The pager gets its adapter before the tab strip is linked, so the strip has pages to
        // build its tabs from.
        mBinding.vpDecoratingStrategy.setAdapter(new FavoritePagerAdapter(getSupportFragmentManager(), this));
        mBinding.tabDecoratingStrategy.setViewPager(mBinding.vpDecoratingStrategy);

    }

    /**
     * The lists open the detail screens through this activity, so a detail's result arrives here
     * and is handed to the list on the current page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a fragment pager adapter, instantiateItem at a position that is already attached
        // hands back the existing fragment rather than a new one, so the result reaches the page
        // the user sees.
        ViewPager pager = mBinding.vpDecoratingStrategy;
        ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()))
                .onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Needs no extras, since every page comes from the adapter alone.
     */
    public static void goToFavoriteActivity(Context context){
        Intent intent = new Intent(context, FavoriteActivity.class);
        context.startActivity(intent);
    }
}
