/*
 * Gives transfer documents a shared restore implementation. Subclasses inherit restore, which
 * calls ProductTransferService.restoreDocument with the document id and the current store id and
 * wraps the result in a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

/**
 * Declares no abstract members, so a subclass needs only to pass the service and ResourceManager.
 */
abstract class BaseRestoreRepo(
    private val service: ProductTransferService,
    private val resourceManager: ResourceManager,
) : DocumentRepo.Restore<TransferDocumentResponse>{
    override suspend fun restore(documentId: Long): Flow<Response<TransferDocumentResponse>> {
        return safeAPICall {
            val storeId = resourceManager.storeId()
            service.restoreDocument(documentId, storeId)
        }
    }
}
