/*
 * Runs the real ResultCallback against a local HTTP server and checks that each outcome reaches
 * one of three hooks. The reply status is a field the test sets before each call, so one server
 * produces both a success and an HTTP error. A port with nothing listening produces a transport
 * failure. The callback is posted to the main looper, which the test runs by hand, so enqueue
 * idles and polls until a hook fires or ten seconds pass.
 */
package sohu.focus.home.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;
import sohu.focus.home.model.bean.AdModel;
import sohu.focus.home.net.api.ReqService;

/** ResultCallback as Retrofit calls it: each outcome reaches its own hook on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class ResultCallbackTest {

    private HttpServer server;
    /**
     * Read by the handler for every reply, so each enqueue gets the status set just before it.
     */
    private int status;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which the tests read back from the address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/focus_say", exchange -> {
            // Every status gets the same body; code 7 lets the success case show that the body
            // really was parsed.
            byte[] body = "{\"code\":7,\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ReqService service(int port) {
        return ServiceFactory.getService(ReqService.class, "http://127.0.0.1:" + port + "/");
    }

    /** Enqueues the call and runs the main looper until a hook reports which one it was. */
    private String enqueue(ReqService service, AtomicReference<Object> payload) throws InterruptedException {
        AtomicReference<String> hook = new AtomicReference<>();
        service.getAdData().enqueue(new ResultCallback<AdModel>() {
            @Override
            protected void onSuccess(AdModel model) {
                payload.set(model);
                // Reporting "off-main" instead of "success" makes the assertion fail if success
                // arrived on another thread.
                hook.set(Looper.myLooper() == Looper.getMainLooper() ? "success" : "off-main");
            }

            @Override
            protected void onResponseFailure(Response<AdModel> response) {
                payload.set(response.code());
                hook.set("responseFailure");
            }

            @Override
            protected void onRequestFailure(Throwable thr) {
                payload.set(thr);
                hook.set("requestFailure");
            }
        });
        // The wait is capped at ten seconds; if no hook fires, null is returned and the assertion
        // fails.
        long end = System.currentTimeMillis() + 10000;
        while (hook.get() == null && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper, which is where the callback is delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return hook.get();
    }

    @Test
    public void eachReplyReachesItsHook() throws Exception {
        AtomicReference<Object> payload = new AtomicReference<>();
        ReqService service = service(server.getAddress().getPort());

        status = 200;
        assertEquals("success", enqueue(service, payload));
        // The 7 from the reply body comes back through getCodeX.
        assertEquals(7, ((AdModel) payload.get()).getCodeX());

        status = 503;
        assertEquals("responseFailure", enqueue(service, payload));
        // A 503 status goes to onResponseFailure, with the status code as the payload.
        assertEquals(503, payload.get());

        int closedPort;
        // The socket is bound only to learn a free port and is closed at once, so the call to that
        // port fails with an IOException instead of getting a reply.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("requestFailure", enqueue(service(closedPort), payload));
        assertNotNull(payload.get());
        assertTrue(payload.get() instanceof java.io.IOException);
    }
}
