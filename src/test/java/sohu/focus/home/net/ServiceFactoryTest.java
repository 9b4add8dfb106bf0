/*
 * Points ServiceFactory at one local server through the focus.server system property. It then
 * calls services built for different base URLs and checks that every request arrived there, in
 * order, with the expected path, query, cookie and form body. Every reply is the same empty-data
 * JSON plus a sid cookie, so the log also shows the cookie manager sending that cookie on later
 * calls. The property is cleared and the cookie manager emptied after each test, so neither
 * carries over into other tests.
 */
package sohu.focus.home.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.net.api.ReqService;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.net.cookie.OkCookieManager;

/** With focus.server set, every service, whatever host it names, calls that one server. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {

    private HttpServer server;
    /** Method, path and query, cookie header and body of each request, in order. */
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            // The handler runs on the server's thread while the test reads the list, so adds are
            // guarded by the list itself.
            synchronized (requests) {
                // getFirst returns null when no Cookie header was sent, and concatenation writes
                // it as "null".
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                        + exchange.getRequestHeaders().getFirst("Cookie") + " " + body.toString("UTF-8"));
            }
            // Every reply sets sid=s1 on path /, so every call after the first one carries it.
            exchange.getResponseHeaders().add("Set-Cookie", "sid=s1; Path=/");
            byte[] reply = "{\"code\":0,\"msg\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // Set before any service is built, so all the services made in the test pick it up.
        System.setProperty("focus.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        System.clearProperty("focus.server");
        OkCookieManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        server.stop(0);
    }

    @Test
    public void everyHostReachesTheSetServer() throws Exception {
        // AppService is built without a base URL argument, yet its call is still sent to the set
        // server.
        HttpResult<?> index = ServiceFactory.getService(AppService.class).getIndex("110").execute().body();
        assertEquals(0, index.getCode());
        assertNull(index.getData());

        // LinkedHashMap keeps passport ahead of password, the order the expected form body checks.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("passport", "13812345678");
        form.put("password", NetStringUtil.getMD5("123456"));
        ServiceFactory.getService(SignService.class, "https://login.example/").signInWithPwd(form).execute();
        ServiceFactory.getService(SignService.class, "https://login.example/").getWeiboUserInfo("t", "9").execute();
        ServiceFactory.getService(ReqService.class, "http://ads.example/").getAdData().execute();

        // The first call has no cookie yet, giving "null", and a GET has an empty body, which
        // leaves the trailing space.
        assertEquals("GET /index.json?areaCode=110 null ", requests.get(0));
        // The cookie the server set comes back with the next calls.
        assertEquals("POST /login/loginByPassport sid=s1 passport=13812345678&password=e14fcd72fc01736928c70c08a0328de5",
                requests.get(1));
        assertEquals("GET /2/users/show.json?access_token=t&uid=9 sid=s1 ", requests.get(2));
        // The query comes with the call even though getAdData takes no arguments.
        assertEquals("GET /focus_say?cityId=252&adposId=105001 sid=s1 ", requests.get(3));
    }
}
