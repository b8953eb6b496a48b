/*
 * Sends a provide request for one supply document to the REST service, scoped to the current
 * store. The outcome comes back as a Flow of Response values built by safeAPICall.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyProvideRequest
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

interface ProvideSupplyRepo {

    suspend fun provide(documentId: Long, details: SupplyProvideRequest): Flow<Response<Unit>>

    class Base(
        private val service: SupplyNewService,
        private val resourceManager: ResourceManager
    ): ProvideSupplyRepo {

        override suspend fun provide(documentId: Long, details: SupplyProvideRequest): Flow<Response<Unit>> {
            return safeAPICall {
                // The store id is read on each call rather than stored in the constructor, so the
                // request goes to the store current when the block runs.
                val storeId = resourceManager.storeId()
                service.provideDocument(
                    supplyId = documentId,
                    storeId = storeId,
                    body = details
                )
            }
        }
    }
}
