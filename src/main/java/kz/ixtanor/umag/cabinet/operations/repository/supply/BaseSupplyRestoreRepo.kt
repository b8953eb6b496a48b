/*
 * Base for supply-document repositories that restore a supply document by id on the server for the
 * current store.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

abstract class BaseSupplyRestoreRepo(
    internal val service: SupplyNewService,
    internal val resourceManager: ResourceManager
) : DocumentRepo.Restore<SupplyDetailsResponse> {
    /**
     * Each call reads the store id at request time, passes documentId as supplyId, and wraps the
     * service call in safeAPICall to return a Flow of Response.
     */
    override suspend fun restore(documentId: Long): Flow<Response<SupplyDetailsResponse>> =
        safeAPICall {
            service.restoreDocument(
                supplyId = documentId,
                storeId = resourceManager.storeId()
            )
        }
}
