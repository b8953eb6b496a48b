/*
 * Holds the supply return list state on top of the date-filterable base model: it sets the default
 * date range to the current month, gives list diffing the adapter's SupplyDiffCallback, and keeps
 * in backupList the last sorted list the view model loaded.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply_return;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;

public class ReturnSuppliesListModel extends MainDateFilterableListTabModel<ReturnSupply> {
    public List<ReturnSupply> backupList = new ArrayList<>();

    ReturnSuppliesListModel(LiveData<Store> store) {
        super(store);
    }

    @Override
    public void setInitialFilterValues() {
        super.setInitialFilterValues();
        // Both ends are set after the base defaults, so they replace any range set there; the
        // default covers the current month from its first to its last day.
        fromDate.set(TimeUtils.getFirstDayOfMonth(TimeUtils.getAmMidnight()));
        toDate.set(TimeUtils.getLastDayOfMonth(TimeUtils.getPmMidnight()));
    }

    @Override
    protected DiffCallback<ReturnSupply> getDiffCallback() {
        return new ReturnSuppliesListRVA.SupplyDiffCallback();
    }
}
