/*
 * Base view model for paged operation lists. It takes its paging state from the delegated
 * PagingDelegate and leaves the actual page fetch to subclasses through products.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.base.paging.PagingDelegate
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.PagingCall

abstract class PagedOperationViewModel<Product> constructor(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    pagingDelegate: PagingDelegate<Product>
) : BaseOperationViewModel(state, resourceManager),
    PagingDelegate<Product> by pagingDelegate,
    PagingCall {

    val currentPagingList: List<Product>
        get() = pagingList()

    /**
     * Re-fetches whichever page the delegate reports as current, using the default page size of
     * 25; the screen's retry button calls this.
     */
    override fun requestPagingWithCurrentSize() {
        products(currentPagingPage())
    }

    abstract fun products(page: Int = 1, pageSize: Int = 25)
}
