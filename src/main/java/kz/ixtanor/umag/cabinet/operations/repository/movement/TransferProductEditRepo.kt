/*
 * Sends edits to the product lines of a transfer document through ProductTransferService, wrapping
 * each call with safeAPICall into a Flow of Response. Every request carries the document id plus a
 * store id read from ResourceManager inside the wrapped block, so the store in effect when the
 * call runs is used. Additions go either as one request or through ChunkedLoop, which takes the
 * whole list and calls back with sublists.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.paging.looper.ChunkedLoop
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.DeleteProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

class TransferProductEditRepo(
    private val service: ProductTransferService,
    private val resourceManager: ResourceManager,
    private val chunkedLoop: ChunkedLoop<AddProductRequest, TransferedProductResponse>,
) : ProductRepo.Edit<TransferedProductUI, AddProductRequest, TransferedProductResponse, AddProductRequest> {


    override suspend fun editProduct(
        documentId: Long,
        productRequest: AddProductRequest
    ): Flow<Response<TransferedProductResponse>> = safeAPICall {
        // The store id is fetched per call, so a change of store after this repo is built still
        // reaches the next request.
        val storeId = resourceManager.storeId()
        service.editProduct(documentId, storeId, productRequest)
    }

    override suspend fun deleteProducts(
        documentId: Long,
        products: List<TransferedProductUI>
    ): Flow<Response<Unit>> = safeAPICall {
        val storeId = resourceManager.storeId()
        // Only the id of each UI item goes to the server; an empty products list still produces a
        // request, with an empty list.
        val list = products.map { DeleteProductRequest(it.id) }
        service.deleteProducts(documentId, storeId, list)
    }

    override suspend fun addProducts(
        documentId: Long,
        productRequest: List<AddProductRequest>
    ): Flow<Response<List<TransferedProductResponse>>> = safeAPICall{
        val storeId = resourceManager.storeId()
        // The whole list goes in a single request, with no splitting.
        service.addProducts(documentId, storeId, productRequest)
    }

    /**
     * The return type is inferred from loopWithFlow; the block runs once per sublist that
     * ChunkedLoop hands it, re-reading the store id and making one addProducts call each time.
     */
    override suspend fun addProductsByBatch(
        documentId: Long,
        productRequest: List<AddProductRequest>
    )= chunkedLoop.loopWithFlow(productRequest) { list ->
        val storeId = resourceManager.storeId()
        service.addProducts(documentId, storeId, list)
    }

}
