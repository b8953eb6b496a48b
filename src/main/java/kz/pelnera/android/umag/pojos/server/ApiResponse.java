package kz.pelnera.android.umag.pojos.server;

/**
 * The body of a change request's answer; its callers only need to know that it arrived, and some
 * show the server's message about it.
 */
public class ApiResponse {
    public String msg;
}
