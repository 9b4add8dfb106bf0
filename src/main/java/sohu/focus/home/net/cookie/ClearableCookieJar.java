/*
 * OkHttp cookie jar that can also wipe every cookie or only session cookies.
 */
package sohu.focus.home.net.cookie;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clear();

    void clearSession();
}
