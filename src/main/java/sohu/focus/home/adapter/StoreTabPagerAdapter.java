/*
 * Builds one fragment per store category up front, in category order. Each one gets the category
 * id, the category name as its flag, and the shared scroll listener. getItem returns those same
 * instances, so the page at a position and mFragments.get(position) are one object. Titles come
 * from the category list.
 */
package sohu.focus.home.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.fragment.StoreTabBaseFragment;
import sohu.focus.home.inter.StoreChildScrollInterface;
import sohu.focus.home.model.bean.StoreCategory;

/**
 * 商城分页适配器: one StoreTabBaseFragment per category, made once and handed out again on every
 * getItem, so the store can ask the shown page for its scroll.
 */
public class StoreTabPagerAdapter extends FragmentPagerAdapter {

    private List<StoreCategory.CategoryListBean> mCategories;
    private List<StoreTabBaseFragment> mFragments = new ArrayList<>();

    public StoreTabPagerAdapter(FragmentManager fragmentManager, Context context,
                                List<StoreCategory.CategoryListBean> categories,
                                StoreChildScrollInterface listener) {
        super(fragmentManager);
        mCategories = categories;
        // A null category list fails here, while an empty one gives a pager with no pages.
        for (StoreCategory.CategoryListBean category : categories) {
            StoreTabBaseFragment fragment = StoreTabBaseFragment.newInstance(category.getId());
            // Every page reports to the same listener, so the store receives scrolls from
            // whichever page is shown.
            fragment.seChildScrollListener(listener);
            fragment.setFlag(category.getName());
            mFragments.add(fragment);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategories.get(position).getName();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public StoreTabBaseFragment getItem(int position) {
        // Returns the stored fragment rather than a new one. The return type is narrowed so
        // callers need no cast.
        return mFragments.get(position);
    }
}
