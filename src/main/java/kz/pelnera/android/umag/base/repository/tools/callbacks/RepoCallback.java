/*
 * Takes a Retrofit Response. onError returns false unless an implementer overrides it.
 */
package kz.pelnera.android.umag.base.repository.tools.callbacks;

import retrofit2.Response;

public interface RepoCallback<P> {

    void onResponse(Response<P> response);

    default boolean onError(Throwable t) {
        return false;
    }
}
