/*
 * Carries the new session token from a token-refresh reply, read from the JSON key session_token.
 */
package kz.pelnera.android.umag.pojos.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponse {
    @Expose
    @SerializedName("session_token")
    private String sessionToken;

    public String getSessionToken() {
        return sessionToken;
    }

}
