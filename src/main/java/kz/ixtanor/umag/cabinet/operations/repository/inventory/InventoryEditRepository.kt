/*
 * Sends edits to an existing inventory document through the REST service and returns the outcome
 * as a Flow of Response values.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryEditRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

class InventoryEditRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager
) : InventoryEditRepo() {
    /**
     * Uses safeAPICallLatestResponse, unlike the other inventory repositories, and passes the
     * document id, the current store id and the body to the service.
     */
    override suspend fun edit(documentId: Long, body: InventoryEditRequest): Flow<Response<InventoryResponse>> =
        safeAPICallLatestResponse {
            val storeId = resourceManager.storeId()
            service.inventoryEdit(documentId, storeId, body)
        }
}
