/*
 * Loads shift reports in pages of 10 through ShiftReportRepository and prepares each page before
 * it reaches the list. Every loaded report whose profit report has bank amounts gets a cashless
 * profit amount equal to their sum. The view model also holds the row display setting. The
 * fragment's adapter registers a listener here to rebind when that setting changes. Filter,
 * settings and row actions are logged through the injected ShiftListEvent, created with the
 * "main_report" parameter.
 */
package kz.ixtanor.umag.cabinet.reports.main.shift;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.operations.base.analytics.ShiftListEvent;
import kz.ixtanor.umag.cabinet.operations.injections.Injection;
import kz.ixtanor.umag.cabinet.reports.pojo.BankAmount;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;
import kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting;
import kz.ixtanor.umag.cabinet.reports.repository.ShiftReportRepository;

public class ShortShiftListViewModel
        extends MainPagingTabViewModel<ShortShiftListModel, ShiftReportRepository> {
    /**
     * Starts as a default ShortReportSetting, so the adapter can read it before the user changes
     * anything.
     */
    private ShortReportSetting setting = new ShortReportSetting();
    private SettingListener settingListener;

    public final ShiftListEvent events = Injection.Companion
            .injectShiftListEventListEvents(new AnalyticParamsEvent.WithoutEventName(), "main_report");

    public ShortShiftListViewModel(Application application, LiveData<Store> currentStoreLD) {
        super(application, currentStoreLD);

        // The model shows the repository's loading state, so progress follows the network calls
        // made here.
        model.setLoadingState(repository.loadingState);
        setBatchSize(10);
    }

    @Override
    protected void setInitialFilterValues() {
        // Delegates to the model, which sets the current-week date range.
        model.setInitialFilterValues();
    }

    @Override
    protected ShortShiftListModel getModel(LiveData<Store> currentStoreLD) {
        return new ShortShiftListModel(currentStoreLD);
    }

    @Override
    protected ShiftReportRepository getRepository() {
        return new ShiftReportRepository(getApplication());
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> filters) {
        // The first page always starts at offset 0 and replaces the list.
        repository.getShiftReportList(0,
                batchSize,
                filters,
                responseListResponse ->
                        setFirstBatch(setCashlessProfitAmounts(
                                responseListResponse.body().getList())));
    }

    @Override
    protected void loadNextBatch(int offset, int batchSize, HashMap<String, Object> filters) {
        // Later pages are appended after the same cashless totals are computed.
        repository.getShiftReportList(offset,
                batchSize,
                filters,
                responseListResponse ->
                        addBatch(setCashlessProfitAmounts(
                                responseListResponse.body().getList())));
    }

    /**
     * Updates the reports in place and returns the same list. For example, bank amounts of 1500
     * and 2500 give a cashless amount of 4000, and an empty bank list gives zero.
     */
    private List<ShiftReport> setCashlessProfitAmounts(List<ShiftReport> shiftReports) {
        for (ShiftReport shiftReport : shiftReports) {
            // Reports without a profit report or bank amounts are skipped, and their cashless
            // amount is left as received.
            if (shiftReport.getProfitReport() == null) {
                continue;
            }

            if (shiftReport.getProfitReport().getBankAmounts() == null) {
                continue;
            }

            BigDecimal totalAmount = BigDecimal.ZERO;
            for (BankAmount bankAmount : shiftReport.getProfitReport().getBankAmounts()) {
                totalAmount = totalAmount.add(bankAmount.getAmount());
            }

            shiftReport.getProfitReport().setCashlessProfitAmount(totalAmount);
        }

        return shiftReports;
    }

    @Override
    public HashMap<String, Object> getFilters() {
        return model.filters;
    }

    public ShortReportSetting getSetting() {
        return setting;
    }

    public void setSetting(ShortReportSetting setting) {
        // The save event is logged before the setting changes, even if the new setting equals the
        // old one.
        saveSettingsClickEvent();

        this.setting = setting;

        // The listener is set only once the fragment creates its adapter, so a change before that
        // updates the stored setting without any callback.
        if (settingListener != null) {
            this.settingListener.onSettingChanged();
        }
    }

    public void setSettingListener(SettingListener settingListener) {
        this.settingListener = settingListener;
    }

    public boolean isAllowedToObserveShiftDetails() {
        // Gates opening the shift detail screen from a row tap.
        return permissions.canObserveCashboxFull();
    }

    public boolean isNotAllowedToObserveShiftDetails() {
        return !isAllowedToObserveShiftDetails();
    }

    public interface SettingListener {
        void onSettingChanged();
    }

    @Override
    public void onApplyFilters(HashMap<String, Object> filters) {
        // The apply event reads getFilters before super applies the new map, so it logs the
        // model's filters as they were before this call.
        applyFilterClickEvent();
        super.onApplyFilters(filters);
    }

    @Override
    public void onDropFilters() {
        // The event is logged before the base class drops the filters.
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

    public void settingsClickEvent() {
        events.settingsClickEvent();
    }

    public void reportViewClickEvent() {
        events.reportViewClickEvent();
    }

    public void saveSettingsClickEvent() {
        events.saveSettingsClickEvent();
    }
}
