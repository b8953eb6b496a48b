/*
 * Holds a screen's filter map and two listener hooks that filter apply and drop events route
 * through.
 */
package kz.pelnera.android.umag.filters.delegates

import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback

interface FilterableViewModelDelegate : OnApplyFiltersCallback {

    var filters: HashMap<String, Any>

    var initialFilterValuesListener: (() -> Unit)?

    var loadByFilterListener: ((filters: HashMap<String, Any>) -> Unit)?

    fun loadByFilter(filters: HashMap<String, Any>)

    fun setInitialFilterValues()
}
