// Part of the FlycoTabLayout stand-in (com.flyco.tablayout), which no registry serves: the row of tabs both tab layouts show.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, each a title (with an icon above it when one is given) and a dot beside it that
 * stays hidden until shown. The selected tab takes the select colour and an underline, which can
 * sit part way to the next tab while a pager scrolls. A tap is handed to the owner.
 */
class TabStrip extends LinearLayout {
    /** The layout that owns the strip decides what a tap does. */
    interface OnTabClickListener {
        void onTabClick(int position);
    }

    private final List<TextView> mTitles = new ArrayList<>();
    private final List<View> mDots = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private final OnTabClickListener mListener;
    private int[][] mIcons;
    private int mSelectColor = 0xFFE8466C;
    private int mUnselectColor = 0xFF666666;
    private int mCurrent;
    private int mIndicatorTab;
    private float mIndicatorOffset;

    TabStrip(Context context, OnTabClickListener listener) {
        super(context);
        mListener = listener;
        setWillNotDraw(false);
    }

    /**
     * Builds one tab per title. icons holds {selected, unselected} resource ids per tab, or is
     * null. Equal-width tabs share the row; the others are as wide as their titles.
     */
    void setTabs(List<String> titles, int[][] icons, boolean equalWidth) {
        removeAllViews();
        mTitles.clear();
        mDots.clear();
        mIcons = icons;
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            RelativeLayout tab = new RelativeLayout(getContext());
            TextView title = new TextView(getContext());
            title.setId(View.generateViewId());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(10), dp(8), dp(10), dp(8));
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, titleParams);
            View dot = new View(getContext());
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(0xFFFF3B30);
            dot.setBackground(red);
            dot.setVisibility(GONE);
            RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(dp(8), dp(8));
            dotParams.addRule(RelativeLayout.RIGHT_OF, title.getId());
            dotParams.addRule(RelativeLayout.ALIGN_TOP, title.getId());
            tab.addView(dot, dotParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(equalWidth ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
            mTitles.add(title);
            mDots.add(dot);
        }
        setCurrent(mCurrent < titles.size() ? mCurrent : 0);
    }

    int getCurrent() {
        return mCurrent;
    }

    /** Marks a tab selected and moves the underline under it. */
    void setCurrent(int position) {
        mCurrent = position;
        setIndicator(position, 0);
        for (int i = 0; i < mTitles.size(); i++) {
            TextView title = mTitles.get(i);
            title.setTextColor(i == position ? mSelectColor : mUnselectColor);
            int icon = mIcons == null ? 0 : mIcons[i][i == position ? 0 : 1];
            if (icon != 0) {
                title.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            }
        }
    }

    /** Puts the underline offset (0 to 1) of the way from a tab to the next. */
    void setIndicator(int position, float offset) {
        mIndicatorTab = position;
        mIndicatorOffset = offset;
        invalidate();
    }

    void setColors(int selectColor, int unselectColor) {
        mSelectColor = selectColor;
        mUnselectColor = unselectColor;
        setCurrent(mCurrent);
    }

    View getDot(int position) {
        return mDots.get(position);
    }

    /** Moves a tab's dot left pixels right of its title and bottom pixels up from the tab's bottom. */
    void setDotMargin(int position, float left, float bottom) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDots.get(position).getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.leftMargin = (int) left;
        params.bottomMargin = (int) bottom;
        mDots.get(position).requestLayout();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mIndicatorTab >= getChildCount()) {
            return;
        }
        View tab = getChildAt(mIndicatorTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mIndicatorOffset > 0 && mIndicatorTab + 1 < getChildCount()) {
            View next = getChildAt(mIndicatorTab + 1);
            left += (next.getLeft() - left) * mIndicatorOffset;
            right += (next.getRight() - right) * mIndicatorOffset;
        }
        mIndicatorPaint.setColor(mSelectColor);
        canvas.drawRect(left + dp(10), getHeight() - dp(2), right - dp(10), getHeight(), mIndicatorPaint);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
