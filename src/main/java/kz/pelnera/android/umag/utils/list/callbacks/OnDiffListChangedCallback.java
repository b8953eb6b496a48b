package kz.pelnera.android.umag.utils.list.callbacks;

import androidx.databinding.ObservableList;

/**
 * A list callback for ObservableDiffArrayList: every event does nothing unless overridden, range
 * changes may carry the diff payload, and onUpdateCompleted follows each update.
 */
public abstract class OnDiffListChangedCallback<OL extends ObservableList> extends ObservableList.OnListChangedCallback<OL> {

    @Override
    public void onChanged(OL sender) {
    }

    @Override
    public void onItemRangeChanged(OL sender, int positionStart, int itemCount) {
    }

    public void onItemRangeChanged(OL sender, int positionStart, int itemCount, Object payload) {
        onItemRangeChanged(sender, positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(OL sender, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeMoved(OL sender, int fromPosition, int toPosition, int itemCount) {
    }

    @Override
    public void onItemRangeRemoved(OL sender, int positionStart, int itemCount) {
    }

    public void onUpdateCompleted(OL sender) {
    }
}
