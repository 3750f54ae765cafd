/*
 * Stand-in for the app's backend and its sign-in pages (the real servers cannot be had here).
 * One small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver, JSON by Gson) that does the
 * work of each service the app calls on in-memory state, seeded from the data files beside it
 * (stubs/server/data). Each service registers its routes from its own class; paths follow the
 * app's Retrofit client interfaces. The SMS gateway is an outbox that drivers read
 * (GET /_sms/outbox?phone=...).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    public static final int DEFAULT_PORT = 8765;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A request as a handler sees it. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final List<String> groups;
        public final byte[] body;
        public final HttpExchange exchange;

        Req(HttpExchange ex, List<String> groups, byte[] body) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
            this.groups = groups;
            this.body = body;
        }

        public JsonObject json() {
            if (body.length == 0) return new JsonObject();
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public JsonElement jsonElement() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String group(int i) {
            return groups.get(i);
        }
    }

    /** What a handler answers: a status, a content type and the bytes. */
    public static final class Res {
        public final int status;
        public final String type;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Res json(Object o) {
            return json(200, o);
        }

        public static Res json(int status, Object o) {
            String s = o instanceof JsonElement ? o.toString() : GSON.toJson(o);
            return new Res(status, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Res text(int status, String s) {
            return new Res(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Res error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("message", message);
            return json(status, o);
        }
    }

    /** Thrown by a handler to answer with an error status. */
    public static final class HttpError extends RuntimeException {
        public final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public interface Handler {
        Res handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    public final State state;
    public final int port;

    public StandInServer(int port) {
        this.port = port;
        this.state = new State(this);
        state.install();
    }

    /** Registers a route; "{x}" in the path matches one path segment. */
    public void route(String method, String path, Handler handler) {
        String regex = "^" + path.replaceAll("\\{[^/]+}", "([^/]+)") + "$";
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public synchronized StandInServer start() throws IOException {
        if (server != null) return this;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            res = dispatch(ex, body);
        } catch (HttpError e) {
            res = Res.error(e.status, e.getMessage());
        } catch (Exception e) {
            res = Res.error(500, String.valueOf(e));
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Res dispatch(HttpExchange ex, byte[] body) throws Exception {
        String path = ex.getRequestURI().getPath();
        boolean pathFound = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!r.method.equals(ex.getRequestMethod())) continue;
            List<String> groups = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) groups.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            return r.handler.handle(new Req(ex, groups, body));
        }
        return Res.error(pathFound ? 405 : 404, "no route " + ex.getRequestMethod() + " " + path);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    /** Basic credentials "id:secret" of a request, or null. */
    public static String[] basicCredentials(Req req) {
        String h = req.header("Authorization");
        if (h == null || !h.startsWith("Basic ")) return null;
        String s = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
        int i = s.indexOf(':');
        return i < 0 ? null : new String[]{s.substring(0, i), s.substring(i + 1)};
    }

    /** Bearer token of a request, or null. */
    public static String bearer(Req req) {
        String h = req.header("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
    }

    /** Reads a data file of stubs/server/data from the class path. */
    public static JsonElement data(String name) {
        InputStream in = StandInServer.class.getResourceAsStream("/standin-data/" + name);
        if (in == null) throw new IllegalStateException("no data file " + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StandInServer(port).start();
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
    }
}
