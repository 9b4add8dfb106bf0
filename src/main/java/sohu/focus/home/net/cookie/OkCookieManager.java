package sohu.focus.home.net.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import sohu.focus.home.net.cookie.cache.CookieCache;
import sohu.focus.home.net.cookie.cache.SetCookieCache;
import sohu.focus.home.net.cookie.persistence.CookiePersistor;
import sohu.focus.home.net.cookie.persistence.SharedPrefsCookiePersistor;

/**
 * The app's cookie jar: OkHttp and the WebView share it. Session cookies live in memory only,
 * persistent ones are also kept across restarts until they expire or the user signs out.
 */
public class OkCookieManager implements ClearableCookieJar {

    private static OkCookieManager sInstance;

    private final CookieCache cache;
    private final CookiePersistor persistor;

    public static synchronized OkCookieManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OkCookieManager(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(context.getApplicationContext()));
        }
        return sInstance;
    }

    public OkCookieManager(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        persistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        persistor.removeAll(expired);
        return valid;
    }

    /**
     * Every cookie held, for handing on to the WebView.
     */
    public synchronized List<Cookie> getCookies() {
        return cache.getCookies();
    }

    /**
     * Drops the session cookies, keeps the persistent ones.
     */
    @Override
    public synchronized void clearSession() {
        cache.clear();
        cache.addAll(persistor.loadAll());
    }

    /**
     * Drops every cookie, in memory and on disk (sign-out).
     */
    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
