/*
 * Sends an edited supply document to the backend for the current store. The service call is
 * wrapped in safeAPICallLatestResponse, whose result becomes the return value of edit.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

class SupplyEditRepository(
    private val service: SupplyNewService,
    private val resourceManager: ResourceManager,
) : SupplyEditRepo {

    override suspend fun edit(
        documentId: Long,
        body: SupplyRequest,
    ) = safeAPICallLatestResponse {
        // The store id is read inside the wrapped block, so the edit goes to the store that
        // resourceManager reports when the block runs.
        val storeId = resourceManager.storeId()

        service.editDocument(supplyId = documentId, storeId = storeId, body = body)
    }
}
