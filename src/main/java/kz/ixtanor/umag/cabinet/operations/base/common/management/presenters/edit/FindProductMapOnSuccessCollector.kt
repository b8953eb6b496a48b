package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

/**
 * Maps a found stock product to the document's product, in the view model's currency and with the
 * measure text from getMeasureUnitText. Nothing found stays Success(null).
 */
internal class FindProductMapOnSuccessCollector<Product : Any>(
    private val downstream: FlowCollector<Response<Product?>>,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>,
    private val getMeasureUnitText: (Int) -> String
) : FlowCollector<Response<StockProductResponse?>> {
    override suspend fun emit(value: Response<StockProductResponse?>) {
        downstream.emit(
            when (value) {
                is Response.Success -> Response.Success(value.data?.let {
                    viewModel.productQueryInteractor.productDtoToUIMapper
                        .mapWithParam(it, viewModel.currency, getMeasureUnitText)
                })
                is Response.Error -> Response.Error(value.exception)
                is Response.Loading -> Response.Loading(value.isLoading)
            }
        )
    }
}
