/*
 * Wraps a flow of supply detail responses so that collectors receive SupplyResponse values, much
 * like a map operator. Nothing runs until collect is called. Each collect call collects the source
 * again through a new SupplyCreateCollector.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse

class SupplyCreateFlow(
    private val sourceFlow: Flow<Response<SupplyDetailsResponse>>
) : Flow<Response<SupplyResponse>> {

    override suspend fun collect(collector: FlowCollector<Response<SupplyResponse>>) {
        sourceFlow.collect(
            SupplyCreateCollector(collector)
        )
    }
}
