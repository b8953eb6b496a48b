/*
 * Converts a stream of stock lookups into the inventory UI model by acting as the downstream
 * collector. Each incoming response is rebuilt with the same state, and only a successful payload
 * is converted before it goes to the wrapped collector.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryProductDtoMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class FindProductByBarcodeMapOnSuccessCollector(
    private val collector: FlowCollector<Response<InventoryProductUI?>>,
    private val currency: String,
    private val stringFormResId: (stringRes: Int) -> String
) : FlowCollector<Response<StockProductResponse?>> {
    override suspend fun emit(value: Response<StockProductResponse?>) {
        // Error and Loading keep their exception or flag unchanged. A Success whose data is null
        // stays a Success carrying null rather than becoming an error, so the mapper is never
        // called with null.
        val response = when (value) {
            is Response.Success -> {
                // A new mapper instance is created for each successful value; it receives the
                // currency and the string lookup captured at construction.
                Response.Success(value.data?.let { stockProductResponse ->
                    InventoryProductDtoMapper().mapWithParam(
                        stockProductResponse,
                        currency,
                        stringFormResId)
                })
            }
            is Response.Error -> Response.Error(value.exception)
            is Response.Loading -> Response.Loading(value.isLoading)
        }
        collector.emit(response)
    }
}
