/*
 * Runs product searches inside one inventory document through InventoryService, while still
 * passing the stock search service up to its base class.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

internal class InventoryProductQueryRepository(
    private val service: InventoryService,
    productService: StockSearchByOperationService,
    private val resourceManager: ResourceManager,
) : InventoryProductQueryRepo(
    productService,
    resourceManager,
) {

    /**
     * Sends the same request as InventoryProductFetchRepository.findProductsInTable: current
     * store, rows starting at 0, page size 5, wrapped by safeAPICall.
     */
    override suspend fun queryProducts(
        documentId: Long,
        query: String,
    ): Flow<Response<PageResponse<InventoryProductResponse>>> = safeAPICall {
        service.inventoryProducts(
            inventoryId = documentId,
            storeId = resourceManager.storeId(),
            query = query,
            first = 0,
            pageSize = 5,
        )
    }
}
