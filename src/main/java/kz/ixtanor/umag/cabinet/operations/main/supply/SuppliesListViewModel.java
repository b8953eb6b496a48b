/*
 * Paging view model for the supplies tab. It creates the list model and the SupplyRepository,
 * returns the model's filter map to the base class, and loads pages from the repository. The first
 * page starts at offset 0 and replaces the list through setFirstBatch; later pages start at
 * firstItem and are appended through addBatch. It also sends the analytics events for row taps and
 * the create button.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.operations.base.analytics.OperationListEvents;
import kz.ixtanor.umag.cabinet.operations.injections.Injection;
import kz.ixtanor.umag.cabinet.operations.repository.SupplyRepository;

public class SuppliesListViewModel extends MainPagingTabViewModel<SuppliesListModel, SupplyRepository> {

    public SuppliesListViewModel(Application application, LiveData<Store> storeLiveData) {
        super(application, storeLiveData);
    }

    /**
     * Field initializers run after the super constructor, so this object exists only once the base
     * setup has finished; list events are tagged with "supply".
     */
    public final OperationListEvents events = Injection.Companion.injectOperationListEvent(new AnalyticParamsEvent.WithoutEventName(),
            "supply");

    @Override
    protected void setInitialFilterValues() {
        model.setInitialFilterValues();
    }

    @Override
    protected SuppliesListModel getModel(LiveData<Store> storeLiveData) {
        return new SuppliesListModel(storeLiveData);
    }

    @Override
    protected SupplyRepository getRepository() {
        return new SupplyRepository(getApplication());
    }

    @Override
    public HashMap<String, Object> getFilters() {
        // Returns the model's own map rather than a copy, so changes made by the caller go
        // straight into the model's filters.
        return model.filters;
    }

    @Override
    protected void loadFirstBatch(int pageSize, HashMap<String, Object> filters) {
        repository.getSupplies(filters, 0, pageSize, responsePagedList -> setFirstBatch(
                responsePagedList.body().getList()
        ));
    }

    @Override
    protected void loadNextBatch(int firstItem, int pageSize, HashMap<String, Object> filters) {
        // firstItem is used as the offset, so each page continues right after the rows already
        // loaded.
        repository.getSupplies(filters, firstItem, pageSize, responsePagedList -> addBatch(
                responsePagedList.body().getList()
        ));
    }

    public void createSupplyEvent() {
        // Sent as an action_button_click event with page and button name both set to "supply",
        // separate from the list events object.
        new AnalyticParamsEvent.WithoutEventName()
                .addParam("page", "supply")
                .addParam("name_button", "supply")
                .pushEvent("action_button_click");
    }

    public void viewClickedEvent() {
        events.viewClicked();
    }
}
