/*
 * Contract for loading the statistics of one supply by its ID, delivered as a flow of responses.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyStatsResponse

interface SupplyStatisticRepo {
    suspend fun stats(supplyId: Long): Flow<Response<SupplyStatsResponse>>
}
