/*
 * Asks the server to unprovide one inventory document for the current store, and returns the
 * outcome as a Flow of Response built by safeAPICall.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

class InventoryUnprovideRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager
) : InventoryUnprovideRepo() {
    override suspend fun unprovide(
        documentId: Long
    ): Flow<Response<InventoryResponse>> {
        return safeAPICall {
            // The store id is read per call inside the wrapped block, so a store switch applies to
            // the next request.
            val storeId = resourceManager.storeId()
            service.inventoryUnprovide(documentId, storeId)
        }
    }
}
