/*
 * Pages the look-for-decoration tabs, which are counted and titled by the look_deco_tab_title
 * array.
 */
package sohu.focus.home.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import sohu.focus.home.R;
import sohu.focus.home.fragment.CompanyFragment;
import sohu.focus.home.fragment.DesignerFragment;
import sohu.focus.home.fragment.ForemanFragment;

/**
 * 找装修分页适配器: the company, designer and foreman pages, in the order of look_deco_tab_title.
 */
public class LookDecoTabPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    /**
     * The title array fixes the page count, and its order must match the positions handled in
     * getItem.
     */
    public LookDecoTabPagerAdapter(FragmentManager fragmentManager, Context mContext) {
        super(fragmentManager);
        mTitles = mContext.getResources().getStringArray(R.array.look_deco_tab_title);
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
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so
        // returning a new instance is expected. Position 0, and any position past 2, gives the
        // company page.
        switch (position) {
            case 1:
                return new DesignerFragment();
            case 2:
                return new ForemanFragment();
            default:
                return new CompanyFragment();
        }
    }
}
