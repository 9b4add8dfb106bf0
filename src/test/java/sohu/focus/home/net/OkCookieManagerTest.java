/*
 * Exercises a cookie store made of an in-memory cache plus a SharedPreferences persistor. It saves
 * a response's cookies, loads the ones that match a request URL, rebuilds the manager and clears
 * it. Cookies with an expiry come back after the rebuild, while a cookie without one is returned
 * only by the manager that received it. Expired cookies are never returned.
 */
package sohu.focus.home.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import sohu.focus.home.net.cookie.OkCookieManager;
import sohu.focus.home.net.cookie.cache.SetCookieCache;
import sohu.focus.home.net.cookie.persistence.SharedPrefsCookiePersistor;

/** Cookies as the open sign-in stores them: kept across a restart, dropped on sign-out. */
@RunWith(RobolectricTestRunner.class)
public class OkCookieManagerTest {

    /**
     * The host lies under estate.example, the domain every test cookie uses, so they all match it.
     */
    private static final HttpUrl CENTER = HttpUrl.get("https://m.home.estate.example/h5/center");

    private final Context context = RuntimeEnvironment.getApplication();

    /** A manager as a new process builds it, from what was persisted. */
    private OkCookieManager restart() {
        // The cache starts empty each time, so anything a rebuilt manager returns came from the
        // persistor.
        return new OkCookieManager(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
    }

    /** The cookie as WebViewActivity saves it after an open sign-in. */
    private static Cookie focusinf(String value) {
        // Setting expiresAt makes the cookie persistent; sid below has none and stays a session
        // cookie.
        return new Cookie.Builder().domain("estate.example").name("focusinf").value(value)
                .expiresAt(NetStringUtil.age2ExpiresAtForCookie(30 * 24 * 3600L)).path("/").build();
    }

    private static List<String> names(List<Cookie> cookies) {
        List<String> names = new ArrayList<>();
        for (Cookie cookie : cookies) {
            names.add(cookie.name() + "=" + cookie.value());
        }
        return names;
    }

    @Test
    public void persistentCookiesOutliveRestartUntilCleared() {
        OkCookieManager manager = restart();
        Cookie focusinf = focusinf("u1");
        Cookie session = new Cookie.Builder().domain("estate.example").name("sid").value("s1").path("/").build();
        manager.saveFromResponse(CENTER, Arrays.asList(focusinf, session));
        // Cookies come back in the order they were saved.
        assertEquals(Arrays.asList("focusinf=u1", "sid=s1"), names(manager.loadForRequest(CENTER)));

        // A newer value replaces the old one under the same name, domain and path.
        manager.saveFromResponse(CENTER, Arrays.asList(focusinf("u2")));
        // The replaced cookie keeps its place ahead of sid.
        assertEquals(Arrays.asList("focusinf=u2", "sid=s1"), names(manager.getCookies()));

        OkCookieManager restarted = restart();
        // Only focusinf survives the rebuild, because sid had no expiry.
        assertEquals(Arrays.asList("focusinf=u2"), names(restarted.loadForRequest(CENTER)));
        // A cookie built with domain() rather than hostOnlyDomain() also matches the bare domain,
        // and it is not secure, so plain http matches too.
        assertEquals(Arrays.asList("focusinf=u2"), names(restarted.loadForRequest(HttpUrl.get("http://estate.example/a"))));
        // A host outside the cookie domain gets nothing.
        assertTrue(restarted.loadForRequest(HttpUrl.get("https://other.example/")).isEmpty());

        restarted.clear();
        assertTrue(restarted.getCookies().isEmpty());
        // clear also empties the persisted copy, so a further rebuild starts with no cookies.
        assertTrue(restart().getCookies().isEmpty());
    }

    @Test
    public void expiredCookiesAreDropped() {
        OkCookieManager manager = restart();
        Cookie expired = new Cookie.Builder().domain("estate.example").name("old").value("x")
                .expiresAt(System.currentTimeMillis() - 1000).path("/").build();
        manager.saveFromResponse(CENTER, Arrays.asList(expired));
        // An already expired cookie is neither returned, nor listed, nor persisted.
        assertTrue(manager.loadForRequest(CENTER).isEmpty());
        assertTrue(manager.getCookies().isEmpty());
        assertTrue(restart().getCookies().isEmpty());
    }
}
