/*
 * Creates a new debit document for the current store through DebitService and returns the outcome
 * as a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitCreateRepository(
    private val service: DebitService,
    private val resourceManager: ResourceManager
) : DebitCreateRepo {
    /**
     * No arguments are taken; the store id is the only input passed to createDocument.
     */
    override suspend fun create(): Flow<Response<DebitResponse>> = safeAPICall {
        val id = resourceManager.storeId()
        service.createDocument(id)
    }
}
