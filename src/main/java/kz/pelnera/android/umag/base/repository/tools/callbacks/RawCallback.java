/*
 * Lets implementers take only the response body, which the default Response handler extracts and
 * passes on.
 */
package kz.pelnera.android.umag.base.repository.tools.callbacks;

import retrofit2.Response;

public interface RawCallback<T> extends RepoCallback<T> {

    void onResponse(T body);

    default void onResponse(Response<T> response) {
        onResponse(response.body());
    }
}
