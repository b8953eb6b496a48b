/*
 * Sends inventory product edits, deletions and additions for one document to InventoryService.
 * Each call is scoped to the store id from ResourceManager. The single-request methods are wrapped
 * in safeAPICall, which yields a Flow of Response. Batch addition instead hands the whole request
 * list to ChunkedLoop, which passes lists of requests to the service lambda.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.paging.looper.ChunkedLoop
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductsBodyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService

class InventoryProductEditRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager,
    private val chunkedLoop: ChunkedLoop<InventoryProductRequest, InventoryProductResponse>,
) : InventoryProductEditRepo() {
    override suspend fun editProduct(
        documentId: Long,
        productRequest: InventoryProductRequest
    ): Flow<Response<InventoryProductResponse>> {
        return safeAPICall {
            // The store id is looked up on every call rather than kept in a field.
            val storeId = resourceManager.storeId()
            service.editInventoryProduct(documentId, storeId, productRequest)
        }
    }

    override suspend fun deleteProducts(
        documentId: Long,
        products: List<InventoryProductUI>
    ): Flow<Response<Unit>> {
        return safeAPICall {
            val storeId = resourceManager.storeId()
            // with(InventoryMapper) brings its extension into scope to turn the UI items into the
            // delete request list.
            val list = with(InventoryMapper) { products.toInventoryDeleteRequest() }
            service.deleteInventoryProducts(documentId, storeId, list)
        }
    }

    override suspend fun addProducts(
        documentId: Long,
        productRequest: List<InventoryProductRequest>
    ): Flow<Response<List<InventoryProductResponse>>> {
        return safeAPICall {
            val storeId = resourceManager.storeId()
            // The body repeats the document id and store id that are also passed as separate
            // service arguments. The store id is read a second time here.
            val request = InventoryProductsBodyRequest(documentId, resourceManager.storeId(), productRequest)
            service.addInventoryProducts(
                documentId,
                storeId,
                request
            )
        }
    }

    override suspend fun addProductsByBatch(
        documentId: Long,
        productRequest: List<InventoryProductRequest>,
    ): Flow<Response<Pair<Boolean, List<InventoryProductResponse>>>> {
        // Each list ChunkedLoop passes in arrives as it. ChunkedLoop decides how the Boolean and
        // the response list are combined in the emitted Pair.
        return chunkedLoop.loopWithFlow(productRequest) {
            val storeId = resourceManager.storeId()
            // This body has the same shape as the one in addProducts, but it holds only the
            // current chunk.
            val request = InventoryProductsBodyRequest(documentId, resourceManager.storeId(), it)
            service.addInventoryProducts(
                documentId,
                storeId,
                request
            )
        }
    }
}
