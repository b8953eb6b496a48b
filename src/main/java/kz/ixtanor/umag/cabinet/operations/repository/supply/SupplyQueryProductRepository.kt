/*
 * Answers a text search over the products of one supply document for the shared query repository
 * base, which also receives the stock search service and the resource manager. The search itself
 * calls the supply service, not the stock service, and sends the current store ID with the
 * document ID.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

class SupplyQueryProductRepository(
    private val service: SupplyNewService,
    productService: StockSearchByOperationService,
    private val resourceManager: ResourceManager
) : ProductRepo.Query.Base<SupplyProductUI, SupplyProductResponse>(
    productService,
    resourceManager
) {
    override suspend fun queryProducts(
        documentId: Long,
        query: String
    ): Flow<Response<PageResponse<SupplyProductResponse>>> {
        return safeAPICall {
            val storeId = resourceManager.storeId()
            service.products(
                supplyId = documentId,
                storeId = storeId,
                first = 0,
                pageSize = 5,
                query = query
            )
        }
    }
}
