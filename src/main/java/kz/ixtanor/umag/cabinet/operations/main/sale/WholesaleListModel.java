/*
 * Model for the wholesale sale list, reusing the transaction list behaviour for Sale items with
 * its own default date range and the diff callback from SaleListRVA.
 */
package kz.ixtanor.umag.cabinet.operations.main.sale;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.operations.base.transactions.TransactionListModel;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;

public class WholesaleListModel extends TransactionListModel<Sale> {

    /**
     * Public and starting as null; nothing in this class sets or reads it.
     */
    public Sale itemToDelete = null;

    WholesaleListModel(@NonNull LiveData<Store> selectedStoreLiveData) {
        super(selectedStoreLiveData);
    }

    @Override
    public void setInitialFilterValues() {
        // Runs the base defaults first, then replaces the range: fromDate from
        // getMondayOfCurrentDate of the AM midnight value, and toDate from getDateWithWeekPlus of
        // the PM midnight value.
        super.setInitialFilterValues();

        fromDate.set(TimeUtils.getMondayOfCurrentDate(TimeUtils.getAmMidnight()));
        toDate.set(TimeUtils.getDateWithWeekPlus(TimeUtils.getPmMidnight()));
    }

    @Override
    protected DiffCallback<Sale> getDiffCallback() {
        return new SaleListRVA.WholesaleDiffCallback();
    }
}
