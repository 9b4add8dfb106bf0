package sohu.focus.home.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose full-height dropdown fills only the screen below its anchor. From Android
 * 7.0 on, a MATCH_PARENT height would cover the anchor too.
 */
public class SupportPopupWindow extends PopupWindow {
    private boolean mFillBelowAnchor;

    public SupportPopupWindow() {
        super();
    }

    @Override
    public void setHeight(int height) {
        mFillBelowAnchor = height == ViewGroup.LayoutParams.MATCH_PARENT;
        super.setHeight(height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (mFillBelowAnchor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            super.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
