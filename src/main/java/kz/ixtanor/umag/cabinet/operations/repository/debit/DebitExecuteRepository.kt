/*
 * Wraps the debit document service for single-document fetch and delete, scoping both calls to the
 * current store id and running them through safeAPICall, which yields a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.mapOnSuccess
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitExecuteRepository constructor(
    private val service: DebitService,
    private val resourceManager: ResourceManager
) : DebitExecuteRepo {

    /**
     * The document id is sent with the current store id, and the service result is returned
     * unchanged.
     */
    override suspend fun provide(documentId: Long): Flow<Response<DebitResponse>>  {
        return safeAPICall { service.provideDocument(documentId, resourceManager.storeId()) }
    }

    /**
     * On success, the returned list is reduced to its first item, so an empty list would make
     * first() throw.
     */
    override suspend fun delete(documentId: Long): Flow<Response<DebitResponse>> {
        // The service deletes a batch and returns a list; only one document is sent here
        return safeAPICall { service.deleteDocuments(resourceManager.storeId(), listOf(documentId)) }.mapOnSuccess { it.first() }
    }
}
