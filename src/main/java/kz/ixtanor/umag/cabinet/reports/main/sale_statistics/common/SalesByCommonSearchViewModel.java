/*
 * Parent view model for the sales statistics screen. It publishes filter changes by writing them
 * into model.filters instead of loading anything itself, and each page reloads from what it
 * observes there. The default date range is stored as epoch milliseconds under the keys "fromTime"
 * and "toTime". Applying or dropping filters logs an analytics event before the base handling
 * runs.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.Date;
import java.util.HashMap;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.operations.base.analytics.SaleStatsEvent;
import kz.ixtanor.umag.cabinet.operations.injections.Injection;
import kz.ixtanor.umag.cabinet.reports.repository.SaleStatisticsRepository;

public class SalesByCommonSearchViewModel
    extends MainFilterableTabViewModel<SalesByCommonModel, SaleStatisticsRepository> {
    /**
     * Created once per view model instance, with the "statistics" screen name.
     */
    public final SaleStatsEvent events = Injection.Companion.injectSaleStatsEvents(new AnalyticParamsEvent.WithoutEventName(), "statistics");
    public SalesByCommonSearchViewModel(
        Application application,
        LiveData<Store> currentStoreLiveData
    ) {
        super(application, currentStoreLiveData);
    }

    @Override
    protected SaleStatisticsRepository getRepository() {
        return new SaleStatisticsRepository(getApplication());
    }

    @Override
    protected void setInitialFilterValues() {
        model.setInitialFilterValues();
    }

    @Override
    protected void loadByFilter(HashMap<String, Object> filters) {
        // Only publishes the map; each page's observer passes it to its own view model's
        // onApplyFilters.
        model.filters.setValue(filters);
    }

    @Override
    protected SalesByCommonModel getModel(LiveData<Store> currentStoreLiveData) {
        return new SalesByCommonModel(currentStoreLiveData);
    }

    @Override
    public HashMap<String, Object> getFilters() {
        // On first use a default map is stored. Later calls return that same map instance, so
        // changing it in place changes the stored value without notifying observers.
        if (model.filters.getValue() == null) {
            model.filters.setValue(loadDefaultDateFilter());
        }
        return model.filters.getValue();
    }

    public void onResetSearch() {
        // Replaces any filters with the default date range and republishes them to the pages.
        model.filters.setValue(loadDefaultDateFilter());
        loadByFilter(getFilters());
    }

    public void resetSearch() {
        // Null is stored rather than an empty string, so searchByQuery on each page receives null
        // after the debounce delay.
        model.searchQuery.setValue(null);
    }

    @Override
    public void onApplyFilters(HashMap<String, Object> filters) {
        events.applyFilterClickedEvent(filters);
        super.onApplyFilters(filters);
    }

    @Override
    public void onDropFilters() {
        // The event is logged before super.onDropFilters runs. The month range is then put into
        // the existing map, which does not notify LiveData observers, so it needs a non-null
        // filters value.
        events.dropFilterClickEvent();
        super.onDropFilters();
        model.filters.getValue().put("fromTime", TimeUtils.getFirstDayOfMonth(new Date()).getTime());
        model.filters.getValue().put("toTime", TimeUtils.getLastDayOfMonth(new Date()).getTime());
    }

    private HashMap<String, Object> loadDefaultDateFilter() {
        HashMap<String, Object> filters = new HashMap<>();
        // getTime gives milliseconds since the epoch, boxed as a Long in the map.
        filters.put("fromTime", TimeUtils.defaultFromDate().getTime());
        filters.put("toTime", TimeUtils.defaultToDate().getTime());
        return filters;
    }

    public void filterClickedEvent(String analyticTag) {
        events.filtersClickedEvent(analyticTag);
    }
}
