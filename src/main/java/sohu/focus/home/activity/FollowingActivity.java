/*
 * Shows the pages of the user's follow lists in a view pager tied to a tab strip, beneath a title
 * bar whose back icon calls the normal back handling. All content comes from the pager adapter,
 * which owns the page fragments through the support fragment manager.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.adapter.FollowingPagerAdapter;
import sohu.focus.home.databinding.ActivityFollowingBinding;

public class FollowingActivity extends BaseActivity {

    private ActivityFollowingBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_following);

        initView();
    }

    /**
     * The title bar is an included layout, so its title and back icon are found by id inside it
     * instead of through binding fields.
     */
    private void initView() {
        ((TextView) mBinding.meFollowingTitle.findViewById(R.id.common_title_title_tv)).setText(getText(R.string.title_my_following));

        mBinding.meFollowingTitle.findViewById(R.id.common_title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowingActivity.this.onBackPressed();
            }
        });

        // The tab strip is linked only after the pager has its adapter, so it can read the pages
        // to make tabs.
        mBinding.vpMyFollowing.setAdapter(new FollowingPagerAdapter(getSupportFragmentManager(), this));
        mBinding.tabDecoratingStrategy.setViewPager(mBinding.vpMyFollowing);

    }

    /**
     * Starts the screen with no extras, since nothing in it depends on caller input.
     */
    public static void gotoFollowingActivity(Context context) {
        Intent intent = new Intent(context, FollowingActivity.class);
        context.startActivity(intent);
    }
}
