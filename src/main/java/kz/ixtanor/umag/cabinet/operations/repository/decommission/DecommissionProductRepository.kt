/*
 * Reads the products of a decommission document from DecommissionService for the store id that
 * ResourceManager gives at call time.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecommissionProductRepository(
    private val service: DecommissionService,
    private val resourceManager: ResourceManager
) : DecommissionProductRepo {
    override suspend fun products(
        documentId: Long,
        first: Int,
        pageSize: Int,
        filters: HashMap<String, Any>
    ) = safeAPICallLatestResponse {
        service.products(
            documentId,
            resourceManager.storeId(),
            first,
            pageSize
        )
    }

    override suspend fun findProductsInTable(
        documentId: Long,
        query: String
    ) = safeAPICall {
        // Uses the same products endpoint with a named query argument instead of paging values.
        service.products(documentId, resourceManager.storeId(), query = query)
    }
}
