/*
 * Holds the state of the store picker: the stores and distinct currencies loaded once at
 * construction, the current and updated currency, the selected set, the select-all and search
 * flags, and the observable list of shown stores. StoresListViewModel creates it and drives every
 * change to it, and setStoresWithCurrency refills the shown list from allStores.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.main.dash.dialog.fragments.StoresListRVA;

public class StoresListModel extends BaseModel {

    public Store[] allStores;

    public HashSet<Store> selectedStores = new HashSet<>();

    public MutableLiveData<Currency> selectedCurrency = new MutableLiveData<>();

    public MutableLiveData<Currency> updatedCurrency = new MutableLiveData<>();

    public List<Currency> availableCurrencies = new ArrayList<>();

    public BooleanLiveData selectAll = new BooleanLiveData();

    public BooleanLiveData isInSearch = new BooleanLiveData(false);

    public ObservableDiffArrayList<Store> storesList =
            new ObservableDiffArrayList<>(new StoresListRVA.StoreDiffCallback());

    /**
     * The view model sets this to the currency of the restored selection so the first currency
     * change keeps that selection; it is cleared once another currency is chosen.
     */
    Currency initialCurrency;


    StoresListModel() {

        setInitialValue();
    }


    private void setInitialValue() {

        Store[] stores = LastSelectedStore.getInstance().getStoreList();

        // A null list from LastSelectedStore becomes an empty array, so loops over allStores need
        // no null check.
        allStores = stores != null ? stores : new Store[0];

        Collection<Currency> currencies = getCurrenciesFromStores(stores);

        availableCurrencies.addAll(currencies);
    }


    @NonNull
    private Collection<Currency> getCurrenciesFromStores(@Nullable Store[] stores) {

        // Keyed by currency code, so stores sharing a code yield one entry; e.g., stores in A, A
        // and B give two currencies, and the last store's instance wins for each code.
        HashMap<String, Currency> currencies = new HashMap<>();

        if (stores != null && stores.length != 0) {

            for (Store store : stores) {

                Currency currency = store.getCurrency();

                currencies.put(currency.getCode(), currency);
            }
        }

        return currencies.values();
    }


    void setStoresWithCurrency(Currency currency) {

        List<Store> stores = new ArrayList<>();

        for (Store store : allStores) {

            Currency storeCurrency = store.getCurrency();
            if (storeCurrency.equals(currency)) {

                stores.add(store);
            }
        }

        // Replaces the shown list, diffed with StoreDiffCallback; the selected set is not touched
        // here.
        storesList.update(stores);
    }


    public ObservableDiffArrayList<Store> getStoresList() {

        return storesList;
    }


    public HashSet<Store> getSelectedStores() {

        return selectedStores;
    }


    public List<Currency> getAvailableCurrencies() {

        return availableCurrencies;
    }
}
