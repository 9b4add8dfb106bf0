// Stand-in for SnappySmoothScroller's SnappyLinearLayoutManager (com.nshmura.snappysmoothscroller), which no registry serves.
package com.nshmura.snappysmoothscroller;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * A LinearLayoutManager whose smooth scroll ends with the target row at the snap position, slowing
 * down by the snap interpolator as it arrives.
 */
public class SnappyLinearLayoutManager extends LinearLayoutManager {
    private SnapType mSnapType = SnapType.START;
    private Interpolator mSnapInterpolator;

    public SnappyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setSnapType(SnapType snapType) {
        mSnapType = snapType;
    }

    public void setSnapInterpolator(Interpolator interpolator) {
        mSnapInterpolator = interpolator;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return mSnapType == SnapType.START ? SNAP_TO_START : SNAP_TO_ANY;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return getVerticalSnapPreference();
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                super.onTargetFound(targetView, state, action);
                if (mSnapInterpolator != null && action.getDuration() > 0) {
                    action.update(action.getDx(), action.getDy(), action.getDuration(), mSnapInterpolator);
                }
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
