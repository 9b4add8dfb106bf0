/*
 * Writes persistent cookies to a private SharedPreferences file and reads them back as OkHttp
 * cookies. saveAll and removeAll gather all their changes in one editor and apply them together.
 * loadAll rebuilds each cookie by parsing the stored header text against the URL at the front of
 * its key.
 */
package sohu.focus.home.net.cookie.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies across restarts in SharedPreferences, each as its Set-Cookie header text under a
 * key made of its scheme, domain, path and name.
 */
public class SharedPrefsCookiePersistor implements CookiePersistor {

    private static final String PREFS_NAME = "cookie_persistence";

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String key(Cookie cookie) {
        // A cookie saved again with the same scheme, domain, path and name overwrites the stored
        // entry. The name comes after the last '|', so loadAll can cut the URL off at
        // lastIndexOf('|').
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            String key = entry.getKey();
            // The key starts with the URL the cookie was stored for, which parse checks it against.
            HttpUrl url = HttpUrl.parse(key.substring(0, key.lastIndexOf('|')));
            // If either the URL or the header text fails to parse, the result is null and the
            // entry is skipped rather than thrown on. The entry stays in the preferences.
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(key(cookie), cookie.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a loadAll straight after already sees these cookies.
        editor.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.apply();
    }

    @Override
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
