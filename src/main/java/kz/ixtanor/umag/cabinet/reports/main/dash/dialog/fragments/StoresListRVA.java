/*
 * Adapts the shared store list into checkable rows and mirrors each check change into the caller's
 * selectedStores set. It then keeps the select-all flag in step with whether every store is
 * selected. Rows for which hasSameContent is true only have their check mark reconciled; other
 * rows are fully rebound with a fresh listener.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash.dialog.fragments;

import androidx.annotation.NonNull;

import java.util.HashSet;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSelectableStoreBinding;

public class StoresListRVA
        extends SingleViewTypeDiffRVA<Store, ItemSelectableStoreBinding> {

    /**
     * This is the same set instance the caller passed in, so selections made here are visible to
     * its owner.
     */
    private final HashSet<Store> selectedStores;
    private final BooleanLiveData selectAll;

    StoresListRVA(ObservableDiffArrayList<Store> diffArrayList, HashSet<Store> selectedStores, BooleanLiveData selectAll) {
        super(diffArrayList);
        this.selectedStores = selectedStores;
        this.selectAll = selectAll;
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_selectable_store;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingHolder holder, ItemSelectableStoreBinding binding, Store item) {
        if (hasSameContent(binding, item)) {
            invalidateCheckedState(binding, item);
        } else {
            setStoreAndCheckedListener(binding, item);
        }
    }

    private void invalidateCheckedState(ItemSelectableStoreBinding binding, Store store) {
        boolean isChecked = binding.checkBox.isChecked();
        boolean isReallySelected = selectedStores.contains(store);

        // An unchecked row for an unselected store is left alone. Otherwise the box is set to the
        // real state, which also runs the row's listener and rechecks select-all.
        if (isChecked || isReallySelected)
            binding.checkBox.setChecked(isReallySelected);
    }

    private void setStoreAndCheckedListener(ItemSelectableStoreBinding binding, @NonNull Store store) {
        // Detaching first stops the listener that a recycled row captured for its previous store
        // from firing on the setChecked below and editing the wrong entry.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.setStore(store);

        boolean isContains = selectedStores.contains(store);
        binding.checkBox.setChecked(isContains);
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                selectedStores.add(store);
            else
                selectedStores.remove(store);

            checkSelectAll();
        });
    }

    private void checkSelectAll() {
        // Writes only when the flag differs from the count check. Example: with 3 stores and 3
        // selected it becomes true; unchecking one leaves 2 of 3 and sets it false.
        if (selectedStores.size() == observableItemsList.size() && !selectAll.getValue()) {
            selectAll.setValue(true);
        }

        if (selectedStores.size() != observableItemsList.size() && selectAll.getValue()) {
            selectAll.setValue(false);
        }
    }

    public HashSet<Store> getSelectedStores() {
        return selectedStores;
    }

    public static class StoreDiffCallback extends DiffCallback<Store> {
        @Override
        protected boolean areItemsTheSame(Store oldItem, Store newItem) {
            // Rows are the same store when their ids match, and their content is the same when
            // their names match.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(Store oldItem, Store newItem) {
            return oldItem.getName().equals(newItem.getName());
        }
    }
}
