package sohu.focus.home.util.login;

import android.content.Intent;

/**
 * QQ登录管理器
 * <p>
 * QQ sign-in runs through the web login page (WebViewActivity), whose result reaches SignActivity;
 * no QQ SDK is used, so no activity result is QQ's and this manager takes none.
 */
public class QQLoginManager {

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
