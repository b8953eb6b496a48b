/*
 * Sends edits to an existing decommission document for the current store. It is the only
 * repository in this group that wraps its service call in safeAPICallLatestResponse instead of
 * safeAPICall.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecommissionEditRepository(
    private val service: DecommissionService,
    private val resourceManager: ResourceManager
) : DecommissionEditRepo {

    override suspend fun edit(
        documentId: Long,
        body: DecommissionRequest
    ): Flow<Response<DecommissionResponse>> {
        // The choice of safeAPICallLatestResponse sets how this Flow emits results. Switching to
        // safeAPICall would align it with the sibling repositories but could change what edit
        // callers receive.
        return safeAPICallLatestResponse {
            service.editDocument(documentId, resourceManager.storeId(), body)
        }
    }

}
