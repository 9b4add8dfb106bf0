package sohu.focus.home.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.URLDecoder;

/**
 * 链接工具：读取参数，打开京东/淘宝商品
 */
public class URLHelper {

    private static final String JD_PACKAGE = "com.jingdong.app.mall";
    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    /**
     * The decoded value of the query parameter {@code name}, "" when it is absent. The URL is taken
     * still encoded: pairs are split at '&' and each at its first '=' before the value is decoded,
     * so an encoded '&' stays inside its value. URLDecoder also turns '+' into a space.
     */
    public static String getValueByName(String url, String name) {
        int query = url.indexOf('?');
        for (String pair : url.substring(query + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1));
            }
        }
        return "";
    }

    /**
     * Opens a JD or Taobao/Tmall goods page in its app when that app is installed, otherwise in
     * the browser.
     */
    public static void jumpJDOrTBApp(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        String appPackage = null;
        if (url.contains("jd.com")) {
            appPackage = JD_PACKAGE;
        } else if (url.contains("taobao.com") || url.contains("tmall.com")) {
            appPackage = TAOBAO_PACKAGE;
        }
        if (appPackage != null && isInstalled(context, appPackage)) {
            intent.setPackage(appPackage);
        }
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String appPackage) {
        try {
            context.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
