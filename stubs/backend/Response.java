package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in backend (stubs/backend): an answer with a status, headers and a body. Errors carry the
 * JSON the app's ErrorMessage reads ({"status", "message"}).
 */
public final class Response {
    final int status;
    final byte[] body;
    final String contentType;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Response(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    public static Response json(int status, Object body) {
        return new Response(status, StandInServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }

    public static Response json(Object body) {
        return json(200, body);
    }

    public static Response text(String body) {
        return new Response(200, body.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    public static Response empty() {
        return new Response(200, new byte[0], null);
    }

    public static Response error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        return json(status, body);
    }

    /** Thrown by a handler (or Request's helpers) to answer with an error. */
    public static Fail fail(int status, String message) {
        return new Fail(error(status, message));
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    static Response of(Object result) {
        if (result instanceof Response) return (Response) result;
        return result == null ? empty() : json(result);
    }

    void send(HttpExchange exchange) throws IOException {
        headers.forEach(exchange.getResponseHeaders()::set);
        if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static final class Fail extends RuntimeException {
        final Response response;

        Fail(Response response) {
            super(null, null, false, false);
            this.response = response;
        }
    }
}
