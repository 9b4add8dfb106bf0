// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), which no registry serves: a scrolling tab strip that follows a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab per page of a ViewPager, titled by the adapter's page titles, as wide as its title and
 * stretched when the row is short. The selection and underline follow the pager; a tap turns it.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final TabStrip mStrip;
    private ViewPager mViewPager;
    private int mTextSelectColor = 0xFFE8466C;
    private int mTextUnselectColor = 0xFF666666;
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mStrip.setIndicator(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            mStrip.setCurrent(position);
            View tab = mStrip.getChildAt(position);
            if (tab != null) {
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mStrip = new TabStrip(context, new TabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                setCurrentTab(position);
            }
        });
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds the tabs from the pager's adapter and follows the pager from now on. */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.removeOnPageChangeListener(mPageListener);
        viewPager.addOnPageChangeListener(mPageListener);
        PagerAdapter adapter = viewPager.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title.toString());
        }
        mStrip.setTabs(titles, null, false);
        mStrip.setCurrent(viewPager.getCurrentItem());
    }

    /** Turns the pager to the page; the strip follows it. */
    public void setCurrentTab(int position) {
        mViewPager.setCurrentItem(position);
    }

    public void setTextSelectColor(int color) {
        mTextSelectColor = color;
        mStrip.setColors(mTextSelectColor, mTextUnselectColor);
    }

    public void setTextUnselectColor(int color) {
        mTextUnselectColor = color;
        mStrip.setColors(mTextSelectColor, mTextUnselectColor);
    }

    /** Shows the tab's dot. */
    public void showDot(int position) {
        mStrip.getDot(position).setVisibility(VISIBLE);
    }

    /** Places the tab's dot left pixels right of its title and bottom pixels above the tab's bottom. */
    public void setMsgMargin(int position, float left, float bottom) {
        mStrip.setDotMargin(position, left, bottom);
    }

    /** The tab's dot view. */
    public View getMsgView(int position) {
        return mStrip.getDot(position);
    }
}
