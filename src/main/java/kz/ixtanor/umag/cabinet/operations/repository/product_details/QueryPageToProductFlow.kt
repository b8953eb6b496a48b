/*
 * Turns a flow of product page responses into a flow of single, possibly null, products by
 * collecting the source through QueryPageToProductCollector whenever this flow is collected;
 * emission order and count match the source one to one.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse

internal class QueryPageToProductFlow(
    private val flow: Flow<Response<PageResponse<DecomProductResponse>>>,
) : Flow<Response<DecomProductResponse?>> {

    override suspend fun collect(collector: FlowCollector<Response<DecomProductResponse?>>) {
        flow.collect(QueryPageToProductCollector(collector = collector))
    }
}
