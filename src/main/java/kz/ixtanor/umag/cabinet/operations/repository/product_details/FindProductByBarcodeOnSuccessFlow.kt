/*
 * Lazily wraps a flow of inventory UI responses so that, once collected, each successful product
 * carries the given quantity. A fresh collector is built for every collection.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class FindProductByBarcodeOnSuccessFlow(
    private val flow: Flow<Response<InventoryProductUI?>>,
    private val quantity: BigDecimal
) : Flow<Response<InventoryProductUI?>> {
    override suspend fun collect(collector: FlowCollector<Response<InventoryProductUI?>>) {
        flow.collect(FindProductByBarcodeOnSuccessCollector(collector, quantity))
    }
}
