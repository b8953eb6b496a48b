/*
 * Implements the supply execute contract on top of SupplyNewService. Deleting a supply passes its
 * document id and the current store id to the service inside safeAPICall. The provide method
 * returns a flow that emits no value.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

class SupplyExecuteRepository(
    private val service: SupplyNewService,
    private val resourceManager: ResourceManager
) : SupplyExecuteRepo {

    /**
     * Collecting this flow completes without delivering any Response item.
     */
    override suspend fun provide(documentId: Long) = flow<Response<SupplyDetailsResponse>> {
        // emits nothing
    }

    override suspend fun delete(documentId: Long) = safeAPICall {
        val storeId = resourceManager.storeId()

        service.deleteDocument(supplyId = documentId, storeId = storeId)
    }
}
