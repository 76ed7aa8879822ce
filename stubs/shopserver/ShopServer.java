// Stand-in for the shop's server (HttpCode.URL), which can't be had here: a small HTTP server that
// answers the app's endpoints from seed.json and from what earlier requests stored in memory, and
// serves the pictures its answers name (img/*, a placeholder).
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShopServer {

    /** Answers one endpoint: returns the reply's "data", or throws Fail for another status. */
    interface Handler {
        Object handle(Map<String, String> p) throws Fail;
    }

    /** A reply whose status is not 1; the codes are those of the app's RequestCode table. */
    static class Fail extends Exception {
        final int status;

        Fail(int status) {
            super("status " + status);
            this.status = status;
        }
    }

    /** A reply that is not the JSON envelope: a page or a picture, sent as it is. */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    static final Gson GSON = new Gson();
    /** The placeholder picture: a plain grey square, 64 by 64 (PNG). */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAIAAAAlC+aJAAAATElEQVR42u3PMQ0AAAwDoPrXVlGVsHsJOCB9LgICAg"
            + "ICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgIClwFFIkI7EKRuHwAAAABJRU5ErkJggg==");
    final JsonObject seed;
    final Map<String, Handler> handlers = new HashMap<>();
    /** Accounts by user id, and the user id of each signed-in token (filled by the login endpoints). */
    final Map<String, JsonObject> users = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** What requests store that belongs to no account (each Api keeps its own top-level keys). */
    final JsonObject state = new JsonObject();
    /** The SMS service's outbox: the last code sent to each phone. */
    public final Map<String, String> sms = new java.util.concurrent.ConcurrentHashMap<>();
    /** Paths of outside services (WeChat's code exchange) whose answer is the handler's object alone. */
    final java.util.Set<String> bare = new java.util.HashSet<>();
    private HttpServer http;
    private ExecutorService pool;

    ShopServer(HttpServer http) {
        this.http = http;
        seed = new JsonObject();
        handlers.put("img/*", p -> new Raw("image/png", PICTURE));
        addSeed("seed.json");
        HomeApi.register(this);
        UserApi.register(this);
        BrowseApi.register(this);
        GoodsApi.register(this);
        ProfileApi.register(this);
        OrderApi.register(this);
        MoneyApi.register(this);
        CenterApi.register(this);
        RewardApi.register(this);
        AfterSaleApi.register(this);
    }

    /**
     * Adds the top-level entries of a seed file beside this class to the seed. The seed writes its
     * pictures http://127.0.0.1/img/NAME; they are answered as this server's own (picture(NAME)).
     */
    void addSeed(String name) {
        String text;
        try (InputStream in = ShopServer.class.getResourceAsStream(name)) {
            text = new String(readAll(in), StandardCharsets.UTF_8).replace("http://127.0.0.1/img/", picture(""));
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            seed.add(e.getKey(), e.getValue());
        }
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one). */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.createContext("/", server::serve);
        server.pool = Executors.newFixedThreadPool(4);
        server.http.setExecutor(server.pool);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server stand-in at " + server.url());
    }

    /** The base URL the app puts before each endpoint path (HttpCode.URL). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/Api/";
    }

    /** The URL of a picture this server serves: every img/ path answers the placeholder. */
    public String picture(String name) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/img/" + name;
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/Api/", "").replaceFirst("^/", "");
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        JsonObject reply = new JsonObject();
        Object data = null;
        Handler handler = handlers.get(path.startsWith("img/") ? "img/*" : path);
        synchronized (this) {
            try {
                if (handler == null) {
                    throw new Fail(1003);
                }
                reply.addProperty("status", 1);
                data = handler.handle(p);
                reply.add("data", data instanceof Raw ? null : GSON.toJsonTree(data));
                if (bare.contains(path)) {
                    reply = reply.getAsJsonObject("data");
                }
            } catch (Fail f) {
                reply = new JsonObject();
                reply.addProperty("status", f.status);
            }
        }
        Raw raw = data instanceof Raw ? (Raw) data : null;
        byte[] out = raw != null ? raw.body : reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? raw.type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A deep copy of a seed entry, so that answers never change the seed. */
    JsonElement seed(String name) {
        return seed.get(name).deepCopy();
    }

    static int intParam(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The request's signed-in account, or null when its token is empty or unknown. */
    JsonObject userOrNull(Map<String, String> p) {
        String id = tokens.get(p.get("token"));
        return id == null ? null : users.get(id);
    }

    /** The request's signed-in account; status 1001, the app's "not logged in", otherwise. */
    JsonObject user(Map<String, String> p) throws Fail {
        JsonObject user = userOrNull(p);
        if (user == null) {
            throw new Fail(1001);
        }
        return user;
    }

    static int pages(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    /** Page number page (from 1) of size entries; empty past the end. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }
}
