/*
 * Unprovides a transfer document through ProductTransferService and returns the server's document
 * in a Flow of Response. Each call is scoped to the store id read from ResourceManager.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

class TransferUnprovideRepository (
    private val service: ProductTransferService,
    private val resourceManager: ResourceManager
): TransferUnprovideRepo {

    override suspend fun unprovide(
        documentId: Long
    ): Flow<Response<TransferDocumentResponse>> = safeAPICall {
        // Uses safeAPICall rather than the latest-response variant used when fetching the
        // document.
        service.unprovide(
            transferId = documentId,
            storeId = resourceManager.storeId(),
        )
    }
}
