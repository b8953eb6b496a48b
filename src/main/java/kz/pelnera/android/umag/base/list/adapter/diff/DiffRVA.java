/*
 * The constructor registers a callback on the shared list that turns each list event into the
 * matching notify call. From then on the list, through its update or its mutators, drives the
 * RecyclerView. Binding sets a click listener that looks up the row's position at click time.
 * Subclasses only bind an item to a holder. removeListChangeCallback undoes the registration;
 * until it is called, the list keeps a reference to this adapter.
 */
package kz.pelnera.android.umag.base.list.adapter.diff;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingRVA;
import kz.pelnera.android.umag.base.list.adapter.listeners.OnItemClickListener;
import kz.pelnera.android.umag.utils.list.callbacks.OnDiffListChangedCallback;

/**
 * An adapter over an ObservableDiffArrayList: the list's changes, with their payloads, become
 * the adapter's notifications, and a click on a row goes to the click listener.
 */
public abstract class DiffRVA<Item, Holder extends ViewDataBindingHolder> extends ViewDataBindingRVA<Holder> {

    protected final ObservableDiffArrayList<Item> observableItemsList;
    protected OnItemClickListener<Item> mClickListener;
    private Runnable onItemInsertedOnTopCallback;
    private final OnDiffListChangedCallback<ObservableList<Item>> listChangeCallback;

    public DiffRVA(ObservableDiffArrayList<Item> observableItemsList) {
        this.observableItemsList = observableItemsList;
        // Each list event maps one-to-one to a notify call. A payload-carrying change passes its
        // payload through, and a plain change passes none.
        listChangeCallback = new OnDiffListChangedCallback<ObservableList<Item>>() {
            @Override
            public void onChanged(ObservableList<Item> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<Item> sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(ObservableList<Item> sender, int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(ObservableList<Item> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
                // The top-insert callback runs only when an inserted range starts at 0, and only
                // after the adapter has been notified. For example, an insert at (0, 3) runs it,
                // but an insert at (5, 1) does not.
                if (positionStart == 0 && onItemInsertedOnTopCallback != null) {
                    onItemInsertedOnTopCallback.run();
                }
            }

            @Override
            public void onItemRangeMoved(ObservableList<Item> sender, int fromPosition, int toPosition, int itemCount) {
                // A range move becomes itemCount single moves at matching offsets. For example,
                // from 2 to 5 with count 2 gives 2→5 and then 3→6. ObservableDiffArrayList only
                // sends count 1.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Item> sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        };
        // From here the list holds this adapter through the callback, so the adapter stays
        // reachable as long as the list does, until removeListChangeCallback is called.
        observableItemsList.addOnListChangedCallback(listChangeCallback);
    }

    /**
     * Called after items are inserted at the top of the list.
     */
    public void setOnItemInsertedOnTopCallback(Runnable callback) {
        this.onItemInsertedOnTopCallback = callback;
    }

    /**
     * Stops this adapter following its list.
     */
    public void removeListChangeCallback() {
        // Removes only this adapter's own callback. Callbacks added through
        // addOnListChangedCallback stay on the list.
        observableItemsList.removeOnListChangedCallback(listChangeCallback);
    }

    public void setOnClickListener(OnItemClickListener<Item> clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Registers directly on the underlying list, so the callback sees the same events as the
     * adapter and outlives removeListChangeCallback.
     */
    public void addOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<Item>> callback) {
        observableItemsList.addOnListChangedCallback(callback);
    }

    /**
     * The shown list itself, not a copy.
     */
    public List<Item> getList() {
        // Changing the returned list through its add, remove or set fires the list's callbacks, so
        // the adapter is notified as well.
        return observableItemsList;
    }

    public Item getItem(int position) {
        return observableItemsList.get(position);
    }

    @Override
    public int getItemCount() {
        return observableItemsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A new listener is set on every bind. The position is read at click time because the row
        // may have moved since it was bound. The guard skips NO_POSITION (-1) and positions left
        // stale by a removal.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAbsoluteAdapterPosition();
            if (mClickListener != null && adapterPosition >= 0 && adapterPosition < getItemCount()) {
                mClickListener.itemSelected(adapterPosition, getItem(adapterPosition));
            }
        });
        onBindViewHolder(holder, getItem(position));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a change that carries a payload still rebinds the whole row
        // through the item overload.
        onBindViewHolder(holder, position);
    }

    /**
     * Subclasses bind one item to a holder. It is called after the click listener is set, with the
     * item at the bound position.
     */
    public abstract void onBindViewHolder(Holder holder, Item item);
}
