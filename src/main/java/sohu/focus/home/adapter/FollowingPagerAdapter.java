/*
 * Pages the following screen, with one tab per entry of the following_type_array string array.
 * Because it extends FragmentPagerAdapter, the fragment manager keeps every created page, so
 * getItem runs only for pages it does not yet hold.
 */
package sohu.focus.home.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import sohu.focus.home.R;
import sohu.focus.home.fragment.MyFollowingBaseFragment;

/**
 * 关注列表分页适配器
 */
public class FollowingPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public FollowingPagerAdapter(FragmentManager fragmentManager, Activity mContext) {
        super(fragmentManager);
        mTitles = mContext.getResources().getStringArray(R.array.following_type_array);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Passes the position plus 1000 to the fragment, so the first tab gets 1000 and the third
        // gets 1002.
        return MyFollowingBaseFragment.newInstance(position + 1000);
    }

}
