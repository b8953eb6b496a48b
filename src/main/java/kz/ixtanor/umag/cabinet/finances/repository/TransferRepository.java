/*
 * Lists, loads, creates and edits cash transfers through a TransferService, alongside the services
 * the base class builds. getTransfersList clones the caller's filter map and takes the time
 * filters from the copy. It then translates the user, account and amount filters through the base
 * class, followed by the four transfer-specific ids, and runs the request through the inherited
 * cancelableCall.
 */
package kz.ixtanor.umag.cabinet.finances.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.pojos.server.ApiResponse;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.finances.pojo.transfers.CashMoveListResponse;
import kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer;
import kz.ixtanor.umag.cabinet.finances.rest.services.TransferService;

public class TransferRepository extends FinancesRepository {

    private TransferService transferApiService;

    public TransferRepository(Context context) {
        super(context);
        this.transferApiService = ApiUtils.withClient(context).create(TransferService.class);
    }

    public void getTransfersList(final HashMap<String, Object> filter, RepoCallback<CashMoveListResponse> callback) {
        enableLoading();

        // The shallow clone lets the removals below leave the caller's map untouched, though the
        // values themselves are shared.
        @SuppressWarnings("unchecked")
        HashMap<String, Object> filterClone = (HashMap<String, Object>) filter.clone();
        Map<String, Long> timeFilters = getTimeFilters(filterClone);

        Map<String, Object> filterQueryParams = removeAndReturnFiltersQueryParams(filterClone);

        // The request is passed as a lambda, so cancelableCall decides when to create it, and
        // storeId() is read only when the lambda runs.
        cancelableCall(callback, () -> transferApiService.getTransfersList(storeId(), filterQueryParams, timeFilters));
    }

    @Override
    protected HashMap<String, Object> removeAndReturnFiltersQueryParams(HashMap<String, Object> filterParams) {
        HashMap<String, Object> params = super.removeAndReturnFiltersQueryParams(filterParams);
        Long fromAccountId = (Long) filterParams.remove("fromAccountId");
        if (fromAccountId != null) {
            params.put("fromAccountId", fromAccountId);
        }
        Long fromStoreId = (Long) filterParams.remove("fromStoreId");
        if (fromStoreId != null) {
            params.put("fromStoreId", fromStoreId);
        }
        Long toStoreId = (Long) filterParams.remove("toStoreId");
        if (toStoreId != null) {
            params.put("toStoreId", toStoreId);
        }
        Long toAccountId = (Long) filterParams.remove("toAccountId");
        if (toAccountId != null) {
            params.put("toAccountId", toAccountId);
        }

        return params;
    }

    public void getTransfer(long transferId, RepoCallback<Transfer> callback) {
        enableLoading();
        transferApiService.getTransfer(transferId, storeId()).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void createTransfer(Transfer newTransfer, RepoCallback<ApiResponse> callback) {
        enableLoading();
        // Create and edit pass the store id first and the transfer second, while getTransfer takes
        // the transfer id first.
        transferApiService.createTransfer(storeId(), newTransfer).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void editTransfer(Transfer editingTransfer, RepoCallback<ApiResponse> callback) {
        enableLoading();
        transferApiService.editTransfer(storeId(), editingTransfer).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }
}
