package kz.pelnera.android.umag.base.repository.tools.canary;

import androidx.annotation.Nullable;

/**
 * Data with its loading status and, on error, a message to show.
 */
public class Resource<T> {

    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    public Resource(Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
