/*
 * Fetches or deletes one decommission document for the store that the resource manager reports,
 * with each service call wrapped by safeAPICall into a Flow of Response states. Delete reshapes
 * the list it gets back into a single document and passes error and loading states on unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecommissionExecuteRepository(
    private val service: DecommissionService,
    private val resourceManager: ResourceManager
): DecommissionExecuteRepo {

    override suspend fun provide(documentId: Long): Flow<Response<DecommissionResponse>> = safeAPICall {
        service.provideDocument(documentId, resourceManager.storeId())
    }

    // The delete endpoint answers with a list; only the single deleted document is passed on
    override suspend fun delete(documentId: Long): Flow<Response<DecommissionResponse>> = safeAPICall {
        service.deleteDocuments(resourceManager.storeId(), listOf(documentId))
    }.flatMapConcat { response ->
        flow {
            // flatMapConcat handles each upstream Response in turn, so the states keep the order
            // they came in.
            when (response) {
                is Response.Success -> emit(Response.Success(
                    with(response.data) {
                        // An empty success list makes first() throw NoSuchElementException inside
                        // this flow.
                        first()
                    }
                ))
                is Response.Error -> emit(Response.Error(response.exception))
                is Response.Loading -> emit(Response.Loading(response.isLoading))
            }
        }
    }

}
