/*
 * Base repository for restoring decommission documents, turning a document id into a Flow of
 * wrapped responses through the decommission service.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

abstract class BaseRestoreRepo (
    private val service: DecommissionService,
    private val resourceManager: ResourceManager
) : DocumentRepo.Restore<DecommissionResponse> {

    /**
     * Sends the id and the current store to the service inside safeAPICall, so callers receive a
     * Response flow rather than the raw call result.
     */
    override suspend fun restore(documentId: Long): Flow<Response<DecommissionResponse>> {
        return safeAPICall {
            // The store id is read inside the block, so each restore uses the store selected when
            // it runs.
            val storeId = resourceManager.storeId()
            service.restoreDocument(documentId, storeId)
        }
    }
}
