/*
 * Gives the transfers tab its TransferRepository, its TransfersListModel and permission checks,
 * and loads data by sending the filter map to the repository. Each response body is enriched from
 * its user, account and store lookups, and then model.list.update replaces the shown list.
 * getFilters exposes the model's own map, so changing it changes the next load.
 */
package kz.ixtanor.umag.cabinet.finances.main.transfers;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.finances.pojo.transfers.CashMoveListResponse;
import kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer;
import kz.ixtanor.umag.cabinet.finances.repository.TransferRepository;

public class TransfersListViewModel extends
        MainDateFilterableListTabViewModel<TransfersListModel, TransferRepository> {

    public TransfersListViewModel(Application application, LiveData<Store> selectedStore) {
        super(application, selectedStore);
    }

    @Override
    protected TransferRepository getRepository() {
        return new TransferRepository(getApplication());
    }

    @Override
    protected TransfersListModel getModel(LiveData<Store> selectedStore) {
        return new TransfersListModel(selectedStore);
    }

    /**
     * Exposed so the fragment's menu can apply the same rule as the add button.
     */
    public boolean canCreateTransfer(){
        return permissions.canCreateTransfer();
    }

    @Override
    protected void loadByFilter(HashMap<String, Object> filters) {
        // The callback passes the response body to convertResponse and pushes the result into the
        // shared list, and the adapter observes that list.
        repository.getTransfersList(
                filters,
                response -> model.list.update(convertResponse(response.body()))
        );
    }

    private List<Transfer> convertResponse(CashMoveListResponse response) {

        // The response's own list is filled in place and returned. Each transfer gets its user by
        // userId, and its account and store names from the from and to ids.
        List<Transfer> cashMoves = response.getCashMoves();

        for(Transfer transfer: cashMoves){

            transfer.setUser(response.getUsers().get(transfer.getUserId()));

            transfer.setFromAccountName(response.getAccounts().get(transfer.getFromAccountId()).getName());
            transfer.setToAccountName(response.getAccounts().get(transfer.getToAccountId()).getName());

            transfer.setFromStoreName(response.getStores().get(transfer.getFromStoreId()).getName());
            transfer.setToStoreName(response.getStores().get(transfer.getToStoreId()).getName());
        }

        return cashMoves;
    }

    @Override
    public HashMap<String, Object> getFilters() {
        // This is the model's live map, not a copy, so callers that edit it change what the next
        // load sends.
        return model.filters;
    }

    public TransferRepository getRepositoryInstance(){
        return repository;
    }
}
