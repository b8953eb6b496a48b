/*
 * Restores one debit document for the current store and reports the result as a Flow of Response;
 * being abstract, it lets concrete restore repos share this call.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

abstract class BaseRestoreRepo(
    private val service: DebitService,
    private val resourceManager: ResourceManager
) : DocumentRepo.Restore<DebitResponse> {
    /**
     * Reading the store id inside the block means each run picks up the current value, not one
     * fixed at construction.
     */
    override suspend fun restore(documentId: Long): Flow<Response<DebitResponse>> = safeAPICall {
        val id = resourceManager.storeId()
        service.restoreDocument(documentId, id)
    }
}
