/*
 * Exposes three inventory endpoints of InventoryService as suspend functions that return a Flow of
 * Response. Each request sends the inventory id together with the current store id from
 * ResourceManager. Statistics go through safeAPICallLatestResponse, while POS sync status and
 * product validation go through safeAPICall. The repository keeps no state of its own between
 * calls.
 */
package kz.ixtanor.umag.cabinet.operations.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.BaseRepository
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.pos.PosSyncResponse
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.NetworkState
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryCalculationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryStatisticResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

class InventoryRepository(
    networkState: NetworkState,
    private val revisionApi: InventoryService,
    private val resourceManager: ResourceManager
) :
    BaseRepository(networkState),
    InventoryRepo {

    override suspend fun inventoryStatistic(
        inventoryId: Long,
        type: InventoryCalculationType
    ): Flow<Response<InventoryStatisticResponse>> {
        return safeAPICallLatestResponse {
            // The store id is read inside the block each time it runs, not when the repository is
            // built, so a store change in ResourceManager applies to the next request.
            revisionApi.inventoryStatistic(
                inventoryId,
                resourceManager.storeId(),
                type
            )
        }
    }

    override suspend fun checkPosSyncStatus(inventoryId: Long): Flow<Response<List<PosSyncResponse>>> {
        return safeAPICall {
            revisionApi.checkPosSyncStatus(
                inventoryId,
                resourceManager.storeId()
            )
        }
    }

    /**
     * Validates a single product within the given inventory for the current store, and the answer
     * is a list of validation statuses.
     */
    override suspend fun validateInventoryProduct(
        inventoryId: Long,
        productId: Long
    ): Flow<Response<List<ProductValidationStatusResponse>>> {
        return safeAPICall {
            revisionApi.validateInventoryProduct(
                inventoryId,
                resourceManager.storeId(),
                productId
            )
        }
    }
}
