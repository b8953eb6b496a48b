/*
 * Holds the transfer filter's state as LiveData: the store choices, the chosen store on each side,
 * their account lists and the chosen accounts. getAssembledFilter writes the selections into the
 * filter map under fromStoreId, toStoreId, fromAccountId and toAccountId.
 * initTransferDataFromFilters reads them back, which requires storesList to be filled first, and
 * it selects saved accounts only once they appear in the asynchronously filled account lists.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_transfer;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.RestResponseLiveData;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class FilterByTransferModel extends BaseFilterModel {

    public MutableLiveData<Store[]> storesList = new MutableLiveData<>();
    public MutableLiveData<Store> donatorStore = new MutableLiveData<>();
    public MutableLiveData<Store> receiverStore = new MutableLiveData<>();
    public RestResponseLiveData<List<Account>> donatorAccounts = new RestResponseLiveData<>();
    public RestResponseLiveData<List<Account>> receiverAccounts = new RestResponseLiveData<>();
    public MutableLiveData<Account> donatorAccount = new MutableLiveData<>();
    public MutableLiveData<Account> receiverAccount = new MutableLiveData<>();

    @Override
    public HashMap<String, Object> getAssembledFilter() {
        // Starts from the base map and then puts or removes each transfer key, so a selection
        // cleared since the last call does not leave its old id in the map.
        HashMap<String, Object> assembledFilter = super.getAssembledFilter();
        Store donatorStore = this.donatorStore.getValue();
        Store receiverStore = this.receiverStore.getValue();

        // Id 0 adds no store condition: a donator store with id 5 puts fromStoreId 5, while the id
        // 0 entry or no selection removes the key.
        if (donatorStore != null && donatorStore.getId() != 0) {
            assembledFilter.put("fromStoreId", donatorStore.getId());
        } else {
            assembledFilter.remove("fromStoreId");
        }

        if (receiverStore != null && receiverStore.getId() != 0) {
            assembledFilter.put("toStoreId", receiverStore.getId());
        } else {
            assembledFilter.remove("toStoreId");
        }

        Account donatorAccount = this.donatorAccount.getValue();
        Account receiverAccount = this.receiverAccount.getValue();

        // An account id of -1 is treated as no account condition, the same way store id 0 is
        // treated above.
        if (donatorAccount != null && donatorAccount.getId() != -1) {
            assembledFilter.put("fromAccountId", donatorAccount.getId());
        }  else {
            assembledFilter.remove("fromAccountId");
        }

        if (receiverAccount != null && receiverAccount.getId() != -1) {
            assembledFilter.put("toAccountId", receiverAccount.getId());
        }  else {
            assembledFilter.remove("toAccountId");
        }

        return assembledFilter;
    }

    public void initTransferDataFromFilters(HashMap<String, Object> prevFilterState) {
        Long fromStoreId = null, toStoreId = null;
        if (prevFilterState.containsKey("fromStoreId"))
            fromStoreId = (Long) prevFilterState.get("fromStoreId");
        if (prevFilterState.containsKey("toStoreId"))
            toStoreId = (Long) prevFilterState.get("toStoreId");

        if (fromStoreId != null || toStoreId != null) {
            // The casts above require Long values. storesList must already be set, or getValue
            // returns null and the loop throws. A saved id with no matching store leaves that side
            // unselected.
            for (Store store: storesList.getValue()) {
                if (fromStoreId != null && fromStoreId.equals(store.getId())) {
                    donatorStore.setValue(store);
                }

                if (toStoreId != null && toStoreId.equals(store.getId())) {
                    receiverStore.setValue(store);
                }
            }
        }

        // Accounts arrive asynchronously; select the previous one once it shows up in the list
        if (prevFilterState.containsKey("fromAccountId")) {
            Long donatorAccountId = (Long) prevFilterState.get("fromAccountId");
            if (donatorAccountId != null) {
                // observeForever is not tied to a lifecycle, so the observer sees each new list
                // until it finds the saved id. Example: with fromAccountId 12, the initial list
                // holds only the default entry and nothing matches; once the donator store's
                // accounts arrive containing id 12, that account is selected.
                donatorAccounts.getData().observeForever(new ObserverUtil.IfNotNull<List<Account>>() {
                    @Override
                    public void apply(List<Account> accounts) {
                        for (Account account : accounts) {
                            if (donatorAccountId.equals(account.getId())) {
                                // Removing the observer before setValue makes the restore happen
                                // once, so later list refreshes leave the user's choice alone.
                                donatorAccounts.getData().removeObserver(this);
                                FilterByTransferModel.this.donatorAccount.setValue(account);
                                break;
                            }
                        }
                    }
                });
            }
        }

        if (prevFilterState.containsKey("toAccountId")) {
            Long receiverAccountId = (Long) prevFilterState.get("toAccountId");
            if (receiverAccountId != null) {
                // Same one-shot restore as the donator side, applied to toAccountId and the
                // receiver list.
                receiverAccounts.getData().observeForever(new ObserverUtil.IfNotNull<List<Account>>() {
                    @Override
                    public void apply(List<Account> accounts) {
                        for (Account account : accounts) {
                            if (receiverAccountId.equals(account.getId())) {
                                receiverAccounts.getData().removeObserver(this);
                                FilterByTransferModel.this.receiverAccount.setValue(account);
                                break;
                            }
                        }
                    }
                });
            }
        }
    }
}
