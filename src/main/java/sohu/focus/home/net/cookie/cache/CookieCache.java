/*
 * Iterable store of OkHttp cookies that can be filled in bulk, emptied and read back as a list.
 */
package sohu.focus.home.net.cookie.cache;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    void addAll(Collection<Cookie> cookies);

    void clear();

    List<Cookie> getCookies();
}
