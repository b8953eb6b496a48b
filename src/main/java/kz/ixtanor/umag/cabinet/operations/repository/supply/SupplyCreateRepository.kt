/*
 * Creates a new supply document for the current store through the REST service and narrows the
 * result to the new id. The safeAPICall flow is wrapped in SupplyCreateFlow, so callers see
 * Response<SupplyResponse>, with error and loading states passed on unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

class SupplyCreateRepository(
    private val service: SupplyNewService,
    private val resourceManager: ResourceManager,
) : SupplyCreateRepo {

    override suspend fun create(): Flow<Response<SupplyResponse>> {
        return SupplyCreateFlow(
            safeAPICall {
                // The store id is looked up per call, never cached in the repository.
                val storeId = resourceManager.storeId()
                service.createDocument(
                    storeId = storeId
                )
            }
        )
    }
}
