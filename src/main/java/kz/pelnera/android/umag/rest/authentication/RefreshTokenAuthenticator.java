/*
 * Retries HTTP requests that failed authentication by getting a new session token and resending
 * them with it. OkHttp calls authenticate with the failed response. A null return tells OkHttp to
 * stop and hand that response to the caller, and a returned request is sent in its place. The
 * token version and session token are stored through AccountUtil, and each stage of the refresh is
 * published through TokenStatusLiveData. refreshToken is synchronized on this instance, so
 * concurrent failures wait in turn, and the version check lets a waiting thread reuse a token that
 * another thread has just refreshed.
 */
package kz.pelnera.android.umag.rest.authentication;

import android.content.Context;

import kz.pelnera.android.umag.pojos.server.RefreshTokenResponse;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.pelnera.android.umag.rest.HttpCodes;
import kz.pelnera.android.umag.rest.sevices.AuthenticationService;
import kz.pelnera.android.umag.rest.tools.TokenStatus;
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData;
import kz.pelnera.android.umag.utils.AccountUtil;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import retrofit2.Call;

public class RefreshTokenAuthenticator implements Authenticator {

    private final Context context;
    private final TokenStatusLiveData tokenStatus;

    public RefreshTokenAuthenticator(Context context) {
        this.context = context;
        this.tokenStatus = TokenStatusLiveData.get();

    }

    @Override
    public Request authenticate(Route route, Response response) {
        if (requestWithoutSessionToken(response)) {
            return null;
        }
        // The version is read before taking the lock so refreshToken can tell later whether
        // another thread refreshed meanwhile; a version of 0 is taken as no session to refresh.
        int currentTokenVersion = AccountUtil.getCurrentTokenVersion(context);
        if (currentTokenVersion == 0) {
            return null;
        }

        return refreshToken(currentTokenVersion, response);
    }

    private synchronized Request refreshToken(final int tokenPrevVersion, final Response response) {
        // Example: threads A and B both read version 3 and A gets the lock first; if the stored
        // version is above 3 once B enters, B resends with the stored token and makes no refresh
        // call.
        if (AccountUtil.getCurrentTokenVersion(context) > tokenPrevVersion) { //Token was already refreshed by another request

            return newRequestWithSessionToken(response, AccountUtil.getSessionToken(context));

        }
        tokenStatus.setStatus(TokenStatus.REFRESHING);
        // The refresh call runs synchronously with execute on the same OkHttp thread that called
        // authenticate, while the lock is held.
        AuthenticationService userService = ApiUtils.withClient(context).create(AuthenticationService.class);
        Call<RefreshTokenResponse> tokenRefreshCall = userService.refreshToken();
        final retrofit2.Response<RefreshTokenResponse> retrofitResponseTokenRefreshResponse;
        try {
            retrofitResponseTokenRefreshResponse = tokenRefreshCall.execute();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // FORBIDDEN from the refresh call means the session cannot be renewed, so observers are
        // told UNAUTHORIZED and the original failure is passed on.
        if (retrofitResponseTokenRefreshResponse.code() == HttpCodes.FORBIDDEN) {
            tokenStatus.setStatus(TokenStatus.UNAUTHORIZED);
            return null;
        } else if (retrofitResponseTokenRefreshResponse.isSuccessful() &&
                retrofitResponseTokenRefreshResponse.body() != null) {

            String refreshedSessionToken = retrofitResponseTokenRefreshResponse.body().getSessionToken();
            // The new token is stored before the resend so that threads waiting on the lock, and
            // later requests, read the refreshed value.
            AccountUtil.updateToken(context, refreshedSessionToken);
            tokenStatus.setStatus(TokenStatus.RE_ENQUEUING);
            return newRequestWithSessionToken(response, refreshedSessionToken);
        }
        // Any other outcome, such as an error code other than FORBIDDEN or a success with no body,
        // gives no retry.
        return null;
    }

    private Request newRequestWithSessionToken(Response response, String refreshedSessionToken) {
        // OkHttp's addHeader does not accept a null value, so a missing token is sent as an empty
        // header; the token is written with no scheme prefix.
        refreshedSessionToken = refreshedSessionToken == null ? "" : refreshedSessionToken;
        return response.request().newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", refreshedSessionToken)
                .build();
    }

    /**
     * Requests sent without an Authorization header are never retried here.
     */
    private boolean requestWithoutSessionToken(Response response) {
        return response.request().header("Authorization") == null;
    }
}
