/*
 * Deletes several inventory documents of the current store in one service request.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse

class InventoryDeleteRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager
) : DocumentRepo.DeleteMany<InventoryResponse> {
    /**
     * The whole id list goes to a single call together with the store id read in the block; an
     * empty list is forwarded as is, with no check here.
     */
    override suspend fun deleteMany(documentIds: List<Long>) = safeAPICall {
        val storeId = resourceManager.storeId()
        service.deleteInventories(storeId, documentIds)
    }
}
