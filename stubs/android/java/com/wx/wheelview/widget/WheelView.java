// Stand-in for WheelView (com.wx.wheelview.widget), which no registry serves: a scrolling single-choice wheel.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * Three rows of its adapter's items, the middle one being the selection. A scroll comes to rest
 * with a row in the middle; the Holo skin draws lines above and below it.
 */
public class WheelView<T> extends ListView {
    /** Empty rows before and after the items, so the first and last can reach the middle. */
    private static final int PAD = 1;

    private final int mRowHeight;
    private final Paint mLinePaint = new Paint();
    private final RowAdapter mRowAdapter = new RowAdapter();
    private BaseWheelAdapter<T> mWheelAdapter;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private Skin mSkin;
    private int mSelection;

    /** Looks of the wheel; Holo draws the selection's border lines. */
    public enum Skin {
        Holo
    }

    /** Colours and sizes (sp) of the text; 0 keeps the row's own. Rows off the middle take textAlpha. */
    public static class WheelViewStyle {
        public int selectedTextColor;
        public int holoBorderColor = 0xFFCCCCCC;
        public int selectedTextSize;
        public int textSize;
        public float textAlpha = 1f;
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        setDivider(null);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                View first = getChildAt(0);
                if (scrollState == SCROLL_STATE_IDLE && first != null && first.getTop() != 0) {
                    smoothScrollToPositionFromTop(mSelection, 0, 100);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View first = getChildAt(0);
                if (first != null && mWheelAdapter != null && mWheelAdapter.getCount() > 0) {
                    int middle = firstVisibleItem + (-first.getTop() < mRowHeight / 2 ? 0 : 1);
                    mSelection = Math.max(0, Math.min(mWheelAdapter.getCount() - 1, middle));
                    for (int i = 0; i < getChildCount(); i++) {
                        styleRow(getChildAt(i), firstVisibleItem + i - PAD);
                    }
                }
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        setAdapter(mRowAdapter);
    }

    public void setWheelData(List<T> data) {
        mWheelAdapter.setData(data);
        mRowAdapter.notifyDataSetChanged();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        mRowAdapter.notifyDataSetChanged();
    }

    /** Scrolls the item at position to the middle and selects it. */
    @Override
    public void setSelection(int position) {
        mSelection = position;
        super.setSelection(position);
    }

    /** The item in the middle, or null while there is none. */
    public T getSelectionItem() {
        return mWheelAdapter != null && mSelection < mWheelAdapter.getCount() ? mWheelAdapter.getItem(mSelection) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mRowHeight * (2 * PAD + 1), MeasureSpec.EXACTLY));
    }

    /**
     * A selection set before the first layout is set again here, in the touch mode the list is laid
     * out in, so that the layout does not fall back to the first row.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            super.setSelection(mSelection);
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo) {
            mLinePaint.setColor(mStyle.holoBorderColor);
            mLinePaint.setStrokeWidth(2);
            canvas.drawLine(0, mRowHeight * PAD, getWidth(), mRowHeight * PAD, mLinePaint);
            canvas.drawLine(0, mRowHeight * (PAD + 1), getWidth(), mRowHeight * (PAD + 1), mLinePaint);
        }
    }

    /** Gives the row of item index the selected or the plain looks. */
    private void styleRow(View row, int index) {
        boolean selected = index == mSelection;
        row.setAlpha(selected ? 1f : mStyle.textAlpha);
        styleText(row, selected);
    }

    private void styleText(View view, boolean selected) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (mStyle.selectedTextColor != 0) {
                text.setTextColor(mStyle.selectedTextColor);
            }
            int size = selected ? mStyle.selectedTextSize : mStyle.textSize;
            if (size > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                styleText(((ViewGroup) view).getChildAt(i), selected);
            }
        }
    }

    /** The wheel adapter's rows, each in a frame of the row height, between the empty rows. */
    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mWheelAdapter == null ? 0 : mWheelAdapter.getCount() + 2 * PAD;
        }

        @Override
        public Object getItem(int position) {
            return isItem(position) ? mWheelAdapter.getItem(position - PAD) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return isItem(position) ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout frame = (FrameLayout) convertView;
            if (frame == null) {
                frame = new FrameLayout(getContext());
                frame.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, mRowHeight));
            }
            if (isItem(position)) {
                View old = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
                View row = mWheelAdapter.getView(position - PAD, old, frame);
                if (row != old) {
                    frame.removeAllViews();
                    frame.addView(row, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                }
                styleRow(frame, position - PAD);
            }
            return frame;
        }

        private boolean isItem(int position) {
            return position >= PAD && position < PAD + mWheelAdapter.getCount();
        }
    }
}
