/*
 * Sends product changes for a single debit document through DebitService. Every call carries the
 * document id and the store id, which is read from ResourceManager when the call runs. editProduct
 * changes one product, deleteProducts removes products by id, and addProducts posts the whole list
 * in one request. addProductsByBatch posts the same kind of add request, but it hands the list to
 * ChunkedLoop, which calls the add endpoint once for each chunk. The single calls are wrapped in
 * safeAPICall, while the batch path returns whatever loopWithFlow builds.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.paging.looper.ChunkedLoop
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitProductEditRepo(
    private val service: DebitService,
    private val resourceManager: ResourceManager,
    private val chunkedLoop: ChunkedLoop<DebitEditProductRequest, DebitProductResponse>,
) : ProductRepo.Edit<DebitProductUI, DebitProductRequest, DebitProductResponse, DebitEditProductRequest> {
    override suspend fun editProduct(
        documentId: Long,
        productRequest: DebitProductRequest,
    ) = safeAPICall {
        service.editProduct(documentId, resourceManager.storeId(), productRequest)
    }

    /**
     * Only the ids of the UI items are sent to the service, and an empty list is not checked for
     * here.
     */
    override suspend fun deleteProducts(
        documentId: Long,
        products: List<DebitProductUI>,
    ) = safeAPICall {
        service.deleteProducts(
            documentId,
            resourceManager.storeId(),
            products.map { it.id })
    }

    override suspend fun addProducts(documentId: Long, productRequest: List<DebitEditProductRequest>) =
        safeAPICall {
            service.addProduct(
                documentId,
                resourceManager.storeId(),
                DebitAddProductRequest(productRequest)
            )
        }

    /**
     * storeId() is read inside the action, so it is fetched again for every chunk, and each chunk
     * goes out in its own DebitAddProductRequest.
     */
    override suspend fun addProductsByBatch(documentId: Long, productRequest: List<DebitEditProductRequest>) =
        chunkedLoop.loopWithFlow(items = productRequest,
            action = { chunkedList ->
                service.addProduct(
                    documentId,
                    resourceManager.storeId(),
                    DebitAddProductRequest(chunkedList)
                )
            }
        )
}
