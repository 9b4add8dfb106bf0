/*
 * Contract for a cookie store that loads every kept cookie, saves or removes a batch of cookies,
 * and wipes them all.
 */
package sohu.focus.home.net.cookie.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {

    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
