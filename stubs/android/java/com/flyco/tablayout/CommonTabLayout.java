// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout), which no registry serves: a tab strip built from tab data.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Equal-width tabs built from a list of {@link CustomTabEntity}, tied to no pager. A tap selects
 * the tab and tells the listener; {@link #setCurrentTab(int)} selects without telling it.
 */
public class CommonTabLayout extends FrameLayout {
    private final TabStrip mStrip;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrip = new TabStrip(context, new TabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                tapTab(position);
            }
        });
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities = tabEntities;
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the tab data. */
    public void notifyDataSetChanged() {
        List<String> titles = new ArrayList<>();
        int[][] icons = new int[mTabEntities.size()][];
        for (int i = 0; i < mTabEntities.size(); i++) {
            CustomTabEntity entity = mTabEntities.get(i);
            titles.add(entity.getTabTitle());
            icons[i] = new int[]{entity.getTabSelectedIcon(), entity.getTabUnselectedIcon()};
        }
        mStrip.setTabs(titles, icons, true);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getTabCount() {
        return mTabEntities.size();
    }

    public void setCurrentTab(int position) {
        mStrip.setCurrent(position);
    }

    public int getCurrentTab() {
        return mStrip.getCurrent();
    }

    private void tapTab(int position) {
        if (position == mStrip.getCurrent()) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        mStrip.setCurrent(position);
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }
}
