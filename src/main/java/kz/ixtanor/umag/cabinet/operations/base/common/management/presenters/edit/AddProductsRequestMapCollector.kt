/*
 * Maps each Response of domain products into a Response of UI products and emits it downstream.
 * AddProductsRequestMapFlow installs this collector each time it is collected.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class AddProductsRequestMapCollector<Product, ProductUI : Any>(
    private val collector: FlowCollector<Response<List<ProductUI>>>,
    private val viewModel: OperationEditViewModel<*, *, *, ProductUI, Product, *, *>
) : FlowCollector<Response<List<Product>>> {
    override suspend fun emit(value: Response<List<Product>>) {
        val uiResponse: Response<List<ProductUI>> = when (value) {
            is Response.Success -> {
                // Only Success carries data, so only this branch runs the mapper. The mapper takes
                // the view model's current currency as its parameter.
                val uiMap: List<ProductUI> = viewModel.productEditInteractor.productsUIMapper.mapWithParam(
                    value.data,
                    viewModel.currency
                )
                Response.Success(
                    data = uiMap
                )
            }
            is Response.Error -> {
                Response.Error(
                    exception = value.exception
                )
            }
            is Response.Loading -> {
                Response.Loading(
                    isLoading = value.isLoading
                )
            }
        }
        // Error and Loading are rebuilt with the same exception or flag because the type parameter
        // changes from Product to ProductUI. Every response reaches the downstream collector.
        collector.emit(value = uiResponse)
    }
}
