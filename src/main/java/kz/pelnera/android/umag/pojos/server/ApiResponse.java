package kz.pelnera.android.umag.pojos.server;

/**
 * The body of a change request's answer; its callers only need to know that it arrived.
 */
public class ApiResponse {
}
