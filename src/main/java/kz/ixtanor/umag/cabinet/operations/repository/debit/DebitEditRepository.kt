/*
 * Sends an edited debit document to DebitService with the store id from ResourceManager, and
 * returns the call wrapped by safeAPICallLatestResponse as a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitEditRepository(
    private val service: DebitService,
    private val resourceManager: ResourceManager
) : DebitEditRepo {
    override suspend fun edit(
        documentId: Long,
        body: DebitRequest
    ): Flow<Response<DebitResponse>> = safeAPICallLatestResponse {
        // Only documentId and body come from the caller; storeId is whatever resourceManager
        // reports when the wrapped call runs.
        service.editDocument(
            documentId = documentId,
            storeId = resourceManager.storeId(),
            body = body
        )
    }

}
