/*
 * Sends an edit of one transfer document to the transfer service for the current store. The call
 * runs through safeAPICallLatestResponse and returns a flow of responses carrying the document.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

class TransferEditRepository(
    private val service: ProductTransferService,
    private val resourceManager: ResourceManager
) : TransferEditRepo {
    override suspend fun edit(documentId: Long, body: EditTransferRequest): Flow<Response<TransferDocumentResponse>> =
        safeAPICallLatestResponse {
            // Arguments go in the order document id, store id, request body, and the store id
            // comes from ResourceManager on every call.
            service.edit(
                documentId,
                resourceManager.storeId(),
                body
            )
        }
}
