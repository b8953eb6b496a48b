/*
 * Creates a new inventory document for the current store through the inventory REST service.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse

class InventoryCreateRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager
) : DocumentRepo.Create<InventoryResponse> {
    /**
     * The store id is read inside the safeAPICall block each time it runs, not cached in a field;
     * the call needs no other input.
     */
    override suspend fun create() = safeAPICall {
        val storeId = resourceManager.storeId()
        service.createInventory(storeId)
    }
}
