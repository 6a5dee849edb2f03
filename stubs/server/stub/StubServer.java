// Stand-in for the app's own backend (network.api.ApiClient.BASE_URL), which can't be had here: a small
// HTTP server on this machine answering the POST endpoints of network.api.ApiService from the data files
// in stubs/server/data, computed from each request. Failures answer HTTP 418 with a BaseResponse body
// ({"status": code, "error": text}), as the app's callbacks read them. Files under stubs/server/files are
// served under <base>files/; a data string starting with "files/" is answered as an absolute URL.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {
    /** One endpoint: the answer to a request body (a JSON tree, or a model object for Gson). */
    public interface Route {
        Object answer(JsonObject body) throws Failure;
    }

    /** A failure answered as HTTP 418 (or the given code) with {"status": status, "error": message}. */
    public static class Failure extends Exception {
        final int code;
        final String status;

        public Failure(String status, String message) {
            this(418, status, message);
        }

        public Failure(int code, String status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    public static final String PREFIX = "/id/6/";
    static final File ROOT = new File(System.getProperty("stub.root", "stubs/server"));
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    static final Map<String, JsonElement> DATA = new ConcurrentHashMap<>();
    static final AtomicInteger busy = new AtomicInteger();
    static volatile long lastAnswer;
    private static String base;

    static {
        AppRoutes.register(ROUTES);
        AccountRoutes.register(ROUTES);
        ArticleRoutes.register(ROUTES);
        PdfRoutes.register(ROUTES);
        PushRoutes.register(ROUTES);
        NewsRoutes.register(ROUTES);
        CouponRoutes.register(ROUTES);
        GuideRoutes.register(ROUTES);
    }

    /** Starts the server once on a free loopback port and points the app at it (api.base.url). */
    public static synchronized String start() throws IOException {
        if (base == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
        }
        System.setProperty("api.base.url", base);
        return base;
    }

    /** True when no request is being answered and none was answered in the last quietMillis. */
    public static boolean isQuiet(long quietMillis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswer >= quietMillis;
    }

    /** The data file stubs/server/data/name.json, read once and then kept (routes may change it). */
    public static JsonElement data(String name) {
        return DATA.computeIfAbsent(name, n -> {
            try (Reader r = new InputStreamReader(Files.newInputStream(new File(ROOT, "data/" + n + ".json").toPath()), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Replaces a data file's content for the rest of the run (tests set up the server's data with it). */
    public static void setData(String name, JsonElement content) {
        DATA.put(name, content);
    }

    /** A string field of the request, or null; a value sent as a JSON-quoted string is unquoted. */
    public static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    /** The request's "lang", "pl" when absent. */
    public static String lang(JsonObject body) {
        String lang = text(body, "lang");
        return lang == null ? "pl" : lang;
    }

    /** The elements of a JSON array of objects whose "lang" (when present) is the request's language. */
    public static JsonArray inLanguage(JsonArray items, JsonObject body) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonElement l = item.getAsJsonObject().get("lang");
            if (l == null || l.getAsString().equals(lang(body))) out.add(item);
        }
        return out;
    }

    /** The object of the array whose "id" equals the request's field, else a failure. */
    public static JsonObject byId(JsonArray items, JsonObject body, String key) throws Failure {
        String id = text(body, key);
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        throw new Failure("1", "Nie znaleziono: " + id);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(PREFIX + "files/")) {
                File file = new File(ROOT, path.substring(PREFIX.length()));
                if (file.isFile() && file.getCanonicalPath().startsWith(new File(ROOT, "files").getCanonicalPath())) {
                    byte[] bytes = Files.readAllBytes(file.toPath());
                    // as a web server does for a static file: its version tag
                    exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(bytes)) + "\"");
                    send(exchange, 200, bytes, null);
                } else {
                    send(exchange, 404, new byte[0], null);
                }
                return;
            }
            Route route = ROUTES.get(path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path);
            if (route == null) {
                send(exchange, 404, new byte[0], null);
                return;
            }
            byte[] in = exchange.getRequestBody().readAllBytes();
            JsonElement request = in.length == 0 ? new JsonObject() : JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            try {
                Object answer = route.answer(request.isJsonObject() ? request.getAsJsonObject() : new JsonObject());
                JsonElement json = answer instanceof JsonElement ? ((JsonElement) answer).deepCopy() : GSON.toJsonTree(answer);
                send(exchange, 200, GSON.toJson(absolute(json)).getBytes(StandardCharsets.UTF_8), "application/json");
            } catch (Failure f) {
                JsonObject error = new JsonObject();
                error.addProperty("status", f.status);
                error.addProperty("error", f.getMessage());
                send(exchange, f.code, GSON.toJson(error).getBytes(StandardCharsets.UTF_8), "application/json");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, new byte[0], null);
        } finally {
            lastAnswer = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    /** Turns every "files/..." string of the answer into an absolute URL on this server. */
    private static JsonElement absolute(JsonElement json) {
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) e.setValue(absolute(e.getValue()));
        } else if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, absolute(array.get(i)));
        } else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() && json.getAsString().startsWith("files/")) {
            return new JsonPrimitive(base + json.getAsString());
        }
        return json;
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes, String type) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
