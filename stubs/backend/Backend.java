// Stand-in for the app's backend server: answers the *.do paths from an in-memory store seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * An HTTP server on 127.0.0.1 with a free port. Answers are JSON objects: STATUS "0" is success,
 * "3" means the caller has no session (it must log in), MSG a message, OBJECT, LIST. The caller is
 * known by the SESSION cookie that a login sets.
 */
public final class Backend {

    /** One answer to one request. */
    public interface Endpoint {
        JsonObject answer(Call call);
    }

    /** One request: its query and form values, and the logged-in user, if any. */
    public static final class Call {
        public final Map<String, String> params = new HashMap<>();
        public final byte[] body;
        public JsonObject user;
        String newSession;
        boolean endSession;

        Call(byte[] body) {
            this.body = body;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** Ends the caller's session. */
        public void logout() {
            endSession = true;
        }

        /** Starts a session for the user; the answer sets its cookie. */
        public void login(JsonObject user) {
            this.user = user;
            newSession = UUID.randomUUID().toString();
        }
    }

    private static Backend running;

    public final JsonObject data;
    /** When the server started: the home list's presales end their minutes after it. */
    final long started = System.currentTimeMillis();
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Endpoint> userEndpoints = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();

    private Backend() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        AccountEndpoints.register(this);
        HomeEndpoints.register(this);
        MarketEndpoints.register(this);
        PresaleEndpoints.register(this);
        DetailEndpoints.register(this);
        TradeEndpoints.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        ShopEndpoints.register(this, server);
        server.start();
    }

    /**
     * Starts the server once per process and points the app at it (the sjs.baseUrl and
     * sjs.imageBaseUrl settings that ApiConfig reads).
     */
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            running = new Backend();
            System.setProperty("sjs.baseUrl", running.url());
            System.setProperty("sjs.imageBaseUrl", running.url() + "images/");
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers the path for anyone. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Answers the path for a logged-in user only; others get STATUS "3". */
    public void onUser(String path, Endpoint endpoint) {
        userEndpoints.put(path, endpoint);
    }

    public static JsonObject ok() {
        return answer("0", "成功");
    }

    public static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = ok();
        answer.add(key, value);
        return answer;
    }

    public static JsonObject answer(String status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("STATUS", status);
        answer.addProperty("MSG", msg);
        return answer;
    }

    /** The page (currentPage from 1, pageSize rows) of the list that the call asks for. */
    public static JsonArray page(JsonArray list, Call call) {
        int size = Integer.parseInt(call.param("pageSize")), from = (Integer.parseInt(call.param("currentPage")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, list.size()); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The user's array under the name (a user without one gets an empty one). */
    static JsonArray array(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }

    /** The first object of the list whose key has the value, or null. */
    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Call call = new Call(body);
        parse(ex.getRequestURI().getRawQuery(), call.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), call.params);
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        JsonObject answer;
        synchronized (this) {
            String session = cookie != null && cookie.startsWith("SESSION=") ? cookie.substring(8).split(";")[0] : null;
            if (session != null) {
                String userId = sessions.get(session);
                call.user = userId == null ? null : find("users", "userId", userId);
            }
            String path = ex.getRequestURI().getPath().substring(1);
            if (endpoints.containsKey(path)) {
                answer = endpoints.get(path).answer(call);
            } else if (userEndpoints.containsKey(path)) {
                answer = call.user == null ? answer("3", "登录已失效") : userEndpoints.get(path).answer(call);
            } else {
                answer = null;
            }
            if (call.endSession) {
                sessions.remove(session);
            }
            if (call.newSession != null) {
                sessions.put(call.newSession, call.user.get("userId").getAsString());
                ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + call.newSession + "; Path=/");
            }
        }
        byte[] out = answer == null ? new byte[0] : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
