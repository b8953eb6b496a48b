/*
 * Holds the discount report's list and filter state on top of the date-filterable list model. It
 * adds a loading flag for CSV export, kept apart from list loading, and a default date range
 * covering the current month.
 */
package kz.ixtanor.umag.cabinet.reports.main.discounts

import androidx.lifecycle.LiveData

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.repository.tools.LoadingState
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.time.TimeUtils
import kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO

class DiscountReportsListModel(
    storeLiveData: LiveData<Store>
) : MainDateFilterableListTabModel<DiscountedProductDTO>(storeLiveData) {

    val fileLoading = LoadingState()

    override fun setInitialFilterValues() {
        super.setInitialFilterValues()

        // Runs after the base defaults so this range wins: from getFirstDayOfMonth of
        // getAmMidnight to getLastDayOfMonth of getPmMidnight.
        fromDate.set(
            TimeUtils.getFirstDayOfMonth(
                TimeUtils.getAmMidnight()
            )
        )

        toDate.set(
            TimeUtils.getLastDayOfMonth(
                TimeUtils.getPmMidnight()
            )
        )
    }

    /**
     * The list uses this callback to decide which rows changed when new data arrives.
     */
    override fun getDiffCallback(): DiffCallback<DiscountedProductDTO> {
        return DiscountReportsListRVA.DiscountReportDiffCallback()
    }

    /**
     * Written by the fragment's export code to show or hide progress while the file is generated.
     */
    fun setLoading(boolean: Boolean) {
        fileLoading.isLoading.value = boolean
    }
}
