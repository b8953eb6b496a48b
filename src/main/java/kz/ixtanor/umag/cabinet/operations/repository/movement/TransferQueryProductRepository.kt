/*
 * Backs quick product lookup for a transfer. Matching is delegated to the transfer endpoint and
 * limited to a small first page. The stock search service is handed only to the shared base class,
 * so this class never calls it itself.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

class TransferQueryProductRepository(
    private val service: ProductTransferService,
    productService: StockSearchByOperationService,
    private val resourceManager: ResourceManager
) :
    ProductRepo.Query.Base<TransferedProductUI, TransferedProductResponse>
        (productService, resourceManager) {
    /**
     * Requests offset 0 with a page size of 5, so each call asks only for the first five matches
     * for the query within the given transfer and the current store.
     */
    override suspend fun queryProducts(
        documentId: Long,
        query: String
    ): Flow<Response<PageResponse<TransferedProductResponse>>> = safeAPICall {
        service.products(
            transferId = documentId,
            storeId = resourceManager.storeId(),
            query = query,
            first = 0,
            pageSize = 5
        )
    }
}
