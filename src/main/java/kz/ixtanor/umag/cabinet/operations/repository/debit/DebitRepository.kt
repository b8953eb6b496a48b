/*
 * Fetches one debit document for the current store through DebitService. The call goes through
 * safeAPICallLatestResponse, so the result arrives as a Flow of Response holding a DebitResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitRepository(
    private val service: DebitService,
    private val resourceManager: ResourceManager
) : DebitRepo {
    override suspend fun document(
        documentId: Long
    ): Flow<Response<DebitResponse>> =
        safeAPICallLatestResponse {
            // The store id is taken inside the block, so a store switch before collection is
            // reflected in the request.
            val storeId = resourceManager.storeId()
            service.document(documentId, storeId)
        }
}
