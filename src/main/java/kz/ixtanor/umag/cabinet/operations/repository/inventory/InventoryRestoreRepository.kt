/*
 * Restores an inventory document through InventoryService for the current store.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

class InventoryRestoreRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager,
) : InventoryRestoreRepo() {

    /**
     * The result reaches the caller as a Flow of Response built by safeAPICall, so a failed call
     * is reported in that Response.
     */
    override suspend fun restore(documentId: Long): Flow<Response<InventoryResponse>> = safeAPICall {
        service.inventoryRestore(
            inventoryId = documentId,
            storeId = resourceManager.storeId(),
        )
    }
}
