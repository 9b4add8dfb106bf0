/*
 * Supplies the spacing around RecyclerView items through getItemOffsets and draws nothing.
 * getItemOffsets looks at the layout manager and sends grids to setGridOffset, which splits the
 * gaps evenly across the columns, and other linear lists to setLinearOffset, which puts the edge
 * padding on the first and last items. Layout managers of any other kind leave the offsets
 * unchanged.
 */
package sohu.focus.home.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
	/**
	 * Gap between neighbouring items, in pixels.
	 */
	private int mItemPadding;
	/**
	 * Padding before the first row or item, in pixels.
	 */
	private int mStartEdgePadding;
	private int mEndEdgePadding;

	/**
	 * Applies the same padding to both edges.
	 */
	public SpaceItemDecoration(int space, int edgePadding) {
		mItemPadding = space;
		mStartEdgePadding = edgePadding;
		mEndEdgePadding = edgePadding;
	}

	public SpaceItemDecoration(int itemPadding, int startPadding, int endPadding) {
		mItemPadding = itemPadding;
		mStartEdgePadding = startPadding;
		mEndEdgePadding = endPadding;
	}

	/**
	 * Left empty because this decoration only reserves space.
	 */
	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int itemPosition = parent.getChildAdapterPosition(view);
		int totalCount = parent.getAdapter().getItemCount();
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager != null) {
			// The grid test must come first, because GridLayoutManager is a subclass of
			// LinearLayoutManager and would otherwise take the linear path.
			if (layoutManager instanceof GridLayoutManager) {
				setGridOffset(((GridLayoutManager) layoutManager).getOrientation(), ((GridLayoutManager) layoutManager).getSpanCount(), outRect, itemPosition, totalCount);
			} else if (layoutManager instanceof LinearLayoutManager) {
				setLinearOffset(((LinearLayoutManager) layoutManager).getOrientation(), outRect, itemPosition, totalCount);
			}
		}
	}

	private void setGridOffset(int orientation, int spanCount, Rect outRect, int itemPosition, int totalCount) {
		// Each item gets an equal share of the row's gaps and edges. For 3 spans, padding 10 and
		// edges 8, totalSpace is 36 and eachSpace is 12.
		float totalSpace = mItemPadding * (spanCount - 1) + mStartEdgePadding + mEndEdgePadding;
		float eachSpace = totalSpace / spanCount;
		int column = itemPosition % spanCount; //当前列号
		int row = itemPosition / spanCount; //当前行号
		// row index of the last row
		int lastRow = (totalCount - 1) / spanCount;
		float left = 0, top = 0, right = 0, bottom = 0;

		if (orientation == GridLayoutManager.VERTICAL) {
			top = 0;
			bottom = mItemPadding;

			// With no edges, the shares shift from right to left across the row. For 3 spans and
			// padding 10, eachSpace is 6.67, so column 1 gets left 3.33 and right 3.33, and every
			// inner gap sums to 10.
			if (mStartEdgePadding == 0 && mEndEdgePadding == 0) {
				left = column * eachSpace / (spanCount - 1);
				right = eachSpace - left;
				if (lastRow == row) {
					bottom = 0;
				}
			} else {
				// Only the first row gets the start edge on top, and the last row swaps its gap
				// for the end edge.
				if (itemPosition < spanCount) {
					top = mStartEdgePadding;
				} else if (lastRow == row) {
					bottom = mEndEdgePadding;
				}
				// Continuing with edges 8, the columns get left values of 8, 6 and 4 and right
				// values of 4, 6 and 8, so the outer edges are 8 and the inner gaps are 10.
				left = (eachSpace - mStartEdgePadding - mEndEdgePadding) * column / (spanCount - 1) + mStartEdgePadding;
				right = eachSpace - left;
			}
		} else {
			// Horizontal grids swap the axes: a span runs vertically, so column acts as the
			// vertical slot and row as the horizontal one.
			left = 0;
			right = mItemPadding;

			if (mStartEdgePadding == 0 && mEndEdgePadding == 0) {
				top = column * eachSpace / (spanCount - 1);
				bottom = eachSpace - top;
				if (lastRow == row) {
					right = 0;
				}
			} else {
				if (itemPosition < spanCount) {
					left = mStartEdgePadding;
				} else if (lastRow == row) {
					right = mEndEdgePadding;
				}
				top = (eachSpace - mStartEdgePadding - mEndEdgePadding) * column / (spanCount - 1) + mStartEdgePadding;
				bottom = eachSpace - top;
			}
		}

		// Casting to int drops the fractions, so the pixel gaps may differ by one.
		outRect.set((int) left, (int) top, (int) right, (int) bottom);
	}

	private void setLinearOffset(int orientation, Rect outRect, int itemPosition, int totalCount) {
		// The first item gets the start edge plus a gap, the last item gets the end edge in place
		// of a gap, and the items in between get only the gap.
		if (orientation == LinearLayoutManager.HORIZONTAL) {
			if (itemPosition == 0) {
				outRect.set(mStartEdgePadding, 0, mItemPadding, 0);
			} else if (itemPosition == totalCount - 1) {
				outRect.set(0, 0, mEndEdgePadding, 0);
			} else {
				outRect.set(0, 0, mItemPadding, 0);
			}
		} else {
			if (itemPosition == 0) {
				outRect.set(0, mStartEdgePadding, 0, mItemPadding);
			} else if (itemPosition == totalCount - 1) {
				outRect.set(0, 0, 0, mEndEdgePadding);
			} else {
				outRect.set(0, 0, 0, mItemPadding);
			}
		}
	}
}
