/*
 * Sends a request to unprovide one debit document through DebitService, adding the store id from
 * ResourceManager, and returns the call wrapped by safeAPICall as a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitDetailsRepository(
    private val service: DebitService,
    private val resourceManager: ResourceManager
) : DebitUnprovideRepo {
    override suspend fun unprovide(documentId: Long): Flow<Response<DebitResponse>> = safeAPICall {
        // Callers pass only the document id; the store id is read from resourceManager inside the
        // wrapped call.
        service.unprovideDocument(
            documentId = documentId,
            storeId = resourceManager.storeId()
        )
    }
}
