/*
 * Wraps a Retrofit call result. One constructor takes a response and the other a failure. On an
 * error response, the text comes from parsing the error body, with the HTTP status message as the
 * fallback.
 */
package kz.pelnera.android.umag.base.repository.tools;

import androidx.annotation.Nullable;

import java.io.IOException;

import kz.pelnera.android.umag.pojos.server.ErrorMessage;
import kz.pelnera.android.umag.utils.parser.TypeParser;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The outcome of one call: its HTTP code and body, or the server's error message (or the
 * failure's message when no response came).
 */
public class ApiResponse<T> {

    public final int code;
    @Nullable
    public final T body;
    @Nullable
    private final String errorMessage;

    public ApiResponse(Throwable error) {
        // With no response, a failure counts as a server error, so isSuccessful() gives false.
        code = 500;
        body = null;
        errorMessage = error.getMessage();
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            body = null;
            errorMessage = readErrorMessage(response.errorBody(), response.message());
        }
    }

    /**
     * Example: 204 counts as success, 304 does not.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Reads the body text, treating a read error like an absent body, and gives the parsed
     * message, or fallback when parsing yields null.
     */
    private static String readErrorMessage(@Nullable ResponseBody errorBody, String fallback) {
        String text = null;
        if (errorBody != null) {
            try {
                text = errorBody.string();
            } catch (IOException ignored) {
            }
        }
        ErrorMessage message = new TypeParser.ErrorMessageParser().parse(text);
        return message == null ? fallback : message.messageOrDefault(fallback);
    }
}
