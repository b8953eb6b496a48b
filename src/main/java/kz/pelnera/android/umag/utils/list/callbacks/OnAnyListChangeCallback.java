/*
 * Collapses every range event from an ObservableList, and onUpdateCompleted, into a single
 * onChanged(sender) call and drops positions and counts, so a subclass reacts to any change in one
 * place.
 */
package kz.pelnera.android.umag.utils.list.callbacks;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableList;

public abstract class OnAnyListChangeCallback<OL extends ObservableList> extends OnDiffListChangedCallback<OL> {
    /**
     * Silences Android lint's WrongThread check on the onChanged call; it adds no thread
     * switching.
     */
    @SuppressLint("WrongThread")
    @Override
    public void onItemRangeMoved(OL sender, int fromPosition, int toPosition, int itemCount) {
        onChanged(sender);
    }

    @SuppressLint("WrongThread")
    @Override
    public void onItemRangeChanged(OL sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @SuppressLint("WrongThread")
    @Override
    public void onItemRangeInserted(OL sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @SuppressLint("WrongThread")
    @Override
    public void onItemRangeRemoved(OL sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    public void onUpdateCompleted(OL sender){
        onChanged(sender);
    }
}
