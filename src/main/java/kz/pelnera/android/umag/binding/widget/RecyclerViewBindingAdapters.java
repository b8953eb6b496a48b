/*
 * Binding adapters that drive RecyclerView scrolling and item notifications from bound values: a
 * one-shot scroll position, an insertion at the top and a change at a given index.
 */
package kz.pelnera.android.umag.binding.widget;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;

public class RecyclerViewBindingAdapters {

    @BindingAdapter(value = {"scrollTo"})
    public static void scrollTo(RecyclerView view,
                                       IntLiveData position) {
        final int currentPosition = position.getValue();
        // -1 means no scroll is pending; after scrolling, the value is reset to -1 so a rebind
        // does not scroll again.
        if (currentPosition == -1) {
            return;
        }
        view.smoothScrollToPosition(currentPosition);
        position.setValue(-1);
    }

    @BindingAdapter(value = {"newItemAdded"})
    public static void newItemAddedFromTop(RecyclerView view,
                                       boolean newItemAdded) {
        if (!newItemAdded) {
            return;
        }
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null) {
            return;
        }
        // Only position 0 is announced, so the new item must already be at the head of the
        // adapter's list.
        adapter.notifyItemInserted(0);
        view.smoothScrollToPosition(0);
    }

    @BindingAdapter(value = {"item_change"})
    public static void notifyItemChanged(RecyclerView view,
                                   int position) {
        // Negative positions, such as -1, are ignored.
        if (position < 0) {
            return;
        }
        final RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.notifyItemChanged(position);
        view.smoothScrollToPosition(position);
    }
}
