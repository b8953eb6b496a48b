/*
 * Deletes several debit documents of the current store in one service call and emits a Response
 * holding a list of DebitResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitDeleteListRepository(
    private val service: DebitService,
    private val resourceManager: ResourceManager
) : DebitDeleteRepo {
    override suspend fun deleteMany(documentIds: List<Long>): Flow<Response<List<DebitResponse>>> = safeAPICall {
        val id = resourceManager.storeId()
        // Store id goes first here, then the ids, passed on unchecked, so an empty or duplicated
        // list reaches the service as is.
        service.deleteDocuments(id, documentIds)
    }
}
