/*
 * Fulfils the supply statistics contract by asking the supply service for one supply's statistics
 * in the store selected in the resource manager. The store ID is read inside the latest-response
 * wrapper's block, so each call uses the store current when the request runs.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyStatsResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

class SupplyStatisticRepository(
    private val service: SupplyNewService,
    private val resourceManager: ResourceManager
) : SupplyStatisticRepo {

    override suspend fun stats(supplyId: Long): Flow<Response<SupplyStatsResponse>> {
        return safeAPICallLatestResponse {
            val storeId = resourceManager.storeId()
            service.supplyStatistic(
                supplyId = supplyId,
                storeId = storeId
            )
        }
    }
}
