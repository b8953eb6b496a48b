package kz.pelnera.android.umag.base.list.adapter.diff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tells ObservableDiffArrayList.update which old and new items are the same item and whether
 * its content changed.
 */
public abstract class DiffCallback<T> {

    protected abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    protected abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

    /**
     * What changed in a same item with new content; handed to the adapter as the bind payload.
     */
    @Nullable
    protected Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
        return null;
    }
}
