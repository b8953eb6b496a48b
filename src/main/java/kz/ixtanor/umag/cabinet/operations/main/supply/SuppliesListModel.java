/*
 * Holds the supply list state and its date filter, which defaults to the current month. It also
 * supplies the diff callback that the list uses to detect changed rows.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply;

import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;

public class SuppliesListModel extends MainDateFilterableListTabModel<Supply> {
    SuppliesListModel(LiveData<Store> storeLiveData) {
        super(storeLiveData);
    }

    @Override
    public void setInitialFilterValues() {
        // The parent's defaults are applied first, so the two dates set below override any date
        // range it sets.
        super.setInitialFilterValues();
        // The range runs from the first day of the current month, taken from the AM-midnight time,
        // to the last day, taken from the PM-midnight time, so the whole month is covered.
        fromDate.set(TimeUtils.getFirstDayOfMonth(TimeUtils.getAmMidnight()));
        toDate.set(TimeUtils.getLastDayOfMonth(TimeUtils.getPmMidnight()));
    }

    @Override
    protected DiffCallback<Supply> getDiffCallback() {
        return new SuppliesListRVA.SupplyDiffCallback();
    }
}
