/*
 * List model for cashier reports whose date range defaults to the current month and whose list is
 * diffed with the cashier report callback.
 */
package kz.ixtanor.umag.cabinet.reports.main.cashier;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.reports.pojo.CashierReport;

public class CashierReportsListModel
        extends MainDateFilterableListTabModel<CashierReport> {
    
    /**
     * Full result of the last load. The view model replaces it on each load and filters it for
     * search, so list may hold only a subset of it.
     */
    List<CashierReport> backupList = new ArrayList<>();
    
    CashierReportsListModel(LiveData<Store> currentStore) {
        super(currentStore);
    }
    
    @Override
    public void setInitialFilterValues() {
        super.setInitialFilterValues();
        // Runs after super so these month bounds override whatever dates the base class set.
        fromDate.set(TimeUtils.getFirstDayOfMonth(TimeUtils.getAmMidnight()));
        toDate.set(TimeUtils.getLastDayOfMonth(TimeUtils.getPmMidnight()));
    }
    
    @Override
    protected DiffCallback<CashierReport> getDiffCallback() {
        return new CashierReportsListRVA.CashierReportDiffCallback();
    }
    
}
