/*
 * Converts dp to pixels with the display density and reports the screen width in pixels.
 */
package sohu.focus.home.util;

import android.content.Context;

/**
 * Screen size and unit conversion.
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
