/*
 * Wraps two transfer-document service calls, one fetching a document and one deleting it, each
 * tied to the current store. safeAPICall turns each suspend call into a Flow of Response values,
 * which lets callers collect loading, success and error states.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

class TransferExecuteRepository(
    private val service: ProductTransferService,
    private val resourceManager: ResourceManager
) : TransferExecuteRepo {

    /**
     * The store id is read inside the call block rather than when the repository is built, so a
     * store change applies to the next request.
     */
    override suspend fun provide(documentId: Long): Flow<Response<TransferDocumentResponse>> = safeAPICall {
        service.provide(
            documentId,
            resourceManager.storeId()
        )
    }

    override suspend fun delete(documentId: Long): Flow<Response<TransferDocumentResponse>> = safeAPICall {
        service.deleteDocument(
            documentId,
            resourceManager.storeId()
        )
    }
}
