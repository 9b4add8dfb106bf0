package sohu.focus.home.util;

import android.util.Log;

/**
 * Log helper of the app: a message without a tag goes under the app's own tag.
 */
public class LogUtils {

    private static final String TAG = "FocusHome";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, msg);
    }
}
