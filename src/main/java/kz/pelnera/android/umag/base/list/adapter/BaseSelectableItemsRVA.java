/*
 * Keeps a set of selected rows for a diff-based list and switches item clicks between a normal
 * listener and a toggle-select listener as the selectionMode live data changes. A long click turns
 * the mode on when the item qualifies. Each click in the mode toggles an item, and an item that
 * doesn't qualify shows the criteria message as a toast. Selections live in two maps keyed by
 * getItemId(int). Any list change or newly set click listener sets the mode to false, and the
 * observer then clears all selections.
 */
package kz.pelnera.android.umag.base.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Set;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffRVA;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.list.adapter.listeners.OnItemClickListener;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.utils.list.callbacks.OnAnyListChangeCallback;

/*
 * Adapter with an item selection mode driven by the selectionMode live data.
 *
 * Subclasses provide item ids and the criteria an item must satisfy to be selected.
 * */
public abstract class BaseSelectableItemsRVA<Item, Holder extends ViewDataBindingHolder> extends DiffRVA<Item, Holder> {
    private final Context context;
    private final LifecycleOwner owner;
    private final BooleanLiveData selectionMode;
    /**
     * Becomes mClickListener while in selection mode, so a plain click toggles the row instead of
     * reaching the common listener.
     */
    private OnItemClickListener<Item> selectionModeClickListener = (itemPosition, who) -> {
        itemClickedForSelection(itemPosition);
    };
    private OnItemClickListener<Item> mCommonModeClickListener;
    /**
     * Maps each selected row id to its adapter position. It is read to decide the background at
     * bind time and to redraw the row when it is unselected.
     */
    private HashMap<Long, Integer> selectedItemPositions = new HashMap<>();
    /**
     * Holds the same ids as selectedItemPositions, mapped to the items. addAsSelected fills both
     * maps together.
     */
    private HashMap<Long, Item> selectedItems = new HashMap<>();

    /**
     * These are color resource ids, not color values, and they are resolved against the row's
     * resources on each bind.
     */
    private int initialBackgroundColor = R.color.backgroundGrey100;
    private int selectedItemBackgroundColor = R.color.selectedItem;

    public BaseSelectableItemsRVA(Context context, LifecycleOwner lifecycleOwner, ObservableDiffArrayList<Item> rvaItemList, BooleanLiveData selectionMode) {
        super(rvaItemList);
        this.context = context;
        this.owner = lifecycleOwner;
        this.selectionMode = selectionMode;
        setSelectionModeListener();
        initOnListChangeCallback();
    }


    private void setSelectionModeListener() {
        if (selectionMode == null) return;
        // Mode changes take effect through this observer, which is tied to the owner's lifecycle.
        selectionMode.observe(owner, (BooleanLiveData.BoolObserver) isInSelectionMode -> {
            if (isInSelectionMode) {
                enableSelectionMode();
            } else {
                disableSelectionMode();
            }
        });
    }

    private void initOnListChangeCallback() {
        addOnListChangedCallback(new OnAnyListChangeCallback<ObservableList<Item>>() {
            @Override
            public void onChanged(ObservableList<Item> sender) {
                // Any change to the items ends selection mode. The ids used as selection keys
                // contain positions, and a change can shift those positions.
                if (selectionMode != null) selectionMode.setValue(false);
            }
        });
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The long click listener is set again on every bind, because a holder is reused for
        // different rows.
        holder.getBinding().getRoot().setOnLongClickListener(v -> onLongClick(holder));
        alterBackgroundColor(holder.itemView, position);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public long getItemId(int position) {
        Item item = getItem(position);
        // The id is the item id digits, the position digits, then the count of position digits, so
        // two rows never share an id. For example, item id 42 at position 7 gives 4271. If the
        // joined digits exceed the long range, Long.valueOf throws NumberFormatException.
        String positionDigits = String.valueOf(position);
        return Long.valueOf(getItemId(item) + positionDigits + positionDigits.length());
    }

    protected abstract long getItemId(Item item);

    private boolean onLongClick(ViewDataBindingHolder holder) {
        int itemPosition = holder.getAbsoluteAdapterPosition();
        // Only a qualifying item can start selection mode. The same call then toggles the item, so
        // a long click on a non-qualifying item outside the mode just shows the criteria toast.
        if (!selectionMode.getValue() && itemMatchesSelectionCriteria(itemPosition)) {
            selectionMode.setValue(true);
        }
        itemClickedForSelection(itemPosition);
        return true;
    }

    private void alterBackgroundColor(View view, int position) {
        view.setBackgroundColor(view.getContext()
                .getResources()
                .getColor(isSelected(position) ? selectedItemBackgroundColor : initialBackgroundColor)
        );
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
     * Sets the click listener used outside of selection mode and leaves selection mode.
     * */
    @Override
    public void setOnClickListener(OnItemClickListener<Item> clickListener) {
        this.mClickListener = clickListener;
        this.mCommonModeClickListener = clickListener;
        if (selectionMode != null) selectionMode.setValue(false);
    }

    private void itemClickedForSelection(int itemPosition) {
        long itemId = getItemId(itemPosition);
        // A selected row is removed, and removing the last one ends the mode. An unselected row is
        // added only if it meets the criteria.
        if (selectedItemPositions.containsKey(itemId)) {
            removeItemFromSelected(itemPosition);
            checkIfNoSelectedItems();
        } else {
            checkCriteriaAndAddOrShowMessage(itemPosition);
        }
    }

    private void checkCriteriaAndAddOrShowMessage(int itemPosition) {
        if (itemMatchesSelectionCriteria(itemPosition)) {
            addAsSelected(itemPosition);
        } else {
            ToastBindingAdapters.showToast(context, getCriteriaMessage(), true);
        }
    }

    /**
     * Puts the id into both maps and redraws the row, so its background switches to the selected
     * color.
     */
    protected void addAsSelected(int itemPosition) {
        long itemId = getItemId(itemPosition);
        selectedItemPositions.put(itemId, itemPosition);
        Item item = getItem(itemPosition);
        selectedItems.put(itemId, item);
        notifyItemChanged(itemPosition);
    }

    private boolean itemMatchesSelectionCriteria(int itemPosition) {
        Item item = getItem(itemPosition);
        return doesSatisfyCriteria(item);
    }

    protected abstract boolean doesSatisfyCriteria(Item item);

    protected abstract String getCriteriaMessage();

    private void checkIfNoSelectedItems() {
        // The mode is turned off only when both maps are empty and the mode is on.
        if (selectedItemPositions.isEmpty() && selectedItems.isEmpty()) {
            if (selectionMode.getValue()) {
                selectionMode.setValue(false);
            }
        }
    }

    private boolean isSelected(int position) {
        long itemId = getItemId(position);
        return selectedItemPositions.containsKey(itemId);
    }

    public void removeItemFromSelected(int itemPosition) {
        long itemId = getItemId(itemPosition);
        if (itemId == -1) return;
        // unselectItem redraws the row at its recorded position before dropping it from the
        // positions map. The items map entry is removed here.
        unselectItem(itemId);
        selectedItems.remove(itemId);
    }

    public void unselectItem(long itemId) {
        // Ids that are not selected are ignored, so a repeated call has no further effect.
        if (!selectedItemPositions.containsKey(itemId)) return;
        notifyItemChanged(selectedItemPositions.get(itemId));
        selectedItemPositions.remove(itemId);
    }

    private void enableSelectionMode() {
        mClickListener = selectionModeClickListener;
    }

    private void disableSelectionMode() {
        mClickListener = mCommonModeClickListener;
        unselectAllSelected();
    }

    private void unselectAllSelected() {
        // The loop only removes from selectedItemPositions, so iterating selectedItems' key set is
        // not disturbed. The items map is cleared afterwards.
        Set<Long> idSet = selectedItems.keySet();
        for (Long item : idSet) {
            unselectItem(item);
        }
        selectedItems.clear();
    }

    public Context getContext() {
        return context;
    }

    public Set<Long> getSelectedItemIds() {
        // Returns the map's live key view, which follows later selection changes.
        return selectedItems.keySet();
    }

    public HashMap<Long, Item> getSelectedItems() {
        // Shallow copy: callers can't change the adapter's map, but the item objects are shared.
        return (HashMap<Long, Item>) selectedItems.clone();
    }

    public HashMap<Long, Integer> getSelectedItemPositions() {
        return (HashMap<Long, Integer>) selectedItemPositions.clone();
    }
}
