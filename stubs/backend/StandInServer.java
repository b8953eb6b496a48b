package backend;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Stand-in backend (stubs/backend), not the app's real server, which can't be had here: a small
 * HTTP server (the JDK's com.sun.net.httpserver and Gson) on this machine's loopback address that
 * answers the REST endpoints the app's jobs call, with the paths, verbs, headers and JSON of the
 * app's Retrofit interfaces, from the data it holds in memory ({@link Data}, seeded from
 * stubs/backend/seed.json). The app reaches it only through its tester-address setting
 * ("selectedIp" = http://127.0.0.1:PORT). Tests start it in-process with {@code start(0)}; the
 * README starts it standalone through {@link #main}. Every route needs a live session token in the
 * Authorization header unless it is registered with {@link #routeOpen}.
 */
public final class StandInServer {
    public static final Gson GSON = new Gson();

    /** Each part registers its endpoints from a file of its own: one line per part. */
    private static final List<Consumer<StandInServer>> PARTS = List.of(
            ShellApi::register,
            OrganizationsApi::register,
            NomenclatureApi::register,
            FinancesApi::register,
            OperationsApi::register,
            SalesApi::register,
            SuppliesApi::register,
            ReportsApi::register,
            StockApi::register
    );

    private final HttpServer http;
    private final ExecutorService executor;
    private final Data data;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(HttpServer http, Data data) {
        this.http = http;
        this.data = data;
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        PARTS.forEach(part -> part.accept(this));
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        Data data = Data.load(Path.of("stubs", "backend", "seed.json"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http, data);
        http.start();
        return server;
    }

    /** E.g. "http://127.0.0.1:PORT/". */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Data data() {
        return data;
    }

    /** An endpoint that needs a signed-in user; the pattern may hold {name} segments. */
    public void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, pathPattern, handler, true));
    }

    /** An endpoint that answers without a session (sign-in, password recovery). */
    public void routeOpen(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, pathPattern, handler, false));
    }

    /** A test's own call: the company has paid for this tariff (e.g. "STANDARD") and is unblocked. */
    public void setPaid(String tariffType) {
        synchronized (data) {
            data.tariffType = tariffType;
            data.companyBlocked = false;
        }
    }

    /** A test's own call: every session expires, so the next call needs a token refresh. */
    public void expireSessions() {
        data.expireSessions();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            Route best = null;
            Map<String, String> params = null;
            for (Route route : routes) {
                Map<String, String> match = route.match(method, path);
                if (match != null && (best == null || route.literals > best.literals)) {
                    best = route;
                    params = match;
                }
            }
            if (best == null) throw Response.fail(404, "Нет такого метода: " + method + " " + path);
            Request request = new Request(data, exchange, params);
            synchronized (data) {
                if (best.needsSession) request.user();
                response = Response.of(best.handler.handle(request));
            }
        } catch (Response.Fail fail) {
            response = fail.response;
        } catch (JsonParseException e) {
            response = Response.error(400, "Неверный JSON: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(500, String.valueOf(e));
        }
        if (response.status >= 400) {
            System.err.println("stand-in backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + " -> " + response.status + " " + new String(response.body, StandardCharsets.UTF_8));
        }
        try {
            response.send(exchange);
        } finally {
            exchange.close();
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final boolean needsSession;
        final int literals;

        Route(String method, String pattern, Handler handler, boolean needsSession) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
            this.needsSession = needsSession;
            int count = 0;
            for (String s : segments) if (!s.startsWith("{")) count++;
            this.literals = count;
        }

        Map<String, String> match(String requestMethod, String path) {
            String[] parts = path.split("/");
            if (!method.equals(requestMethod) || parts.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String value = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
                if (segments[i].startsWith("{")) params.put(segments[i].substring(1, segments[i].length() - 1), value);
                else if (!segments[i].equals(value)) return null;
            }
            return params;
        }
    }

    /** Starts the stand-in backend standalone; args: [port] (default 8080). */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at " + server.url()
                + " (the app's tester address: " + server.url().replaceAll("/$", "") + ")");
        Thread.currentThread().join();
    }
}
