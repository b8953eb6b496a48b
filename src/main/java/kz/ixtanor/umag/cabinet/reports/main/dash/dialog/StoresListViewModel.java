/*
 * Owns a StoresListModel and keeps it consistent: currency changes refill the shown stores and
 * reset the selection, the select-all flag selects or clears every shown store, and search text
 * filters the stores of the current currency. The constructor registers observeForever observers
 * before reading the restored selection. Setting the currency then runs the currency observer at
 * once, which fills storesList before checkSelectAll compares sizes. The instance also acts as the
 * SearchView query listener.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.pojos.store.Store;

public class StoresListViewModel extends AndroidViewModel
        implements SearchView.OnQueryTextListener {


    public StoresListModel model;


    public StoresListViewModel(@NonNull Application application,
                               SavedStateHandle stateHandle) {
        super(application);

        model = new StoresListModel();

        observeModel(model);

        processBundle(stateHandle);
    }


    private void processBundle(SavedStateHandle stateHandle) {

        // Read under the key that StoresListDialog.newInstance writes into its arguments; a
        // missing or null value means no restored selection.
        HashSet<Store> selectedStores = (HashSet<Store>)
                stateHandle.get("selectedStores");

        setSelectedStores(selectedStores);
    }


    private void setSelectedStores(@Nullable HashSet<Store> selectedStores) {

        if (selectedStores != null) {

            if (!selectedStores.isEmpty()) {

                int i = 0;
                for (Store store : selectedStores) {

                    // The first store the HashSet yields decides the currency, and that order is
                    // unspecified; e.g., with {A in X, B in X, C in Y} and A coming first, A and B
                    // are kept and C is dropped.
                    if (i == 0) {

                        i++;

                        model.initialCurrency = store.getCurrency();
                        // initialCurrency is set before this setValue, so the currency observer
                        // sees the two as equal and does not clear the selection being rebuilt.
                        model.selectedCurrency.setValue(model.initialCurrency);
                    }

                    //only stores with the selected currency are kept selected
                    if (store.getCurrency().equals(model.selectedCurrency.getValue())) {

                        model.selectedStores.add(store);
                    }
                }

                checkSelectAll();
            }
        }
    }


    private void checkSelectAll() {

        // storesList may be a search-filtered subset, so the counts compare against what is shown;
        // e.g., 3 shown and 3 selected sets the flag to true, and its observer then returns early
        // in setAllStoresAsSelected.
        if (model.selectedStores.size() == model.storesList.size()) {

            if (!model.selectAll.getValue()) {

                model.selectAll.setValue(true);
            }
        }

        if (model.selectedStores.size() < model.storesList.size()) {

            if (model.selectAll.getValue()) {

                model.selectAll.setValue(false);
            }
        }
    }


    private void observeModel(StoresListModel model) {

        model.selectedCurrency.observeForever(currency -> {

            model.updatedCurrency.setValue(currency);

            model.setStoresWithCurrency(currency);

            // Only the first emission that matches the restored currency keeps the selection; any
            // other value clears it and nulls initialCurrency, so switching back to that currency
            // later also clears.
            if (model.initialCurrency == null || !model.initialCurrency.equals(currency)) {

                clearStoreSelection();

                model.initialCurrency = null;
            }
        });

        model.selectAll.observeForever(select -> {

            if (model.selectAll.isInitialValue()) return;

            if (select) {

                setAllStoresAsSelected();
            }
            else {

                setAllStoresAsUnselected();
            }
        });
    }


    private void setAllStoresAsUnselected() {

        // Acts only when every shown store is selected; e.g., 5 shown and 4 selected leaves those
        // 4 in place.
        if (model.selectedStores.size() != model.storesList.size()) return;

        model.selectedStores.clear();

        int size = model.storesList.size();
        // One range notification rebinds all shown rows.
        model.storesList.onChanged(0, size, null);
    }


    private void setAllStoresAsSelected() {

        HashSet<Store> selectedStores = this.model.selectedStores;
        ObservableDiffArrayList<Store> storesList = this.model.storesList;

        if (selectedStores.size() == model.storesList.size()) return;

        for (int i = 0; i < storesList.size(); i++) {

            Store store = storesList.get(i);

            if (!selectedStores.contains(store)) {

                selectedStores.add(store);

                // Each newly selected row is notified by its index; e.g., with rows 1 and 3
                // unselected out of 4, this gives two single-row notifications.
                storesList.onChanged(i, 1, null);
            }
        }
    }


    private void clearStoreSelection() {

        // When selectAll is true, the set is cleared here and the flag is flipped, since the list
        // may already hold a different number of stores. Otherwise the set is cleared directly
        // with no row notification.
        if (model.selectAll.getValue()) {

            model.selectedStores.clear();
            model.selectAll.setOpposite();
        }
        else {

            model.selectedStores.clear();
        }
    }


    @Override
    public boolean onQueryTextChange(String newText) {

        // Matching is a case-insensitive substring over the stores of the selected currency.
        // Queries under 2 characters after trimming restore that list, so "a" shows all of them
        // and "ab" filters.
        String query = newText.trim().toLowerCase();
        if (query.length() < 2) {

            List<Store> currencyStores = storesOfSelectedCurrency();

            // Element-wise equality skips a redundant update when that list is already shown.
            if (!Arrays.equals(model.storesList.toArray(), currencyStores.toArray())) {

                model.storesList.update(currencyStores);
            }

            // Returning false leaves the query event to the SearchView's default handling.
            return false;
        }

        List<Store> filteredStores = new ArrayList<>();

        for (Store store : storesOfSelectedCurrency()) {

            if (store.getName().toLowerCase().contains(query)) {

                filteredStores.add(store);
            }
        }

        model.storesList.update(filteredStores);

        return false;
    }


    private List<Store> storesOfSelectedCurrency() {

        Currency currency = model.selectedCurrency.getValue();
        List<Store> stores = new ArrayList<>();

        for (Store store : model.allStores) {

            // A null currency keeps every store.
            if (currency == null || currency.equals(store.getCurrency())) {

                stores.add(store);
            }
        }

        return stores;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {

        // Submitting is not handled; filtering runs only on text changes.
        return false;
    }
}
