/*
 * Implements ProductRepo.Validation for inventory documents. It checks one product inside one
 * inventory against the server for the current store and returns the list of validation statuses
 * as a Flow of Response from safeAPICall.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

class InventoryValidationRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager
) : ProductRepo.Validation {
    override suspend fun validate(
        documentId: Long,
        productId: Long
    ): Flow<Response<List<ProductValidationStatusResponse>>> {
        return safeAPICall {
            val storeId = resourceManager.storeId()
            // documentId is passed as inventoryId, and the named arguments keep the three Long ids
            // from being swapped.
            service.validateInventoryProduct(
                inventoryId = documentId, storeId = storeId, productId = productId
            )
        }
    }
}
