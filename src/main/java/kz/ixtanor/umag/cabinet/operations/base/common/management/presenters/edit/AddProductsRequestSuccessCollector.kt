/*
 * Handles responses to adding products. On Success it refreshes the view model's data and shows
 * the add-product message for the returned products, then forwards every response unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class AddProductsRequestSuccessCollector<Product : Any>(
    private val collector: FlowCollector<Response<List<Product>>>,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>
) : FlowCollector<Response<List<Product>>> {
    override suspend fun emit(value: Response<List<Product>>) {
        when (value) {
            is Response.Success -> {
                // refreshData runs before the message is shown, and both run before the downstream
                // collector receives the Success.
                viewModel.refreshData()
                val products: List<Product> = value.data
                viewModel.showAddProductMessage(
                    products
                )
            }
            else -> Unit
        }
        collector.emit(value = value)
    }
}
