/*
 * Loads a single decommission document for the current store as a Flow of Response.
 * DecommissionRepository fulfils DecommissionRepo by delegating to DecommissionService.document
 * and wrapping the call in safeAPICallLatestResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecommissionRepository(
    private val service: DecommissionService,
    private val resourceManager: ResourceManager
) : DecommissionRepo {

    override suspend fun document(documentId: Long): Flow<Response<DecommissionResponse>> {
        // The store id is read inside the lambda, so it is taken when the wrapper runs the call
        // rather than when document is called.
        return safeAPICallLatestResponse {
            service.document(
                documentId = documentId,
                storeId = resourceManager.storeId()
            )
        }
    }

}
