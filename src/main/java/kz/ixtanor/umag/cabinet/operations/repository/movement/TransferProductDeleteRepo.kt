/*
 * Deletes transfer documents one at a time through the transfer service and streams each request's
 * outcome as a separate emission of a flow.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPIRequestCall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

class TransferProductDeleteRepo(
    private val service: ProductTransferService,
    private val resourceManager: ResourceManager
) : TransferDeleteRepo {

    /**
     * Nothing runs until the flow is collected, and an empty id list completes with no emissions.
     * Each success is wrapped in a one-element list, so three ids yield three emissions rather
     * than one combined list.
     */
    override suspend fun deleteMany(documentIds: List<Long>): Flow<Response<List<TransferDocumentResponse>>> {
        return flow {
            for (id in documentIds) {
                // An Error for one id is emitted and the loop moves on to the next id. The store
                // id is read again for every request.
                emit(
                    when (val response = safeAPIRequestCall { service.deleteDocument(id, resourceManager.storeId()) }) {
                        is Response.Success -> Response.Success(listOf(response.data))
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                    }
                )
            }
        }

    }
}
