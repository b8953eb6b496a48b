package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend (stubs/backend): one request as a handler sees it: path parameters, query,
 * headers, the body (JSON or form fields), the signed-in user and the store named by storeId.
 */
public final class Request {
    private final Data data;
    private final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private byte[] body;

    Request(Data data, HttpExchange exchange, Map<String, String> pathParams) {
        this.data = data;
        this.exchange = exchange;
        this.pathParams = pathParams;
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public long pathLong(String name) {
        return toLong(pathParam(name), name);
    }

    /** The first value of a query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** Every value of a repeated query parameter (a=1&a=2), in order; empty when absent. */
    public List<String> queryAll(String name) {
        List<String> values = new ArrayList<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public byte[] bytes() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }
        return body;
    }

    /** The JSON body read into the given type; null when there is no body. */
    public <T> T body(Type type) throws IOException {
        return StandInServer.GSON.fromJson(new String(bytes(), StandardCharsets.UTF_8), type);
    }

    public JsonObject bodyJson() throws IOException {
        JsonObject json = body(JsonObject.class);
        return json == null ? new JsonObject() : json;
    }

    /** A field of an application/x-www-form-urlencoded body. */
    public String form(String name) throws IOException {
        return parseForm(new String(bytes(), StandardCharsets.UTF_8)).get(name);
    }

    /** The user of the session whose token the Authorization header carries; 401 without one. */
    public Data.User user() {
        Data.Session session = data.session(header("Authorization"));
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw Response.fail(401, "Сессия истекла");
        }
        return data.user(session.userId);
    }

    /** The store of the storeId query parameter; it must belong to the user's company. */
    public Data.Store store() {
        long id = toLong(query("storeId"), "storeId");
        Data.Store store = data.store(id);
        if (store == null || store.companyId != user().companyId) throw Response.fail(404, "Нет магазина " + id);
        return store;
    }

    static long toLong(String value, String name) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw Response.fail(400, "Неверный параметр " + name + ": " + value);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
