/*
 * Pages the favorites screen, with one tab per entry of the favorite_title string array. Titles
 * are read once in the constructor, and the tab count follows the array length, falling back to
 * zero if the array is null.
 */
package sohu.focus.home.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import sohu.focus.home.R;
import sohu.focus.home.fragment.MyFavoriteBaseFragment;

/**
 * 收藏夹分页适配器
 */
public class FavoritePagerAdapter extends FragmentStatePagerAdapter {

    private String[] mTitles;
    private Context mContext;

    public FavoritePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mTitles = context.getResources().getStringArray(R.array.favorite_title);
        mContext = context;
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
        // Builds a new fragment on each call, passing the position plus 1000, so tab 0 passes 1000
        // and tab 2 passes 1002.
        return MyFavoriteBaseFragment.newInstance(position + 1000);
    }
}
