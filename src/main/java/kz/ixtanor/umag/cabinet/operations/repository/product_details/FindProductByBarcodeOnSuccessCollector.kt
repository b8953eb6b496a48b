/*
 * Overrides the quantity on successfully found products and passes every other response through
 * untouched.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class FindProductByBarcodeOnSuccessCollector(
    private val collector: FlowCollector<Response<InventoryProductUI?>>,
    private val quantity: BigDecimal
) : FlowCollector<Response<InventoryProductUI?>> {
    override suspend fun emit(value: Response<InventoryProductUI?>) {
        // Only a Success with non-null data is rewritten with the requested quantity. The early
        // return stops the original value from also being emitted, so a Success carrying null, an
        // Error or a Loading reaches the collector exactly once, unchanged.
        if (value is Response.Success<InventoryProductUI?>) {
            value.data?.let { productDetail ->
                val updated = with(InventoryMapper) { productDetail.copyOf(quantity = quantity) }
                collector.emit(Response.Success(updated))
                return
            }
        }
        collector.emit(value)
    }

}
