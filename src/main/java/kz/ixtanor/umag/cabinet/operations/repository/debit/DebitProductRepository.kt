/*
 * Loads the product lines of a debit document from DebitService, scoped to the store that
 * ResourceManager reports, and returns each result as a Flow of Response. Paging goes through
 * safeAPICallLatestResponse, and the text search goes through safeAPICall.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitProductRepository(
    private val service: DebitService,
    private val resourceManager: ResourceManager
) : DebitProductRepo {

    override suspend fun products(
        documentId: Long,
        first: Int,
        pageSize: Int,
        filters: HashMap<String, Any>
    ): Flow<Response<PageResponse<DebitProductResponse>>> =
        safeAPICallLatestResponse {
            // The store id is read inside the wrapped block, so each collection uses the store
            // that is current at that moment.
            val storeId = resourceManager.storeId()
            service.products(documentId, storeId, first, pageSize)
        }

    override suspend fun findProductsInTable(
        documentId: Long,
        query: String
    ): Flow<Response<PageResponse<DebitProductResponse>>> =
        safeAPICall {
            val storeId = resourceManager.storeId()
            // No page bounds are passed here, so the service's default values for first and
            // pageSize apply to this search.
            service.products(documentId, storeId, query = query)
        }
}
