/*
 * Wraps a flow of single inventory products so that collecting it emits details UI responses. The
 * currency and quantity fixed at construction are handed to a new collector on every collection,
 * and nothing runs until collect is called.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class QueryProductsToDetailsUiFlow(
    private val flow: Flow<Response<InventoryProductResponse?>>,
    private val currency: String,
    private val quantity: BigDecimal
) : Flow<Response<InventoryProductUI?>> {
    override suspend fun collect(collector: FlowCollector<Response<InventoryProductUI?>>) {
        flow.collect(QueryProductsToDetailsUiCollector(collector, currency, quantity))
    }

}
