/*
 * Loads the products of one supply document from the supply service, either as a page chosen by
 * offset and size or as a text search. Both methods pass the document ID and the current store ID,
 * and return the wrapped result as a flow of responses holding a page of products. The paged
 * method uses the latest-response wrapper and the search uses the plain one.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

class SupplyProductRepository(
    private val service: SupplyNewService,
    private val resourceManager: ResourceManager
) : SupplyProductRepo {

    override suspend fun products(
        documentId: Long,
        first: Int,
        pageSize: Int,
        filters: HashMap<String, Any>
    ): Flow<Response<PageResponse<SupplyProductResponse>>> {
        return safeAPICallLatestResponse {
            // The store ID is read when the wrapped block runs, not at construction, so later
            // calls use whatever store is current then.
            val storeId = resourceManager.storeId()
            service.products(
                supplyId = documentId,
                storeId = storeId,
                first = first,
                pageSize = pageSize
            )
        }
    }

    override suspend fun findProductsInTable(
        documentId: Long,
        query: String
    ): Flow<Response<PageResponse<SupplyProductResponse>>> {
        return safeAPICall {
            val storeId = resourceManager.storeId()
            service.products(
                supplyId = documentId,
                storeId = storeId,
                query = query
            )
        }
    }
}
