/*
 * Converts barcode lookup responses from the stock product shape to DecomProductUI, one emission
 * per input, in the same order.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecommissionProductDTOMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

internal class FindBarcodeToUiCollector(
    private val collector: FlowCollector<Response<DecomProductUI?>>,
    private val currency: String,
) : FlowCollector<Response<StockProductResponse?>> {

    /**
     * Error keeps its exception and Loading its flag; both are rebuilt rather than forwarded so
     * their type parameter becomes DecomProductUI.
     */
    override suspend fun emit(value: Response<StockProductResponse?>) {
        // A null product stays a null Success; otherwise a mapper is built with this collector's
        // currency for each successful value and maps the product.
        collector.emit(
            value = when (value) {
                is Response.Success -> Response.Success(data = value.data?.let { productDTO ->
                    DecommissionProductDTOMapper.ProductDTOMapper(currency = currency).map(
                        productDTO
                    )
                })
                is Response.Error -> Response.Error(exception = value.exception)
                is Response.Loading -> Response.Loading(isLoading = value.isLoading)
            }
        )
    }
}
