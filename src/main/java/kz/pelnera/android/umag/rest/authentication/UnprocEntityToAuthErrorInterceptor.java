/*
 * Rewrites responses with the UNPROCESSABLE_ENTITY or TOO_MANY_REQUEST codes so that the response
 * message carries the body text. The status code and the other response fields stay as they were,
 * and every other response passes through unchanged.
 */
package kz.pelnera.android.umag.rest.authentication;

import java.io.IOException;

import kz.pelnera.android.umag.rest.HttpCodes;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UnprocEntityToAuthErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == HttpCodes.UNPROCESSABLE_ENTITY || response.code() == HttpCodes.TOO_MANY_REQUEST) {
            return buildNewResponse(response);
        }
        return response;
    }

    private Response buildNewResponse(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // The whole body is read as UTF-8 text; a response with no body gets an empty message.
        String errorMessage = responseBody != null ? responseBody.source().readUtf8() : "";
        return response.newBuilder().message(errorMessage).build();
    }
}
