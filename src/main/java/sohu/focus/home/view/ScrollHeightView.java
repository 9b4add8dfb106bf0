/*
 * A ScrollView that passes its new vertical offset to one optional listener each time the scroll
 * position changes. setListener replaces any earlier listener, and null stops the reports.
 */
package sohu.focus.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports how far it is scrolled.
 */
public class ScrollHeightView extends ScrollView {
    private ScrollListener mListener;

    public ScrollHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            // Only t, the new top offset, is passed on.
            mListener.onScroll(t);
        }
    }

    public interface ScrollListener {
        void onScroll(int scrollY);
    }
}
