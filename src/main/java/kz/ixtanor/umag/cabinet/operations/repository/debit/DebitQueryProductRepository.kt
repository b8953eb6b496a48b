/*
 * Searches a debit document's products by text through DebitService rather than the inherited
 * stock search service. It keeps its own ResourceManager reference so the store can be read at
 * query time, while the same instance also goes to the parent.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitQueryProductRepository(
    private val service: DebitService,
    productService: StockSearchByOperationService,
    private val resourceManager: ResourceManager
): DebitQueryProductRepo(
    productService = productService,
    resourceManager = resourceManager
) {

    override suspend fun queryProducts(
        documentId: Long, query: String
    ): Flow<Response<PageResponse<DebitProductResponse>>> = safeAPICall {

        val storeId = resourceManager.storeId()

        // With first = 0 and pageSize = 5, the result is a single page of at most five matching
        // products, however many lines the document has.
        service.products(
            documentId = documentId,
            storeId = storeId,
            first = 0,
            pageSize = 5,
            query = query
        )
    }

}
