/*
 * Loads one inventory document by id for the current store. document reads the store id from
 * ResourceManager inside the safeAPICallLatestResponse block and asks
 * InventoryService.inventoryInfo for that document, returning the result as a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

class InventoryFetchRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager
): InventoryFetchRepo() {
    override suspend fun document(documentId: Long): Flow<Response<InventoryResponse>> = safeAPICallLatestResponse {
        val storeId = resourceManager.storeId()
        service.inventoryInfo(documentId, storeId)
    }
}
