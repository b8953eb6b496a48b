/*
 * Loads the goods lines of one transfer document from ProductTransferService, both as filtered
 * pages and as a free-text search. Both methods scope the request by the document id and by the
 * store id read from ResourceManager at call time. Untyped filter map entries are turned into the
 * service's typed parameters before the request is made. Results come back as a Flow of Response
 * wrapping a PageResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_params.ParamUnscanned
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

class TransferProductRepository(
    private val service: ProductTransferService,
    private val resourceManager: ResourceManager,
) : TransferProductRepo {
    override suspend fun products(
        documentId: Long,
        first: Int,
        pageSize: Int,
        filters: HashMap<String, Any>,
    ): Flow<Response<PageResponse<TransferedProductResponse>>> {
        // The filter map must hold a Long or nothing under this key, since the cast throws for any
        // other value type. A missing key yields null, so no category filter is sent.
        val categoryId = filters["product.categoryId"] as Long?

        val productTypes = (filters["PRODUCT_TYPE_ORDINAL"] as List<Int>?).let { list ->
            if (ParamUnscanned.checkAllInList(list.orEmpty())) null else list
        }

        // The type filter is dropped when ParamUnscanned.checkAllInList accepts the list, with an
        // absent list checked as empty. For example, a list it accepts is sent as null, so no type
        // narrowing is applied.
        return safeAPICallLatestResponse {
            service.products(
                transferId = documentId,
                storeId = resourceManager.storeId(),
                first = first,
                pageSize = pageSize,
                productTypes = productTypes,
                categoryId = categoryId
            )
        }
    }

    /**
     * Unlike products, this search passes no paging values and no category or type filters, so
     * those are left to the service's defaults.
     */
    override suspend fun findProductsInTable(
        documentId: Long,
        query: String,
    ): Flow<Response<PageResponse<TransferedProductResponse>>> = safeAPICall {
        service.products(
            transferId = documentId,
            storeId = resourceManager.storeId(),
            query = query
        )
    }
}
