/*
 * Process-wide LiveData of the token status, created lazily by get(). setStatus posts only real
 * changes, and because it uses postValue it may be called from any thread, with observers notified
 * later on the main thread.
 */
package kz.pelnera.android.umag.rest.tools;

import androidx.lifecycle.LiveData;

public class TokenStatusLiveData extends LiveData<TokenStatus> {


    private static TokenStatusLiveData instance;

    /**
     * This is compared instead of getValue because posted values arrive later, so getValue may
     * still show an older status.
     */
    private volatile TokenStatus lastPosted = TokenStatus.OK;

    private TokenStatusLiveData() {
        this.postValue(TokenStatus.OK);
    }

    public static TokenStatusLiveData get() {
        if (instance == null) {
            instance = new TokenStatusLiveData();
        }
        return TokenStatusLiveData.instance;
    }

    public void setStatus(TokenStatus newValue) {
        // Skips the post when the value already matches the last posted one.
        if (newValue == lastPosted) {
            return;
        }

        lastPosted = newValue;
        this.postValue(newValue);
    }

    @Override
    public TokenStatus getValue() {
        return super.getValue();
    }

    @Override
    protected void setValue(TokenStatus value) {
        super.setValue(value);
    }

}
