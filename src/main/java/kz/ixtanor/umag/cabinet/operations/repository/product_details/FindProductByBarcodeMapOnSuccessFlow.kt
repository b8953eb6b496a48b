/*
 * Wraps an upstream flow of stock lookups so that collecting it yields inventory UI responses.
 * Nothing runs until collect is called, and each collection gets its own mapping collector bound
 * to the caller's collector and to the given currency and string lookup.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class FindProductByBarcodeMapOnSuccessFlow(
    private val flow: Flow<Response<StockProductResponse?>>,
    private val currency: String,
    private val stringFormResId: (stringRes: Int) -> String
) : Flow<Response<InventoryProductUI?>> {
    override suspend fun collect(collector: FlowCollector<Response<InventoryProductUI?>>) {
        val mapOnSuccessCollector = FindProductByBarcodeMapOnSuccessCollector(
            collector = collector,
            currency = currency,
            stringFormResId = stringFormResId,
        )
        flow.collect(mapOnSuccessCollector)
    }
}
