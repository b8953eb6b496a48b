/*
 * Loads one transfer document by its id. The store id comes from ResourceManager on each call, and
 * the service result is wrapped in a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

class TransferRepository(
    private val service: ProductTransferService,
    private val resourceManager: ResourceManager
) : TransferRepo {
    override suspend fun document(
        documentId: Long
    ): Flow<Response<TransferDocumentResponse>> = safeAPICallLatestResponse {
        // Both values go to the service on every call, so the same document id can give a
        // different result if the current store changes.
        service.transfer(
            transferId = documentId,
            storeId = resourceManager.storeId(),
        )
    }
}
