/*
 * Builds the pages of a fragment pager for strategy categories, from either a list of server
 * channels or a local title array. Each constructor fills mFragments once, in list order, and the
 * pager only reads that list afterwards: getCount is its size, getItem hands back the stored
 * instance, and getPageTitle reads the title back out of that fragment's arguments.
 */
package sohu.focus.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.fragment.DecoratingStrategyFragment;
import sohu.focus.home.model.list.StrategyChannelListModel;

/**
 * 装修攻略Fragment适配器
 */
public class DecoratingStrategyDetailPagerAdapter extends FragmentStatePagerAdapter {
    private String[] mTitles;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<StrategyChannelListModel.ChannelBean> mChannelLists = new ArrayList<>();

    public DecoratingStrategyDetailPagerAdapter(FragmentManager fm, List<StrategyChannelListModel
            .ChannelBean> channelLists) {
        super(fm);
        mChannelLists = channelLists;
        // Must come after the assignment above, because the loop reads mChannelLists; a null list
        // fails at its size() call.
        initFragmentsFromInternet();
    }

    public DecoratingStrategyDetailPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.mTitles = titles;
        initFragmentsLocal();
    }

    private void initFragmentsLocal() {
        for (int i = 0; i < mTitles.length; i++) {
            Fragment fragment = DecoratingStrategyFragment.newInstance(mTitles[i]);
            mFragments.add(fragment);
        }
    }

    private void initFragmentsFromInternet() {
        for (int i = 0; i < mChannelLists.size(); i++) {
            // Page i gets the category name and id of channel i, so tab order matches the order of
            // the list passed in.
            Fragment fragment = DecoratingStrategyFragment.newInstance(mChannelLists.get(i)
                    .getCategoryName(), mChannelLists.get(i).getEncryId());
            mFragments.add(fragment);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Needs every fragment to carry an arguments bundle with its title under the PAGE_NAME
        // key, since getArguments() returns null when none was set.
        return mFragments.get(position).getArguments().getString("PAGE_NAME");
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

}
