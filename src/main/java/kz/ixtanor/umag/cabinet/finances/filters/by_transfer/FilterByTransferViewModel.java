/*
 * Supplies the transfer filter's data. On construction it fills the model with the store list,
 * prefixed by an "all" entry, and fills both account lists with a single default account; only
 * then does it restore the previous selections, since that restore reads storesList. Account lists
 * for a chosen store come from TransferRepository with the default account prepended.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_transfer;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.repository.tools.RestResponseLiveData;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RawCallback;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.finances.repository.TransferRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class FilterByTransferViewModel extends BaseFilterViewModel<FilterByTransferModel> {

    private TransferRepository repository;
    private Account defaultAccount;
    private List<Account> defaultAccountArray;

    public FilterByTransferViewModel(Application application, HashMap<String, Object> persistedFilterState, FilterBaseRepositoryApi repository) {
        super(application, persistedFilterState);
        // The cast throws ClassCastException if the factory passes any other repository type.
        this.repository = (TransferRepository) repository;
        setInitialData();
        model.initTransferDataFromFilters(persistedFilterState);
    }

    private void setInitialData() {
        String defaultSelectionTitle = getAppContext().getString(R.string.filter_default_selection);
        defaultAccount = new Account.Builder(defaultSelectionTitle).build();
        // This same list object is given to both account LiveData below and reused by
        // setDefaultAccounts.
        defaultAccountArray = new ArrayList<>(Collections.singletonList(defaultAccount));

        Store[] initialStoreArray = LastSelectedStore.getInstance().getStoreList();

        List<Store> initialStoreList = new ArrayList<>(Arrays.asList(initialStoreArray));
        // Inserted at index 0 so the "all" entry is the first store offered.
        initialStoreList.add(0, defaultStore());

        Store[] storeList = initialStoreList.toArray(new Store[0]);

        model.storesList.setValue(storeList);
        model.donatorAccounts.getData().setValue(defaultAccountArray);
        model.receiverAccounts.getData().setValue(defaultAccountArray);
    }

    void loadAccountByStoreId(Long storeId, RestResponseLiveData<List<Account>> responseLiveData) {
        repository.getAccountsByStoreId(storeId, (RawCallback<List<Account>>) accounts -> {
            // The response list gets the default account at index 0, so the default entry stays
            // first after a store is chosen; the loading flag is cleared only after the data is
            // set.
            responseLiveData.getData().setValue(addDefaultAccount(accounts));
            responseLiveData.setIsLoading(false);
        });
    }

    @Override
    protected FilterByTransferModel getModelInstance() {
        return new FilterByTransferModel();
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }

    private Store defaultStore() {
        String defaultSelectionTitle = getAppContext().getString(R.string.all);
        return new Store(defaultSelectionTitle);
    }

    private List<Account> addDefaultAccount(List<Account> rawAccountList) {
        // Mutates and returns the list it is given rather than a copy.
        rawAccountList.add(0, defaultAccount);
        return rawAccountList;
    }

    void setDefaultAccounts(RestResponseLiveData<List<Account>> responseLiveData) {
        responseLiveData.getData().setValue(defaultAccountArray);
    }
}
