/*
 * Calls the service's unprovideDocument for one document, passing the store id read from
 * resourceManager on each call, and wraps the request in safeAPICall so callers collect a Flow of
 * Response carrying SupplyDetailsResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

class SupplyUnprovideRepository(
    private val service: SupplyNewService,
    private val resourceManager: ResourceManager
) : SupplyUnprovideRepo {
    override suspend fun unprovide(documentId: Long): Flow<Response<SupplyDetailsResponse>> {
        return safeAPICall { service.unprovideDocument(documentId, resourceManager.storeId()) }
    }
}
