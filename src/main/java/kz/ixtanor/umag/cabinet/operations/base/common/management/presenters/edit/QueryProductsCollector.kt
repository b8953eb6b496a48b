/*
 * Adapts a downstream collector of UI product lists so that it can receive paged product
 * responses. Each emitted value is translated by its response kind and forwarded, and a successful
 * page is mapped to UI products through the model's product mapper using the model's currency.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse

class QueryProductsCollector<ProductResponse, Product : Any>(
    private val collector: FlowCollector<Response<List<Product>>>,
    private val model: OperationEditViewModel<*, *, *, Product, ProductResponse, *, *>
) : FlowCollector<Response<PageResponse<ProductResponse>>> {
    override suspend fun emit(value: Response<PageResponse<ProductResponse>>) {
        // Error and Loading carry no page data, so they are rebuilt for the list type, keeping
        // only the exception or loading flag.
        when (value) {
            is Response.Success -> collector.emit(
                Response.Success(
                    model.productInteractor.toUiMapper.mapWithParam(
                        value.data,
                        model.currency
                    )
                )
            )
            is Response.Error -> collector.emit(Response.Error(value.exception))
            is Response.Loading -> collector.emit(Response.Loading(value.isLoading))
        }
    }
}
