/*
 * Drives the profit and loss screen. It creates the repository and model, loads the report for the
 * active filters and hands the response body to the model. It also records analytics for filter
 * and list interactions. When the filters are read while still empty, they fall back to their
 * initial values.
 */
package kz.ixtanor.umag.cabinet.reports.main.profit_and_loss;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.date.MainDateFilterableTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.operations.base.analytics.ProfitLossOperationListEvents;
import kz.ixtanor.umag.cabinet.operations.injections.Injection;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.repository.ProfitLossRepository;

public class ProfitAndLossViewModel
        extends MainDateFilterableTabViewModel<ProfitAndLossModel, ProfitLossRepository> {

    /**
     * Analytics sender tagged with the report's screen key; every event method below goes through
     * it.
     */
    public final ProfitLossOperationListEvents events = Injection.Companion.injectProfitLossOperationListEvents(
            new AnalyticParamsEvent.WithoutEventName(),
            "report_profit_losses"
    );

    public ProfitAndLossViewModel(Application application, LiveData<Store> currentStore) {
        super(application, currentStore);
        // Uses repository inside the constructor, so the base constructor must already have
        // created it through getRepository.
        setDefaultLoadingStatus();
    }

    private void setDefaultLoadingStatus(){
        repository.loadingState.sendStatus(R.string.status_loading_data);
    }

    @Override
    protected ProfitLossRepository getRepository() {
        return new ProfitLossRepository(getApplication());
    }

    @Override
    protected ProfitAndLossModel getModel(LiveData<Store> storeLiveData) {
        return new ProfitAndLossModel(storeLiveData);
    }

    @Override
    protected void loadByFilter(HashMap<String, Object> filters) {
        repository.getProfitAndLossesReport(filters, response ->
                model.initReportData(response.body()));
    }

    @Override
    public HashMap<String, Object> getFilters() {
        // An empty map means no filters have been set yet, so defaults are filled in before the
        // map is returned.
        if (model.filters.isEmpty())
            setInitialFilterValues();

        return model.filters;
    }

    @Override
    public void onApplyFilters(HashMap<String, Object> filters) {
        // The event is logged before super handles the new map, so getFilters reports the model's
        // filters as they stand at that moment.
        applyFilterClickEvent();

        super.onApplyFilters(filters);
    }

    @Override
    public void onDropFilters() {
        dropFilterClickEvent();

        super.onDropFilters();
    }

    public void filterClickEvent() {
        events.filtersClickedEvent();
    }

    public void applyFilterClickEvent() {
        events.applyFilterClickedEvent(getFilters());
    }

    public void dropFilterClickEvent() {
        events.dropFilterClickEvent();
    }

    public void listViewClickEvent() {
        events.listViewClickEvent();
    }

}
