package sohu.focus.home.util;

import android.content.Context;
import android.content.pm.PackageManager;

import sohu.focus.home.FocusApplication;

/**
 * Facts about the installed app.
 */
public class AppUtils {

    /**
     * The manifest's versionName, or "" if the package can't be read.
     */
    public static String getAppVersionName() {
        Context context = FocusApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
