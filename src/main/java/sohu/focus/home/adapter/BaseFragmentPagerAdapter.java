/*
 * Serves fragments and their titles from the list and array given at construction.
 */
package sohu.focus.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments, each titled by the title at the same index.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both are kept as passed, not copied. The titles array must have at least as many entries as
     * there are fragments, since getPageTitle indexes it by page position.
     */
    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
