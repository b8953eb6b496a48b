/*
 * Fetches the details of one supply document through the latest-response wrapper and returns them
 * as a flow of responses, fulfilling the supply fetch contract.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

class SupplyRepository(
    private val service: SupplyNewService,
    private val resourceManager: ResourceManager
) : SupplyRepo {

    override suspend fun document(documentId: Long): Flow<Response<SupplyDetailsResponse>> {
        return safeAPICallLatestResponse {
            // Read on each call, so every fetch uses the store current at that moment.
            val storeId = resourceManager.storeId()
            service.document(
                supplyId = documentId,
                storeId = storeId
            )
        }
    }
}
