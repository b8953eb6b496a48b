/*
 * Keeps a set of selected items for a diff-based list and ties selection to an ActionMode obtained
 * from SelectionModeCallbacks. A long click on a qualifying item starts the action mode, swaps
 * item clicks to a toggle-select listener and selects that item. Later clicks toggle items, and
 * removing the last one ends the mode. Ending the mode, directly or through any list change,
 * finishes the action mode, restores the common click listener and clears all selections.
 */
package kz.pelnera.android.umag.base.list.adapter;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffRVA;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.list.adapter.listeners.OnItemClickListener;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.extensions.ViewExtKt;
import kz.pelnera.android.umag.utils.list.callbacks.OnAnyListChangeCallback;

/*
 * Adapter that starts an ActionMode for selecting items on long click.
 *
 * Subclasses provide item ids and the criteria an item must satisfy to be selected.
 * */
public abstract class BaseSelectableItemsRVAv2<Item, Holder extends ViewDataBindingHolder> extends DiffRVA<Item, Holder> {
    private final Context context;
    /**
     * True between enableSelectionMode and disableSelectionMode; both methods return early if
     * called in the state they would set.
     */
    private boolean selectionModeEnabled = false;
    private OnItemClickListener<Item> selectionModeClickListener = (itemPosition, who) -> {
        itemClickedForSelection(itemPosition);
    };
    private OnItemClickListener<Item> mCommonModeClickListener;
    /**
     * Both maps are keyed by the item's own id, and unselectItem removes from both together.
     */
    private HashMap<Long, Integer> selectedItemPositions = new HashMap<>();
    private HashMap<Long, Item> selectedItems = new HashMap<>();
    private OnSelectionCountListener onSelectionCountListener;

    private int initialBackgroundColor = R.color.transparent;
    private int selectedItemBackgroundColor = R.color.selectedItem;
    /**
     * Base color that changeBackgroundColor uses for disabled rows.
     */
    private int clearedBackgroundColor = R.color.colorBackgroundYellow;
    private SelectionModeCallbacks selectionModeCallbacks;
    /**
     * Set from SelectionModeCallbacks.start when the mode begins, and used for finish, setTitle
     * and invalidate.
     */
    private ActionMode actionMode;

    public BaseSelectableItemsRVAv2(Context context, ObservableDiffArrayList<Item> rvaItemList, SelectionModeCallbacks selectionModeCallbacks) {
        super(rvaItemList);
        this.context = context;
        this.selectionModeCallbacks = selectionModeCallbacks;
        addOnListChangedCallback(new OnAnyListChangeCallback<ObservableList<Item>>() {
            @Override
            public void onChanged(ObservableList<Item> sender) {
                if (selectionModeEnabled) {
                    disableSelectionMode();
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The long click uses the holder's current adapter position. Backgrounds are not set here;
        // subclasses call changeBackgroundColor.
        holder.getBinding().getRoot().setOnLongClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            return currentPosition != RecyclerView.NO_POSITION && onLongClick(currentPosition);
        });
        super.onBindViewHolder(holder, position);
    }

    @Override
    public long getItemId(int position) {
        Item item = getItem(position);
        // This is the item's own id, so keys of different items do not collide.
        return getItemId(item);
    }

    protected abstract long getItemId(Item item);

    private boolean onLongClick(int itemPosition) {
        // While selecting, a long click is not consumed and changes nothing. Otherwise it is
        // consumed only when the item qualifies, and matchesCriteria shows the toast when it
        // doesn't.
        if (selectionModeEnabled) return false;
        boolean satisfiesCriteria = matchesCriteria(itemPosition);
        if (satisfiesCriteria) {
            // The mode is enabled before adding, so actionMode already exists when addToSelection
            // sets its title.
            enableSelectionMode();
            addToSelection(itemPosition);
            return true;
        } else return false;
    }

    /*
     * warning: not cached for applying
     */
    public void setInitialBackgroundColor(int colorRes) {
        this.initialBackgroundColor = colorRes;
    }

    /*
     * warning: not cached for applying
     */
    public void setSelectedItemBackgroundColor(int colorRes) {
        this.selectedItemBackgroundColor = colorRes;
    }

    /*
     * call to use disabled background color
     */

    protected void changeBackgroundColor(View rootView, int position, boolean disabled) {
        // A selected row always gets the selected color. Otherwise disabled rows get the cleared
        // color and the rest get the initial color. For example, a selected disabled row is
        // painted with selectedItemBackgroundColor.
        int initial = disabled ? this.clearedBackgroundColor : this.initialBackgroundColor;
        rootView.setBackgroundColor(ViewExtKt.getCompatColor(rootView, isSelected(position) ? selectedItemBackgroundColor : initial));
    }

    @Override
    public void setOnClickListener(OnItemClickListener<Item> clickListener) {
        this.mClickListener = clickListener;
        // Stored both as the active listener and as the listener disableSelectionMode restores.
        this.mCommonModeClickListener = clickListener;
    }

    private void itemClickedForSelection(int itemPosition) {
        long itemId = getItemId(itemPosition);
        // A selected item is removed. An unselected item is added only if it qualifies; otherwise
        // the criteria toast shows.
        if (selectedItemPositions.containsKey(itemId)) {
            removeFromSelection(itemPosition);
        } else if (matchesCriteria(itemPosition)) {
            addToSelection(itemPosition);
        }
    }

    protected void addToSelection(int itemPosition) {
        long itemId = getItemId(itemPosition);
        selectedItemPositions.put(itemId, itemPosition);
        Item item = getItem(itemPosition);
        selectedItems.put(itemId, item);
        notifyItemChanged(itemPosition);
        // For example, a third selection passes 3 to the count listener and to the items_selected
        // title string.
        notifySelectionCountChanged();
    }

    private boolean matchesCriteria(int itemPosition) {
        Item item = getItem(itemPosition);
        boolean satisfies = doesSatisfyCriteria(item);
        // Each failing check shows the criteria toast as a side effect.
        if (!satisfies)
            ToastBindingAdapters.showToast(context, getCriteriaMessage(), true);
        return satisfies;
    }

    protected abstract boolean doesSatisfyCriteria(Item item);

    protected abstract String getCriteriaMessage();

    protected boolean isSelected(int position) {
        long itemId = getItemId(position);
        return selectedItemPositions.containsKey(itemId);
    }

    protected void removeFromSelection(int itemPosition) {
        long itemId = getItemId(itemPosition);
        if (itemId == -1) return;
        unselectItem(itemId);
        // Removing the last item ends the mode instead of reporting a count of zero.
        if (selectedItems.isEmpty()) {
            disableSelectionMode();
        } else {
            notifySelectionCountChanged();
        }
    }

    private void unselectItem(long itemId) {
        if (!selectedItemPositions.containsKey(itemId)) return;
        // Redraws the row at the position stored when it was selected, then drops the id from both
        // maps.
        notifyItemChanged(selectedItemPositions.get(itemId));
        selectedItemPositions.remove(itemId);
        selectedItems.remove(itemId);
    }

    private void enableSelectionMode() {
        if (selectionModeEnabled) return;
        // Throws a RuntimeException when no callbacks were given, since there is no way to obtain
        // an action mode.
        if (selectionModeCallbacks == null)
            throw new RuntimeException("SelectionModeCallbacks is not provided to " + this.getClass().getName());
        actionMode = selectionModeCallbacks.start();
        selectionModeEnabled = true;
        this.mClickListener = selectionModeClickListener;
    }

    public void disableSelectionMode() {
        if (!selectionModeEnabled) return;
        actionMode.finish();
        selectionModeEnabled = false;
        this.mClickListener = mCommonModeClickListener;
        clearSelection();
    }

    private void clearSelection() {
        // Iterates over a copy of the keys, because unselectItem removes from selectedItems inside
        // the loop and iterating the live key set would throw ConcurrentModificationException.
        for (Long itemId : new ArrayList<>(selectedItems.keySet())) {
            unselectItem(itemId);
        }
    }

    public Context getContext() {
        return context;
    }

    private void notifySelectionCountChanged() {
        int selectedItemsCount = selectedItems.size();
        if (onSelectionCountListener != null) {
            onSelectionCountListener.onCountChanged(selectedItemsCount);
        }
        if (actionMode != null) {
            String title = context.getString(R.string.items_selected, selectedItemsCount);
            actionMode.setTitle(title);
        }
    }

    public void setOnSelectionCountListener(OnSelectionCountListener listener) {
        onSelectionCountListener = listener;
    }

    public void invalidateActionMode() {
        // ActionMode.invalidate makes the framework call onPrepareActionMode again, so the menu
        // can be refreshed.
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }

    public List<Item> getSelectedItems() {
        // Returns a new list in the map's value order, so changing it does not change the
        // selection.
        return new ArrayList<>(selectedItems.values());
    }

    /**
     * start must begin an action mode and return it; the adapter keeps it to set titles and to
     * finish it.
     */
    public interface SelectionModeCallbacks extends ActionMode.Callback {
        ActionMode start();

        /**
         * Returns false to report that the menu was not updated, unless an implementer overrides
         * it.
         */
        @Override
        default boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }

    /**
     * Receives the selected count after each add, and after each removal that leaves items
     * selected.
     */
    public interface OnSelectionCountListener {
        void onCountChanged(int selectedItemCount);
    }
}
