/*
 * Creates a new decommission document for the current store through DecommissionService and emits
 * the outcome as a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecommissionCreateRepository(
    private val service: DecommissionService,
    private val resourceManager: ResourceManager
) : DecommissionCreateRepo {

    /**
     * No document details are passed; the service call receives only the store id from
     * ResourceManager.
     */
    override suspend fun create(): Flow<Response<DecommissionResponse>> {
        return safeAPICall {
            // Resolved inside the safeAPICall block, so the store id is whatever ResourceManager
            // returns at call time.
            service.createDocument(resourceManager.storeId())
        }
    }
}
