/*
 * Fetches the POS list for the current store through a REST service built on the app's HTTP
 * client, and hands the response to the caller's callback.
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_pos;

import android.content.Context;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RawCallback;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.PosListResponse;
import kz.ixtanor.umag.cabinet.operations.services.rest.PosService;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;

public class FilterByPosRepository extends StoreProviderRepository
        implements FilterBaseRepositoryApi {
    
    private final PosService posService;
    
    public FilterByPosRepository(Context context) {
        super(context);
        posService = ApiUtils.withClient(context).create(PosService.class);
    }
    
    void getPosList(RawCallback<PosListResponse> callback) {
        // storeId() comes from StoreProviderRepository; the call runs asynchronously and its
        // result reaches callback through SimpleValidationCallBack.
        posService.getPosList(storeId(), null)
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }
    
}
