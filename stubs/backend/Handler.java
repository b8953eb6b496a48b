package backend;

/**
 * Stand-in backend (stubs/backend): one endpoint of the stand-in server. The object it returns is
 * sent as JSON (Gson); a {@link Response} gives a status, headers or a raw body; null sends an
 * empty 200.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Request r) throws Exception;
}
