/*
 * Turns the response of a product deletion request into the view model's deletion state, and
 * reports success as the given deleted status.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

internal class DeleteProductsCollector<Product : Any>(
    private val products: List<Product>,

    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>,
    private val status: OperationEditViewModel.DeletedStatus
) : FlowCollector<Response<Unit?>> {
    /**
     * Only the size of products is read: exactly one item picks the single-item flow, and any
     * other count, including zero, picks the bulk flow. A Success payload is dropped and replaced
     * by status. Error and Loading are rebuilt with the same exception or flag. Each emission
     * overwrites the flow's current value.
     */
    override suspend fun emit(value: Response<Unit?>) {
        // A single deletion and a bulk deletion are reported to separate flows
        if (products.size == 1) {
            viewModel._deletedProductResponseFlow.value = when (value) {
                is Response.Success -> Response.Success(status)
                is Response.Error -> Response.Error(value.exception)
                is Response.Loading -> Response.Loading(value.isLoading)
            }
        } else {
            viewModel._deletedProductsResponseFlow.value = when (value) {
                is Response.Success -> Response.Success(status)
                is Response.Error -> Response.Error(value.exception)
                is Response.Loading -> Response.Loading(value.isLoading)
            }
        }
    }
}
