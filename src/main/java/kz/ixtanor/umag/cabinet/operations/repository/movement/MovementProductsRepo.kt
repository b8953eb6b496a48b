/*
 * Declares the suspend operations on movement documents and their product lines. For documents it
 * covers listing, creating, loading, editing, providing, unprovidng, restoring and deleting. For
 * products it covers adding, editing, deleting, searching, paging and validating. Every member
 * except transfers returns a Flow of Response, while transfers delivers a PagingBatch through a
 * RepoCallback and returns nothing.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.pojos.PagingBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse

interface MovementProductsRepo {

    /**
     * Paging parameters come in pageSize, first order here, while products takes first, pageSize,
     * so positional calls must follow each signature.
     */
    suspend fun transfers(
        pageSize: Int,
        first: Int,
        filters: HashMap<String, Any>,
        callback: RepoCallback<PagingBatch<TransferDocumentResponse>>
    )

    suspend fun provide(transferId: Long): Flow<Response<TransferDocumentResponse>>

    suspend fun unprovide(transferId: Long): Flow<Response<TransferDocumentResponse>>

    /**
     * addProduct and editProduct take the same AddProductRequest type.
     */
    suspend fun addProduct(
        transferId: Long,
        productRequest: AddProductRequest
    ): Flow<Response<TransferedProductResponse>>

    suspend fun editProduct(
        transferId: Long,
        productRequest: AddProductRequest
    ): Flow<Response<TransferedProductResponse>>

    suspend fun deleteProduct(
        transferId: Long,
        productId: Long
    ): Flow<Response<Unit>>

    suspend fun products(
            transferId: Long,
            first: Int,
            pageSize: Int,
            filters: HashMap<String, Any>
        ): Flow<Response<PageResponse<TransferedProductResponse>>>

    suspend fun validateProducts(
        transferId: Long,
        productId: Long
    ): Flow<Response<List<ProductValidationStatusResponse>>>
    
    suspend fun restore(transferId: Long): Flow<Response<TransferDocumentResponse>>

    suspend fun loadMovement(transferId: Long): Flow<Response<TransferDocumentResponse>>
    suspend fun editDocument(transferId: Long, body: EditTransferRequest): Flow<Response<TransferDocumentResponse>>
    suspend fun delete(transferId: Long): Flow<Response<TransferDocumentResponse>>
    suspend fun create(): Flow<Response<TransferDocumentResponse>>
    /**
     * queryProducts and findProductInTable have the same shape and result type, but the first id
     * is named transferId in one and id in the other.
     */
    suspend fun queryProducts(transferId: Long, query: String): Flow<Response<PageResponse<TransferedProductResponse>>>
    suspend fun findProductInTable(id: Long, query: String): Flow<Response<PageResponse<TransferedProductResponse>>>
    /**
     * addProducts returns the created lines as a list, and deleteProducts takes product ids and
     * yields Unit.
     */
    suspend fun addProducts(transferId: Long, productsRequest: List<AddProductRequest>): Flow<Response<List<TransferedProductResponse>>>
    suspend fun deleteProducts(transferId: Long, productIds: List<Long>): Flow<Response<Unit>>

}
