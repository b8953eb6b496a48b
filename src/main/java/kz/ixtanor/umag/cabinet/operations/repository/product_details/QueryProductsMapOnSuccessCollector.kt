/*
 * Narrows a paged product response to its first item while keeping the response state; this
 * collector sits behind the first-product flow.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse

class QueryProductsMapOnSuccessCollector(
    private val collector: FlowCollector<Response<InventoryProductResponse?>>,
) : FlowCollector<Response<PageResponse<InventoryProductResponse>>> {
    override suspend fun emit(value: Response<PageResponse<InventoryProductResponse>>) {

        // An empty page yields a Success carrying null rather than an error, so downstream code
        // must handle a missing product.
        val response = when (value) {
            is Response.Success -> Response.Success(value.data.data.firstOrNull())
            is Response.Error -> Response.Error(value.exception)
            is Response.Loading -> Response.Loading(value.isLoading)
        }
        collector.emit(response)
    }
}
