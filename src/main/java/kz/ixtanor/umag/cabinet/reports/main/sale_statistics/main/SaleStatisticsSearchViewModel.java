/*
 * Backs the sale statistics search screen, using a SaleStatisticsModel whose filters LiveData
 * holds the active filter map and a SaleStatisticsRepository built from the application. The base
 * class calls the overridden hooks. Initial values are set by the model, loadByFilter replaces the
 * stored map, and getFilters reads it back. Page changes go to an analytics events object created
 * in the constructor.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.operations.base.analytics.SaleStatsEvent;
import kz.ixtanor.umag.cabinet.operations.injections.Injection;
import kz.ixtanor.umag.cabinet.reports.repository.SaleStatisticsRepository;

public class SaleStatisticsSearchViewModel extends MainFilterableTabViewModel<SaleStatisticsModel, SaleStatisticsRepository> {

    public final SaleStatsEvent events;

    public SaleStatisticsSearchViewModel(@NonNull Application application, @NonNull LiveData<Store> store) {
        super(application, store);
        // Created once with the "statistics" tag, so every pageSelectedEvent call reports through
        // this same instance.
        events = Injection.Companion.injectSaleStatsEvents(new AnalyticParamsEvent.WithoutEventName(), "statistics");
    }

    @Override
    protected void setInitialFilterValues() {
        model.setInitialFilterValues();
    }

    @Override
    protected void loadByFilter(HashMap<String, Object> filter) {
        model.filters.setValue(filter);
    }

    @Override
    public HashMap<String, Object> getFilters() {
        // An empty map is stored on first access, so callers get a map rather than null, and
        // changes to it edit the model's current value.
        if (model.filters.getValue() == null) {
            model.filters.setValue(new HashMap<>());
        }
        return model.filters.getValue();
    }

    @Override
    protected SaleStatisticsRepository getRepository() {
        return new SaleStatisticsRepository(getApplication());
    }

    @Override
    protected SaleStatisticsModel getModel(@NonNull LiveData<Store> store) {
        return new SaleStatisticsModel(store);
    }

    public void pageSelectedEvent(String tag) {
        events.pageSelectedEvent(tag);
    }
}
