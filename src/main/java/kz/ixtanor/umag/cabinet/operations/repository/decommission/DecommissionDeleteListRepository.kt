/*
 * Deletes several decommission documents in one service request for the current store. The result
 * is a list of DecommissionResponse wrapped by safeAPICall into a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecommissionDeleteListRepository(
    private val service: DecommissionService,
    private val resourceManager: ResourceManager
) : DecommissionDeleteRepo {

    /**
     * The id list goes to the service unchanged; nothing here filters duplicates or skips an empty
     * list, so the server decides how those cases behave.
     */
    override suspend fun deleteMany(
        documentIds: List<Long>
    ): Flow<Response<List<DecommissionResponse>>> {
        return safeAPICall {
            service.deleteDocuments(resourceManager.storeId(), documentIds)
        }
    }

}
