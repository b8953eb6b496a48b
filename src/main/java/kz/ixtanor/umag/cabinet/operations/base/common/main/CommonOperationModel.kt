package kz.ixtanor.umag.cabinet.operations.base.common.main

import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.time.TimeUtils

abstract class CommonOperationModel<T>(storeLiveData: LiveData<Store>) :
    MainDateFilterableListTabModel<T>(storeLiveData) {

    override fun setInitialFilterValues() {
        // Clearing first drops any filter left from an earlier selection, so only the default
        // period remains.
        filters.clear()
        setDefaultDataToFilter()
    }

    /**
     * Описание:
     * Подставит период текущего месяца: с первого дня 00:00:00.000 до последнего дня 23:59:59.999,
     * и сохранит его в filters -> fromTime и toTime
     *
     * @see [TimeUtils.getAmMidnight]
     * @see [TimeUtils.getPmMidnight]
     */
    fun setDefaultDataToFilter() {
        fromDate.set(TimeUtils.getFirstDayOfMonth(TimeUtils.getAmMidnight()))
        toDate.set(TimeUtils.getLastDayOfMonth(TimeUtils.getPmMidnight()))
        // Filters copy the values just set on fromDate and toDate, keeping both in step.
        filters["fromTime"] = fromDate.get()?.time
        filters["toTime"] = toDate.get()?.time
    }
}
