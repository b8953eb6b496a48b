/*
 * Carries out the execute-contract actions on one inventory document, provide and single delete,
 * each as a service call scoped to the current store.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

class InventoryExecuteRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager
) : InventoryExecuteRepo() {
    /**
     * Provides the given document; the store id is fetched inside the block on each call.
     */
    override suspend fun provide(documentId: Long): Flow<Response<InventoryResponse>> = safeAPICall {
        val storeId = resourceManager.storeId()
        service.provideInventory(documentId, storeId)
    }

    /**
     * Deletes one document by id, separate from the bulk deleteMany in InventoryDeleteRepository.
     */
    override suspend fun delete(documentId: Long): Flow<Response<InventoryResponse>> = safeAPICall {
        val storeId = resourceManager.storeId()
        service.deleteInventory(documentId, storeId)
    }
}
