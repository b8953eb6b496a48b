/*
 * Searches the products of one decommission document by a text query and returns the outcome as a
 * Flow of Response built by safeAPICall. The store id comes from ResourceManager on each call,
 * while the product lookup service is only handed on to the DecommissionQueryProductRepo base
 * class.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecommissionQueryProductRepository(
    private val service: DecommissionService,
    productService: StockSearchByOperationService,
    private val resourceManager: ResourceManager
) : DecommissionQueryProductRepo(
    productService = productService,
    resourceManager = resourceManager
) {
    override suspend fun queryProducts(
        documentId: Long,
        query: String
    ): Flow<Response<PageResponse<DecomProductResponse>>> {
        return safeAPICall {
            // The offset and page size are fixed, so a query matching, say, twelve products still
            // returns only the first five, starting at offset 0.
            service.products(
                documentId = documentId,
                storeId = resourceManager.storeId(),
                first = 0,
                pageSize = 5,
                query = query
            )
        }
    }
}
