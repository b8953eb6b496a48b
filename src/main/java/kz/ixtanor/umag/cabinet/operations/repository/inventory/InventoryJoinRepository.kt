/*
 * Merges several inventory documents into one on the server. join wraps the ids in an
 * InventoryIdsBodyRequest and sends it with the current store id through
 * InventoryService.joinInventories, inside safeAPICall.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryIdsBodyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

class InventoryJoinRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager
) : InventoryJoinRepo() {
    override suspend fun join(documentIds: List<Long>): Flow<Response<InventoryResponse>> = safeAPICall {
        val storeId = resourceManager.storeId()
        // The ids keep the caller's order, and an empty list is sent as is, with no check here.
        val requestBody = InventoryIdsBodyRequest(documentIds)
        service.joinInventories(storeId,requestBody)
    }
}
