/*
 * Drives a paged list of cancelled products for the selected store. getModel and getRepository
 * supply the model and repository, and loadFirstBatch and loadNextBatch fetch pages through that
 * repository, passing each response's list to setFirstBatch or addBatch. Filters live in the
 * model's map, which search edits in place before reloading through loadByFilter. Filter button
 * clicks, applies and drops are reported to one analytics event tagged "cancelled_products".
 */
package kz.ixtanor.umag.cabinet.operations.main.cancelled_products;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.SearchUtils;
import kz.ixtanor.umag.cabinet.operations.base.analytics.CanceledProductsEvent;
import kz.ixtanor.umag.cabinet.operations.repository.CancelledProductsRepository;

public class CancelledProductsViewModel extends MainPagingTabViewModel<CancelledProductsModel, CancelledProductsRepository> {
    /**
     * One analytics event object is created per view model and reused for every filter click,
     * apply and drop report below.
     */
    private final CanceledProductsEvent event = new CanceledProductsEvent(new AnalyticParamsEvent.WithoutEventName(), "cancelled_products");

    public CancelledProductsViewModel(@NonNull Application application,
                                      @NonNull LiveData<Store> selectedStoreLiveData) {
        super(application, selectedStoreLiveData);
    }

    @NonNull
    @Override
    protected CancelledProductsModel getModel(@NonNull LiveData<Store> selectedStoreLiveData) {
        return new CancelledProductsModel(selectedStoreLiveData);
    }

    @NonNull
    @Override
    protected CancelledProductsRepository getRepository() {
        return new CancelledProductsRepository(getApplication());
    }

    @Override
    protected void loadFirstBatch(int pageSize, HashMap<String, Object> filters) {
        // The first batch always requests page 0 and replaces the list through setFirstBatch,
        // while loadNextBatch passes the caller's page and appends through addBatch; both read the
        // list from the response body.
        repository.getCancelledProducts(pageSize, 0, filters, response -> setFirstBatch(response.body().getList()));
    }

    @Override
    protected void loadNextBatch(int page, int pageSize, HashMap<String, Object> filters) {
        repository.getCancelledProducts(pageSize, page, filters, response -> addBatch(response.body().getList()));
    }

    @Override
    protected void setInitialFilterValues() {
        model.setInitialFilterValues();
    }

    @Override
    public HashMap<String, Object> getFilters() {
        // Returns the model's own map rather than a copy, so callers and search share and change
        // the same filters.
        return model.filters;
    }

    void searchByQuery(String searchQuery) {
        // Search edits model.filters in place and hands loadByFilter over as the callback for the
        // reload.
        SearchUtils.buildQueryByNameOrCode(searchQuery, model.filters, this::loadByFilter);
    }

    void onResetSearch() {
        // A null query is what marks the reset case when passed to SearchUtils.
        searchByQuery(null);
    }

    @Override
    public void onApplyFilters(HashMap<String, Object> filters) {
        // The apply event is logged before the base class handles the new filters, so it reports
        // the map that model.filters holds at that moment.
        applyFilterClickedEvent();
        super.onApplyFilters(filters);
    }

    @Override
    public void onDropFilters() {
        dropFiltersClickedEvent();
        super.onDropFilters();
    }

    public void filterClickedEvent() {
        event.filtersClickedEvent();
    }

    public void applyFilterClickedEvent() {
        event.applyFilterClickedEvent(getFilters());
    }

    public void dropFiltersClickedEvent() {
        event.dropFilterClickEvent();
    }

}
