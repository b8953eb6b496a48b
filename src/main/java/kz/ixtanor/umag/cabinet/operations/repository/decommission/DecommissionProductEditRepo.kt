/*
 * Handles product changes inside a decommission document by calling DecommissionService with the
 * document id and the store id read from ResourceManager. Editing, deleting and adding one list
 * each make a single call wrapped in safeAPICall. Batch adding instead hands the list to
 * ChunkedLoop, which calls the service once per chunk and emits results as a flow.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.paging.looper.ChunkedLoop
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecommissionProductEditRepo(
    private val service: DecommissionService,
    private val resourceManager: ResourceManager,
    private val chunkedLoop: ChunkedLoop<DecomEditProductRequest, DecomProductResponse>
) : ProductRepo.Edit<DecomProductUI, DecomProductRequest, DecomProductResponse, DecomEditProductRequest> {
    override suspend fun editProduct(
        documentId: Long,
        productRequest: DecomProductRequest
    ) = safeAPICall {
        // The store id is read from ResourceManager on every call rather than kept at
        // construction, so each request goes to the store that is current at that moment.
        service.editProduct(
            documentId,
            resourceManager.storeId(),
            productRequest
        )
    }

    override suspend fun deleteProducts(
        documentId: Long,
        products: List<DecomProductUI>
    ) = safeAPICall {
        service.deleteProducts(
            documentId,
            resourceManager.storeId(),
            products.map { it.id }
        )
    }

    override suspend fun addProducts(
        documentId: Long,
        productRequest: List<DecomEditProductRequest>
    ) = safeAPICall {
        // The whole list goes out in one request, unlike addProductsByBatch, which splits it
        // across several requests.
        service.addProduct(
            documentId,
            resourceManager.storeId(),
            DecomAddProductRequest(products = productRequest)
        )
    }

    // Sends the products in chunks using the loop's default chunk size
    override suspend fun addProductsByBatch(
        documentId: Long,
        productRequest: List<DecomEditProductRequest>
    ) = chunkedLoop.loopWithFlow(productRequest) { list ->
        service.addProduct(
            documentId,
            resourceManager.storeId(),
            DecomAddProductRequest(products = list)
        )
    }
}
