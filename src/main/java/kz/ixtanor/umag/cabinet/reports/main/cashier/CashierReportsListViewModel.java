/*
 * Loads cashier reports for the date filters and keeps the full result for local search by cashier
 * name. Filter and search use is reported as analytics events tagged "report_cashier". Applying or
 * dropping filters logs its event before the base class acts on it.
 */
package kz.ixtanor.umag.cabinet.reports.main.cashier;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.operations.base.analytics.DiscountListEvent;
import kz.ixtanor.umag.cabinet.reports.pojo.CashierReport;
import kz.ixtanor.umag.cabinet.reports.repository.CashierReportsRepository;

public class CashierReportsListViewModel extends MainDateFilterableListTabViewModel<
        CashierReportsListModel,
        CashierReportsRepository> {
    
    private final DiscountListEvent event = new DiscountListEvent(
            new AnalyticParamsEvent.WithoutEventName(), "report_cashier");
    
    public CashierReportsListViewModel(Application app, LiveData<Store> currentStore) {
        super(app, currentStore);
    }
    
    @Override
    protected CashierReportsListModel getModel(LiveData<Store> currentStore) {
        return new CashierReportsListModel(currentStore);
    }
    
    @Override
    protected CashierReportsRepository getRepository() {
        return new CashierReportsRepository(getApplication());
    }
    
    @Override
    protected void loadByFilter(HashMap<String, Object> filters) {
        // The response body becomes both the search backup and the visible list.
        repository.loadCashReports(filters,
                response -> setLoaded(response.body()));
    }
    
    private void setLoaded(List<CashierReport> reports) {
        // The backup has to be replaced on each load because every search filters from it, not
        // from the list currently shown.
        model.backupList = reports;
        model.list.update(reports);
    }
    
    @Override
    public HashMap<String, Object> getFilters() {
        return model.filters;
    }
    
    public void searchByQuery(String query) {
        // Only null or one- and two-character queries skip this branch. Length is checked before
        // trimming, so "  a" passes and searches for "a". An empty query matches every report with
        // a non-null name, so reports without a name drop out.
        if (query != null && (query.length() <= 0 || query.length() >= 3)) {
            query = query.trim().toLowerCase();
            List<CashierReport> list = new ArrayList<>();
            for (CashierReport value : model.backupList) {
                if (value.getCashierName() != null
                        && value.getCashierName()
                        .toLowerCase()
                        .contains(query)) {
                    list.add(value);
                }
            }
            model.list.update(list);
        } else if (model.backupList.size() != model.list.size()) {
            model.list.clear();
            model.list.addAll(model.backupList);
        }
    }
    
    CashierReportsRepository getRepositoryInstance() {
        return repository;
    }
    
    public void onResetSearch() {
        // Null takes the restore branch of searchByQuery, bringing back the full list.
        searchByQuery(null);
    }
    
    @Override
    public void onApplyFilters(HashMap<String, Object> appliedFilters) {
        applyFilterClickEvent();
        super.onApplyFilters(appliedFilters);
    }
    
    @Override
    public void onDropFilters() {
        dropFilterClickEvent();
        super.onDropFilters();
    }
    
    public void applyFilterClickEvent() {
        event.applyFilterClickedEvent(getFilters());
    }
    
    public void dropFilterClickEvent() {
        event.dropFilterClickEvent();
    }
    
    public void filterClickEvent() {
        event.filtersClickedEvent();
    }
    
    public void searchClickEvent() {
        event.searchClicked();
    }
    
}
