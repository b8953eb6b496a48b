/*
 * Holds the cashier filter state: a LiveData with the shown cashier, and a one-shot flag asking
 * the UI to show the all-cashiers default. Both are kept in step with the shared filters map.
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_cashiers

import androidx.lifecycle.MutableLiveData
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierUI

class FilterByCashiersModel : BaseFilterModel() {

    val cashier: MutableLiveData<CashierUI> = MutableLiveData()
    val defaultCashier: MutableLiveData<Boolean> = MutableLiveData(false)

    fun initFilters(filters: HashMap<String, Any>) {
        // This keeps the caller's map itself, not a copy, so setupSelectedCashier edits the map
        // the view model was built with.
        this.filters = filters
        if (filters.containsKey("userId")) {
            cashier.value = CashierUI(filters["userId"] as Long, filters["userName"] as String)
        } else {
            defaultCashier.value = true
        }
    }

    fun disableDefaultCashier() {
        defaultCashier.value = false
    }

    fun setupSelectedCashier(cashier: CashierUI) {
        if (cashier.id == -1L) {
            filters.remove("userId")
            filters.remove("userName")
        } else {
            filters["userId"] = cashier.id
            filters["userName"] = cashier.firstName
        }
    }
}
