package sohu.focus.home.net.cookie.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Cookies in memory, one per name, domain, path, secure and host-only flag: a newer cookie with
 * the same identity replaces the older one.
 */
public class SetCookieCache implements CookieCache {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String identity(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|" + cookie.secure() + "|" + cookie.hostOnly();
    }

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(identity(cookie), cookie);
        }
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public synchronized List<Cookie> getCookies() {
        return new ArrayList<>(cookies.values());
    }

    /**
     * Removing through the iterator removes the cookie from the cache.
     */
    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
