/*
 * Holds the shift list state with date filters. After the base values are reset, the default range
 * becomes the Monday of the current week, computed from AM midnight, through the result of
 * getDateWithWeekPlus applied to PM midnight. Row diffing uses the adapter's
 * ShirtReportDiffCallback.
 */
package kz.ixtanor.umag.cabinet.reports.main.shift;

import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

public class ShortShiftListModel
        extends MainDateFilterableListTabModel<ShiftReport> {

    ShortShiftListModel(LiveData<Store> currentStoreLD) {
        super(currentStoreLD);
    }

    @Override
    public void setInitialFilterValues() {
        // The base reset runs first, so the two dates below override whatever it puts in fromDate
        // and toDate.
        super.setInitialFilterValues();

        fromDate.set(TimeUtils.getMondayOfCurrentDate(TimeUtils.getAmMidnight()));

        toDate.set(TimeUtils.getDateWithWeekPlus(TimeUtils.getPmMidnight()));
    }

    @Override
    protected DiffCallback<ShiftReport> getDiffCallback() {
        return new ShortShiftListRVA.ShirtReportDiffCallback();
    }
}
