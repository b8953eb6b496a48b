package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

/**
 * Maps the single-product query flow to UI models. Each collect collects the source once through a
 * new QueryProductToUiCollector.
 */
internal class QueryProductToUiFlow(
    private val flow: Flow<Response<DecomProductResponse?>>,
) : Flow<Response<DecomProductUI?>> {

    override suspend fun collect(collector: FlowCollector<Response<DecomProductUI?>>) {
        flow.collect(QueryProductToUiCollector(collector = collector))
    }
}
