/*
 * Reserves a strip of mDividerSize pixels after each row of a RecyclerView and paints a
 * single-colour bar into it, underneath the rows. getItemOffsets makes the space and onDraw fills
 * it, so both must use the same orientation test. Only 1 (LinearLayoutManager.VERTICAL) means
 * below each row; any other value means to its right.
 */
package sohu.focus.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider of the given size and colour after every row of a list, inset from both
 * sides. Orientation 1 (vertical) puts lines under rows, 0 (horizontal) beside them.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mDividerSize;
    private final int mInset;
    private final Paint mPaint = new Paint();

    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor, int inset) {
        mOrientation = orientation;
        mDividerSize = dividerSize;
        mInset = inset;
        mPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any value other than VERTICAL takes the horizontal branch, even one that names neither
        // orientation.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs before the children draw and paints into the gaps getItemOffsets left, the last
        // child included. Example: width 360, no padding, inset 16 and size 2 give a bar from x 16
        // to 344, running from the row's bottom 2 pixels down.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + mInset, top,
                        parent.getWidth() - parent.getPaddingRight() - mInset, top + mDividerSize, mPaint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + mInset, left + mDividerSize,
                        parent.getHeight() - parent.getPaddingBottom() - mInset, mPaint);
            }
        }
    }
}
