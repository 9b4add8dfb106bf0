/*
 * Reads and writes strings in one private preferences file, reached through the application
 * instance so callers pass no Context. putString applies its change without waiting for the disk.
 */
package sohu.focus.home.util;

import android.content.Context;
import android.content.SharedPreferences;

import sohu.focus.home.FocusApplication;

/**
 * 应用的键值存储（SharedPreferences），无需传入Context
 */
public class SpUtil {

    private static final String PREFS_NAME = "focus_home";

    /**
     * Package-visible so SignedInfoManager can batch its removals in one editor.
     */
    static SharedPreferences getPreferences() {
        return FocusApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * "" when nothing is stored under the key.
     */
    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
