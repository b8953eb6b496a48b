/*
 * When a deletion succeeds, removes the deleted products from the view model's paging data and
 * reloads the list size, then forwards every response unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class DeleteProductsSuccessCollector<T, Product : Any>(
    private val collector: FlowCollector<Response<T>>,

    private val products: List<Product>,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>
) : FlowCollector<Response<T>> {
    override suspend fun emit(value: Response<T>) {
        // Error and Loading skip the local update. On Success, every product is removed and the
        // size is reloaded before downstream sees the value.
        if (value is Response.Success) {
            products.forEach { clientProduct->
                viewModel.removeItemFromPagingFlow(clientProduct, DeleteProductsComparator(viewModel))
            }
            viewModel.loadCurrentListSizeProducts()
        }
        collector.emit(value)
    }
}
