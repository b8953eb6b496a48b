/*
 * Holds the calls that change the product list of a supply document. editProduct, deleteProducts
 * and addProducts each run inside safeAPICall, read the current store id from resourceManager, and
 * call SupplyNewService with the document id as supplyId. addProductsByBatch hands the request
 * list to chunkedLoop.loopWithFlow instead, and sends each part it is given through the same
 * addProducts endpoint.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.paging.looper.ChunkedLoop
import kz.ixtanor.umag.cabinet.operations.pojo.common.PostElementsRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

class SupplyProductEditRepo(
    private val service: SupplyNewService,
    private val resourceManager: ResourceManager,
    private val chunkedLoop: ChunkedLoop<SupplyAddProductRequest, SupplyProductResponse>
) : ProductRepo.Edit<SupplyProductUI, SupplyEditProductRequest, SupplyProductResponse, SupplyAddProductRequest> {
    /**
     * Sends one edit request for a product of the supply given by documentId, in the current
     * store.
     */
    override suspend fun editProduct(documentId: Long, productRequest: SupplyEditProductRequest) =
        safeAPICall {
            val storeId = resourceManager.storeId()

            service.editProduct(
                supplyId = documentId,
                storeId = storeId,
                body = productRequest
            )
        }

    override suspend fun deleteProducts(documentId: Long, products: List<SupplyProductUI>) =
        safeAPICall {
            val storeId = resourceManager.storeId()
            // Only the id of each UI item is sent, so the other fields of SupplyProductUI have no
            // effect on the delete.
            val productsIds = products.map { it.id }

            service.deleteProducts(
                supplyId = documentId,
                storeId = storeId,
                ids = productsIds
            )
        }

    override suspend fun addProducts(
        documentId: Long,
        productRequest: List<SupplyAddProductRequest>
    ) = safeAPICall {
        val storeId = resourceManager.storeId()

        // The whole list goes in a single request body wrapped in PostElementsRequest, with no
        // splitting and no check for an empty list.
        service.addProducts(
            supplyId = documentId,
            storeId = storeId,
            body = PostElementsRequest(productRequest)
        )
    }

    /**
     * This is not wrapped in safeAPICall, so the result comes from chunkedLoop.loopWithFlow and
     * not from the safeAPICall wrapper.
     */
    override suspend fun addProductsByBatch(
        documentId: Long,
        productRequest: List<SupplyAddProductRequest>
    ) = chunkedLoop.loopWithFlow(productRequest) {
        // The store id is read inside the lambda, so it is read again each time the lambda runs.
        val storeId = resourceManager.storeId()

        return@loopWithFlow service.addProducts(
            supplyId = documentId,
            storeId = storeId,
            body = PostElementsRequest(it)
        )
    }
}
