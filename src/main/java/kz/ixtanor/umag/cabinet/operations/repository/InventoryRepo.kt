/*
 * Contract for inventory checks: statistics by calculation type, validation of one product within
 * an inventory, and POS sync status for an inventory.
 */
package kz.ixtanor.umag.cabinet.operations.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.pos.PosSyncResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryCalculationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryStatisticResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse

interface InventoryRepo {
    suspend fun inventoryStatistic(inventoryId: Long, type: InventoryCalculationType): Flow<Response<InventoryStatisticResponse>>
    /**
     * The result is a list even though a single product id is given, so callers must handle
     * several entries, or none.
     */
    suspend fun validateInventoryProduct(inventoryId: Long, productId: Long): Flow<Response<List<ProductValidationStatusResponse>>>
    suspend fun checkPosSyncStatus(inventoryId: Long): Flow<Response<List<PosSyncResponse>>>
}
