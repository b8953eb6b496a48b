/*
 * On Success, inserts each returned product into the view model's paging flow, with
 * AddProductsPagingComparator to match items, then forwards the response unchanged. Other
 * responses pass straight through.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class AddProductsToPagingListCollector<Product : Any>(
    private val collector: FlowCollector<Response<List<Product>>>,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>
) : FlowCollector<Response<List<Product>>> {
    override suspend fun emit(value: Response<List<Product>>) {
        if (value is Response.Success) {
            // A new comparator is built for each product. An empty list adds nothing, but the
            // response is still emitted.
            value.data.forEach { product ->
                viewModel.addItemToPagingFlow(
                    product,
                    AddProductsPagingComparator(viewModel = viewModel)
                )
            }
        }
        collector.emit(value = value)
    }
}
