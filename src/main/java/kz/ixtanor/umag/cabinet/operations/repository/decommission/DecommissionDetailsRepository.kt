/*
 * Handles actions on an existing decommission document. The restore behaviour comes from
 * BaseRestoreRepo, and this class adds unprovide through DecommissionUnprovideRepo. The same
 * service and ResourceManager serve both.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecommissionDetailsRepository(
    private val service: DecommissionService,
    private val resourceManager: ResourceManager
) : BaseRestoreRepo(service, resourceManager), DecommissionUnprovideRepo {

    override suspend fun unprovide(
        documentId: Long
    ): Flow<Response<DecommissionResponse>> {
        return safeAPICall {
            // The document id comes first and the store id second, matching the parameter order of
            // DecommissionService.unprovideDocument.
            service.unprovideDocument(documentId, resourceManager.storeId())
        }
    }

}
