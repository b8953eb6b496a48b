/*
 * Holds the transfer list state for a date-filterable tab and starts the date range on the current
 * month. Its diff callback decides which transfers changed when the list is updated.
 */
package kz.ixtanor.umag.cabinet.finances.main.transfers;

import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer;

public class TransfersListModel extends MainDateFilterableListTabModel<Transfer> {

    TransfersListModel(LiveData<Store> storeLiveData) {
        super(storeLiveData);
    }

    @Override
    public void setInitialFilterValues() {
        super.setInitialFilterValues();
        // These run after super, so they replace the base defaults. The range runs from the first
        // day of the month (taken from AM midnight) to the last day (taken from PM midnight),
        // covering the whole current month.
        fromDate.set(TimeUtils.getFirstDayOfMonth(TimeUtils.getAmMidnight()));
        toDate.set(TimeUtils.getLastDayOfMonth(TimeUtils.getPmMidnight()));
    }

    @Override
    protected DiffCallback<Transfer> getDiffCallback() {
        return new TransfersListRVA.TransferDiffCallback();
    }
}
