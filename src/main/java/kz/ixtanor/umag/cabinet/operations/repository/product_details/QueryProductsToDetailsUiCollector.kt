/*
 * Turns each found inventory product into its details UI model using the currency and quantity
 * supplied at construction. Error and loading states are forwarded with their original exception
 * or flag.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class QueryProductsToDetailsUiCollector(
    private val collector: FlowCollector<Response<InventoryProductUI?>>,
    private val currency: String,
    private val quantity: BigDecimal
) : FlowCollector<Response<InventoryProductResponse?>> {
    override suspend fun emit(value: Response<InventoryProductResponse?>) {
        // A null product, for example one coming from an empty page upstream, stays a Success with
        // null instead of being mapped or turned into an error.
        val response = when (value) {
            is Response.Success -> Response.Success(value.data?.let { product ->
                with(InventoryMapper) { product.toProductDetailsUI(currency, quantity) }
            })
            is Response.Error -> Response.Error(value.exception)
            is Response.Loading -> Response.Loading(value.isLoading)
        }
        collector.emit(response)
    }

}
