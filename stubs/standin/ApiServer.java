/*
 * Stand-in for the app's platform API server, which can't be had here: a small HTTP server on 127.0.0.1 that answers
 * the paths the app calls with {code, msg, data}, computing each reply from the request and the state it keeps in
 * memory. Each area registers its paths (see the *Endpoints classes beside this one).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer {
    /** Answers one request: its JSON body (empty object when none) and the server, to read and change the state. */
    public interface Handler {
        Object handle(JsonObject body, Request request);
    }

    /** What a handler may read besides the body. */
    public static final class Request {
        public final String path;
        public final String token;

        Request(String path, String token) {
            this.path = path;
            this.token = token;
        }
    }

    public static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** State shared by the areas' endpoints, by name. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        StartEndpoints.register(this);
        LoginEndpoints.register(this);
        HomeEndpoints.register(this);
        TrackingEndpoints.register(this);
        PollingEndpoints.register(this);
        RoomEndpoints.register(this);
        LotteryEndpoints.register(this);
        MineEndpoints.register(this);
    }

    /** Starts a server on the given port of 127.0.0.1 (0: any free port). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Serves a file's bytes at a path (a download, a page). */
    public void file(String path, byte[] content) {
        files.put(path, content);
    }

    public static Map<String, Object> ok(Object data) {
        return reply(0, "success", data);
    }

    public static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            byte[] file = files.get(path);
            Handler handler = routes.get(path);
            if (file != null) {
                out = file;
                type = path.endsWith(".html") || !path.contains(".") ? "text/html; charset=utf-8" : "application/octet-stream";
            } else if (handler != null) {
                String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                Object reply = handler.handle(body, new Request(path, exchange.getRequestHeaders().getFirst("token")));
                out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                out = GSON.toJson(reply(404, "no such path: " + path, null)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(reply(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
