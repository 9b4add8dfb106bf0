package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server, which can't be had here: the content and user API (AppService,
 * UserService), the sign-in server (SignService, with the Weibo and WeChat URLs it names), the ad
 * server (ReqService) and the image hosts, all on 127.0.0.1 at one port. The app reaches it through
 * the focus.server setting. Content comes from the JSON files under stubs/server/data; user state is
 * kept in memory. Sign-in and ads are plain stand-ins.
 * <p>
 * Start: {@code StubServer.start(0)} (a free port; {@link #port()} tells which), {@link #stop()};
 * or {@code main} with the port as its argument.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Where the data files are: -Dstubserver.data, else stubs/server/data under the working dir. */
    static final File DATA_DIR = new File(System.getProperty("stubserver.data", "stubs/server/data"));

    /** One endpoint: gets the request, returns a JsonElement (sent as JSON) or byte[] (a PNG). */
    interface Route {
        Object handle(Req req) throws Exception;
    }

    private final HttpServer http;
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    final String base;
    final ContentApi content;
    final UserApi users;
    final SignApi sign;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        content = new ContentApi(this);
        users = new UserApi(this);
        sign = new SignApi(this);
        content.register();
        users.register();
        sign.register();
        on("GET", "img/{name}", r -> placeholder(r.path(1)));
        on("GET", "upload/{name}", r -> images.get(r.path(1)));
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL the app's focus.server setting takes, e.g. http://127.0.0.1:8580/ */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to a mobile (also printed on the console), or null. */
    public String mobileCaptcha(String mobile) {
        return sign.smsCodes.get(mobile);
    }

    /** The picture code drawn last, whatever its imgkey, or null. */
    public String lastPictureCaptcha() {
        return sign.lastImgCode;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8580);
        System.out.println("Stub server listening on port " + server.port() + " (" + server.base + ")");
    }

    /** Registers a route; {name} in the pattern matches one path segment. */
    void on(String method, String pattern, Route route) {
        Pattern p = Pattern.compile("/" + pattern.replace(".", "\\.").replaceAll("\\{\\w+\\}", "([^/]+)"));
        routes.add(new Object[]{method, p, route});
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Object body = null;
            boolean found = false;
            for (Object[] r : routes) {
                Matcher m = ((Pattern) r[1]).matcher(path);
                if (m.matches()) {
                    if (!r[0].equals(ex.getRequestMethod())) {
                        continue;
                    }
                    found = true;
                    body = ((Route) r[2]).handle(new Req(ex, m));
                    break;
                }
            }
            if (!found || body == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (body instanceof byte[]) {
                send(ex, 200, "image/png", (byte[]) body);
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson((JsonElement) body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    /** The {code, msg, data} envelope of HttpResult. */
    static JsonObject result(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** Reads a JSON data file, without its "about" note. */
    static JsonObject load(String name) {
        try {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA_DIR, name).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            o.remove("about");
            return o;
        } catch (IOException e) {
            throw new IllegalStateException("stub server data file missing: " + new File(DATA_DIR, name).getAbsolutePath(), e);
        }
    }

    /** A relative image path of the data resolved against this server (absolute URLs stay). */
    String url(String path) {
        return path == null || path.isEmpty() || path.contains("://") ? path : base + path;
    }

    /** Keeps an uploaded image and returns the URL it is served at. */
    String keepImage(byte[] bytes) {
        String name = "u" + (images.size() + 1) + ".png";
        images.put(name, bytes);
        return base + "upload/" + name;
    }

    /** A small solid PNG whose colour follows from its name. */
    private byte[] placeholder(String name) throws IOException {
        int[] palette = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0x90A4AE};
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = palette[Math.abs(name.hashCode() % palette.length)];
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        return png(img);
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** One request: path groups, query and form parameters, cookies; a cookie can be set on the reply. */
    static class Req {
        final HttpExchange ex;
        final Matcher match;
        final Map<String, String> params = new HashMap<>();

        Req(HttpExchange ex, Matcher match) throws IOException {
            this.ex = ex;
            this.match = match;
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                try (InputStream in = ex.getRequestBody()) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) > 0; ) {
                        buf.write(b, 0, n);
                    }
                    parse(new String(buf.toByteArray(), StandardCharsets.UTF_8));
                }
            }
        }

        private void parse(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }

        String path(int group) throws UnsupportedEncodingException {
            return URLDecoder.decode(match.group(group), "UTF-8");
        }

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user: the X-SohuPassport-UId parameter or header, else the focusinf cookie set at sign-in. */
        String uid() {
            String uid = get("X-SohuPassport-UId");
            if (uid.isEmpty() && ex.getRequestHeaders().getFirst("X-SohuPassport-UId") != null) {
                uid = ex.getRequestHeaders().getFirst("X-SohuPassport-UId");
            }
            if (uid.isEmpty()) {
                String cookies = ex.getRequestHeaders().getFirst("Cookie");
                for (String c : cookies == null ? new String[0] : cookies.split(";\\s*")) {
                    if (c.startsWith("focusinf=")) {
                        uid = c.substring("focusinf=".length());
                    }
                }
            }
            return uid;
        }

        void setCookie(String name, String value) {
            ex.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/");
        }
    }
}
