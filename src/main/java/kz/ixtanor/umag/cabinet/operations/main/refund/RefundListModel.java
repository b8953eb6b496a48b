/*
 * Model for the refund list, reusing the transaction list behaviour for RefundByCheck items with
 * its own default date range and the refund diff callback from RefundListRVA.
 */
package kz.ixtanor.umag.cabinet.operations.main.refund;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.operations.base.transactions.TransactionListModel;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;

public class RefundListModel extends TransactionListModel<RefundByCheck> {

    public RefundListModel(@NonNull LiveData<Store> selectedStoreLiveData) {
        super(selectedStoreLiveData);
    }

    @Override
    public void setInitialFilterValues() {
        // Base defaults are applied first, so these two dates replace whatever the base set:
        // fromDate comes from getFirstDayOfMonth of the AM midnight value, and toDate from
        // getDateWithWeekPlus of the PM midnight value.
        super.setInitialFilterValues();

        fromDate.set(TimeUtils.getFirstDayOfMonth(TimeUtils.getAmMidnight()));
        toDate.set(TimeUtils.getDateWithWeekPlus(TimeUtils.getPmMidnight()));
    }

    @Override
    protected DiffCallback<RefundByCheck> getDiffCallback() {
        return new RefundListRVA.RefundDiffCallback();
    }
}
