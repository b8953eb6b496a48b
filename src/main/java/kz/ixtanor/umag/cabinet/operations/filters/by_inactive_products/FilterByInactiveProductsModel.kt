/*
 * Holds the chosen inactivity period as LiveData and turns it into a dateFrom entry when the
 * filter map is assembled. initPrevPeriod should run first to restore a period saved under
 * inactivePeriodType.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_inactive_products

import androidx.lifecycle.MutableLiveData
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel
import kz.pelnera.android.umag.utils.time.TimeUtils
import java.util.Date

class FilterByInactiveProductsModel : BaseFilterModel() {

    val inactivePeriod: MutableLiveData<InactivePeriodType> = MutableLiveData()


    fun initPrevPeriod(filters: HashMap<String, Any>) {
        if (filters.containsKey("inactivePeriodType")) {
            // The stored value is cast to InactivePeriodType, so this key is expected to hold that
            // enum or null.
            inactivePeriod.value = filters["inactivePeriodType"] as InactivePeriodType?
        } else {
            inactivePeriod.value = InactivePeriodType.NONE
        }
    }

    override fun getAssembledFilter(): HashMap<String, Any> {
        return super.getAssembledFilter().apply {
            setInactivePeriod(this)
        }
    }

    /**
     * Сформировать данные для даты периода неактивности
     */
    private fun setInactivePeriod(filters: HashMap<String, Any>) {
        val date: Date
        if (inactivePeriod.value != null) {
            // NONE adds no dateFrom, so the assembled filter carries no date limit.
            if (inactivePeriod.value!!.none()) return
            date = inactivePeriod.value!!.date
        } else {
            // A null period falls back to TimeUtils.getPreviousMonth from now with 12, the same
            // argument YEAR is built with.
            date = TimeUtils.getPreviousMonth(
                Date(),
                12
            )
        }
        filters["dateFrom"] = date
    }
}
