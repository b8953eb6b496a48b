/*
 * A list of items that lets callbacks watch its changes. update replaces the whole content in one
 * go: it diffs a copy of the old content against the new, swaps the content without firing events,
 * then replays the diff as insert, remove, move and change events, each with the payload the
 * DiffCallback gives. The single-item mutators notify directly instead. DiffRVA registers here and
 * forwards these events to the RecyclerView. Change payloads and onUpdateCompleted go only to
 * callbacks that are OnDiffListChangedCallback; plain callbacks get the change without a payload.
 */
package kz.pelnera.android.umag.base.list.adapter.diff;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kz.pelnera.android.umag.utils.list.callbacks.OnDiffListChangedCallback;

/**
 * An observable list whose update(newItems) replaces the content and reports only the
 * differences, as the DiffCallback finds them, to its callbacks. Callbacks that are
 * OnDiffListChangedCallback also get the change payloads and onUpdateCompleted.
 */
public class ObservableDiffArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private final DiffCallback<T> diffCallback;
    /**
     * Each notification loop iterates a snapshot, so a callback may add or remove callbacks while
     * being notified without a ConcurrentModificationException.
     */
    private final List<OnListChangedCallback<? extends ObservableList<T>>> callbacks = new CopyOnWriteArrayList<>();

    public ObservableDiffArrayList(DiffCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    /**
     * Replaces the content by newItems (null is an empty list).
     */
    public void update(@Nullable Collection<? extends T> newItems) {
        // Both sides are copied before diffing, so the diff uses fixed lists, and later changes to
        // newItems do not reach this list. A null newItems makes the new list empty, which removes
        // every item.
        List<T> oldList = new ArrayList<>(this);
        List<T> newList = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                // Two nulls count as the same item, and null against an item never does, so the
                // DiffCallback is never handed null.
                if (oldItem == null || newItem == null) return oldItem == newItem;
                return diffCallback.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                if (oldItem == null || newItem == null) return oldItem == newItem;
                return diffCallback.areContentsTheSame(oldItem, newItem);
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                // There is no payload when either side is null, so such a change is reported
                // without one.
                if (oldItem == null || newItem == null) return null;
                return diffCallback.getChangePayload(oldItem, newItem);
            }
        });
        // The content is replaced before dispatch, so callbacks reading the list during
        // notification see the new content. The super calls skip this class's overrides, so no
        // clear or insert events fire; only the diff's events follow.
        super.clear();
        super.addAll(newList);
        // As DiffUtil dispatches them, the position in each event assumes the earlier events have
        // already been applied, which is the order a RecyclerView adapter expects.
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                // DiffUtil reports moves one item at a time, so each goes out as a range of 1.
                // Plain callbacks and diff-aware callbacks get it the same way.
                for (OnListChangedCallback callback : callbacks) {
                    callback.onItemRangeMoved(ObservableDiffArrayList.this, fromPosition, toPosition, 1);
                }
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                // Changes go through onChanged, so diff-aware callbacks receive the payload.
                ObservableDiffArrayList.this.onChanged(position, count, payload);
            }
        });
        // onUpdateCompleted fires only after every diff event has been sent. It also fires when
        // the diff found nothing, for example when update is called with equal content.
        for (OnListChangedCallback callback : callbacks) {
            if (callback instanceof OnDiffListChangedCallback) {
                ((OnDiffListChangedCallback) callback).onUpdateCompleted(this);
            }
        }
    }

    /** Tells the callbacks that count items from position changed in place (their rows rebind). */
    public void onChanged(int position, int count, @Nullable Object payload) {
        // A diff-aware callback gets the payload, which may be null. A plain callback gets the
        // same range without it.
        for (OnListChangedCallback callback : callbacks) {
            if (callback instanceof OnDiffListChangedCallback) {
                ((OnDiffListChangedCallback) callback).onItemRangeChanged(this, position, count, payload);
            } else {
                callback.onItemRangeChanged(this, position, count);
            }
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        // The element is appended, so its index after the add is size() - 1. For example, adding
        // to 4 items reports an insert at (4, 1).
        notifyInserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyInserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        // The count comes from the size difference. For example, 4 items plus 3 reports (4, 3). An
        // empty collection returns false and fires nothing.
        if (added) notifyInserted(oldSize, size() - oldSize);
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        // Here the inserted count is collection.size() at position index.
        if (added) notifyInserted(index, collection.size());
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        // Clearing an empty list fires nothing. Otherwise one removal covers every former item,
        // from 0.
        if (oldSize != 0) notifyRemoved(0, oldSize);
    }

    @Override
    public T remove(int index) {
        T val = super.remove(index);
        notifyRemoved(index, 1);
        return val;
    }

    @Override
    public boolean remove(Object object) {
        // Only the first equal element is removed. The event comes from remove(int).
        int index = indexOf(object);
        if (index < 0) return false;
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T val = super.set(index, object);
        // Every callback, including diff-aware ones, gets the plain change with no payload. This
        // happens even when the same object is set again.
        for (OnListChangedCallback callback : callbacks) {
            callback.onItemRangeChanged(this, index, 1);
        }
        return val;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        // The count is toIndex - fromIndex. For example, (2, 5) reports the removal of 3 items
        // starting at 2.
        notifyRemoved(fromIndex, toIndex - fromIndex);
    }

    private void notifyInserted(int start, int count) {
        for (OnListChangedCallback callback : callbacks) {
            callback.onItemRangeInserted(this, start, count);
        }
    }

    private void notifyRemoved(int start, int count) {
        for (OnListChangedCallback callback : callbacks) {
            callback.onItemRangeRemoved(this, start, count);
        }
    }
}
