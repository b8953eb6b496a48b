/*
 * Loads the product lines of an inventory document from InventoryService for the store that
 * ResourceManager reports. products fetches one page, optionally narrowed by product-type and
 * quantity filters taken from a loosely typed map. findProductsInTable runs a text search that
 * only ever asks for the first five rows. Both wrap the service call so callers receive a Flow of
 * Response rather than a raw result or exception.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

class InventoryProductFetchRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager,
) : InventoryProductFetchRepo() {

    override suspend fun products(
        documentId: Long,
        first: Int,
        pageSize: Int,
        filters: HashMap<String, Any>,
    ): Flow<Response<PageResponse<InventoryProductResponse>>> {

        // A missing key gives null, which goes to the service unchanged; any other value must
        // already be a list, because the cast is not converted.
        val productTypes = filters["PRODUCT_TYPE_ORDINAL"] as List<Int>?

        val productQuantities = filters["PRODUCT_QUANTITY_VALUE"] as List<String>?

        return safeAPICallLatestResponse {
            service.inventoryProducts(
                inventoryId = documentId,
                storeId = resourceManager.storeId(),
                first = first,
                pageSize = pageSize,
                resultType = productQuantities,
                productType = productTypes,
            )
        }
    }

    override suspend fun findProductsInTable(
        documentId: Long,
        query: String,
    ): Flow<Response<PageResponse<InventoryProductResponse>>> = safeAPICall {
        // Paging is fixed to the first five matches, e.g. first = 0 and pageSize = 5, whatever the
        // caller is showing.
        service.inventoryProducts(
            inventoryId = documentId,
            storeId = resourceManager.storeId(),
            query = query,
            first = 0,
            pageSize = 5,
        )
    }
}
