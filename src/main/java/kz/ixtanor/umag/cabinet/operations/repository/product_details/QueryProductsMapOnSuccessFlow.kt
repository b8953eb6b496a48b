/*
 * Wraps a flow of paged product responses so that collecting it yields only the first product of
 * each page. The conversion of each value is handed to a fresh collector on every collection.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse

class QueryProductsMapOnSuccessFlow(
    private val flow: Flow<Response<PageResponse<InventoryProductResponse>>>,
) : Flow<Response<InventoryProductResponse?>> {
    override suspend fun collect(collector: FlowCollector<Response<InventoryProductResponse?>>) {
        flow.collect(QueryProductsMapOnSuccessCollector(collector))
    }

}
