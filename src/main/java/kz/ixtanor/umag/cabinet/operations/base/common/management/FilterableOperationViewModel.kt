/*
 * Combines a paged view model with filter handling delegated to FilterableViewModelDelegateImpl.
 * At construction it wires the delegate's listeners: a filter load calls products(), and a reset
 * calls initialFilters().
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.base.paging.PagingDelegate
import kz.pelnera.android.umag.filters.delegates.FilterableViewModelDelegate
import kz.pelnera.android.umag.filters.delegates.FilterableViewModelDelegateImpl
import kz.pelnera.android.umag.utils.ResourceManager

abstract class FilterableOperationViewModel<Product>(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    pagingDelegate: PagingDelegate<Product>
) : PagedOperationViewModel<Product>(
    state,
    resourceManager,
    pagingDelegate
), FilterableViewModelDelegate by FilterableViewModelDelegateImpl() {

    init {
        filterListeners()
    }

    private fun filterListeners() {
        // Lambdas are stored, not run, so later subclass overrides of initialFilters are reached
        // when the listener fires.
        loadByFilterListener = { products() }

        initialFilterValuesListener = { initialFilters() }
    }

    /**
     * The default clears every filter; subclasses can override to seed their own starting values.
     */
    open fun initialFilters() {
        filters.clear()
    }
}
