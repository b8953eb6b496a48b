/*
 * Wraps a transfer-document REST service for one store: a paged, filterable list of documents,
 * document lifecycle calls (create, delete, restore, provide, unprovide, edit) and product-line
 * calls (list, search, add, edit, delete, validate). Every request is scoped by storeId() from
 * StoreProviderRepository. The paged document list is the one call that delivers its result
 * through a RepoCallback, via cancelableCall after enableLoading. Every other method returns a
 * Flow of Response built by safeAPICall, or by safeAPICallLatestResponse for the product page and
 * single-document loads.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import android.app.Application
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.pojos.PagingBatch
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.ProductService
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_params.ParamUnscanned
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.DeleteProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository
import kotlinx.coroutines.flow.Flow

class MovementProductsRepoImpl(
    application: Application,
    private val moveService: ProductTransferService,
    private val productService: ProductService
) : StoreProviderRepository(application), MovementProductsRepo {

    /**
     * Reads optional filters from an untyped map and requests one page of documents starting at
     * offset first, delivering the batch to callback.
     */
    override suspend fun transfers(
        pageSize: Int,
        first: Int,
        filters: HashMap<String, Any>,
        callback: RepoCallback<PagingBatch<TransferDocumentResponse>>
    ) {

        // A missing key gives null and its filter is not sent; a value of the wrong class throws
        // ClassCastException here. Generic casts such as List<String> only check the outer type,
        // so bad elements fail later.
        val users = filters["userId"] as HashSet<User>?
        val fromDate = filters["fromTime"] as Long?
        val toDate = filters["toTime"] as Long?
        val movementStatuses = filters["MOVEMENT_STATUSES"] as List<String>?
        val barcode = filters["barcode"] as Long?
        val note = filters["note"] as String?

        enableLoading()
        // enableLoading runs before the cancelable request; callback receives the outcome. Only
        // the id of the first user in the set is sent, so a set of several users filters by just
        // one of them. The barcode goes out as its decimal string, for example 4870001 becomes
        // "4870001".
        cancelableCall(callback) {
            moveService.transfers(
                storeId(),
                users?.firstOrNull()?.id,
                fromDate,
                toDate,
                movementStatuses,
                barcode?.toString(),
                note,
                first,
                pageSize,
            )
        }
    }

    /**
     * Loads one page of product lines of a transfer, optionally filtered by category and
     * product-type ordinals taken from filters.
     */
    override suspend fun products(
        transferId: Long,
        first: Int,
        pageSize: Int,
        filters: HashMap<String, Any>
    ): Flow<Response<PageResponse<TransferedProductResponse>>> {

        val categoryId = filters["product.categoryId"] as Long?
        val productTypes = filters["PRODUCT_TYPE_ORDINAL"] as List<Int>?


        return safeAPICallLatestResponse {
            // When the productTypes key is absent, an empty list is checked instead of null. When
            // ParamUnscanned.checkAllInList returns true for the list, no type filter is sent at
            // all; otherwise the list is sent unchanged.
            moveService.products(
                transferId = transferId,
                storeId = storeId(),
                first = first,
                pageSize = pageSize,
                productTypes = if (ParamUnscanned.checkAllInList(
                        productTypes ?: listOf()
                    )
                ) null else productTypes,
                categoryId = categoryId
            )
        }
    }

    /**
     * Searches the lines of document id by text, with no paging arguments passed, so paging is
     * left to the service's own parameters.
     */
    override suspend fun findProductInTable(
        id: Long,
        query: String
    ): Flow<Response<PageResponse<TransferedProductResponse>>> {
        return safeAPICall { moveService.products(id, storeId(), query = query) }
    }

    /**
     * Asks the service to create a new document in the current store; the created document comes
     * back in the Response.
     */
    override suspend fun create(): Flow<Response<TransferDocumentResponse>> {
        return safeAPICall { moveService.createDocument(storeId()) }
    }

    override suspend fun delete(transferId: Long): Flow<Response<TransferDocumentResponse>> {
        return safeAPICall { moveService.deleteDocument(transferId, storeId()) }
    }

    override suspend fun restore(transferId: Long): Flow<Response<TransferDocumentResponse>> {
        return safeAPICall { moveService.restoreDocument(transferId, storeId()) }
    }

    override suspend fun loadMovement(transferId: Long): Flow<Response<TransferDocumentResponse>> {
        return safeAPICallLatestResponse { moveService.transfer(transferId, storeId()) }
    }

    /**
     * unprovide and provide send only the document and store ids; any state change is made by the
     * service.
     */
    override suspend fun unprovide(transferId: Long): Flow<Response<TransferDocumentResponse>> {
        return safeAPICall { moveService.unprovide(transferId, storeId()) }
    }

    override suspend fun provide(transferId: Long): Flow<Response<TransferDocumentResponse>> {
        return safeAPICall { moveService.provide(transferId, storeId()) }
    }

    override suspend fun editDocument(
        transferId: Long,
        body: EditTransferRequest
    ): Flow<Response<TransferDocumentResponse>> {
        return safeAPICall { moveService.edit(transferId, storeId(), body) }
    }

    /**
     * Unlike findProductInTable, pins the search to offset 0 and a page size of 5, so at most the
     * first five matches are asked for.
     */
    override suspend fun queryProducts(
        transferId: Long,
        query: String
    ): Flow<Response<PageResponse<TransferedProductResponse>>> {
        return safeAPICall { moveService.products(transferId, storeId(), 0, 5, query = query) }
    }

    override suspend fun addProduct(
        transferId: Long,
        productRequest: AddProductRequest
    ): Flow<Response<TransferedProductResponse>> {
        return safeAPICall { moveService.addProduct(transferId, storeId(), productRequest) }
    }

    /**
     * Sends all requests in one call and expects a list of created lines back, rather than one
     * call per product.
     */
    override suspend fun addProducts(
        transferId: Long,
        productsRequest: List<AddProductRequest>
    ): Flow<Response<List<TransferedProductResponse>>> {
        return safeAPICall { moveService.addProducts(transferId, storeId(), productsRequest) }
    }

    override suspend fun editProduct(
        transferId: Long,
        productRequest: AddProductRequest
    ): Flow<Response<TransferedProductResponse>> {
        return safeAPICall { moveService.editProduct(transferId, storeId(), productRequest) }
    }

    /**
     * Wraps the single id in a DeleteProductRequest body rather than sending it as a path or query
     * value.
     */
    override suspend fun deleteProduct(
        transferId: Long,
        productId: Long
    ): Flow<Response<Unit>> {
        return safeAPICall {
            moveService.deleteProduct(
                transferId,
                storeId(),
                DeleteProductRequest(productId)
            )
        }
    }

    override suspend fun deleteProducts(
        transferId: Long,
        productIds: List<Long>
    ): Flow<Response<Unit>> {
        return safeAPICall {
            // Builds one DeleteProductRequest per id in input order and sends them in a single
            // call; an empty list sends an empty body list.
            moveService.deleteProducts(
                transferId,
                storeId(),
                productIds.map { DeleteProductRequest(it) }
            )
        }
    }

    /**
     * Asks the service for the validation statuses of product productId within the given transfer.
     */
    override suspend fun validateProducts(
        transferId: Long,
        productId: Long
    ): Flow<Response<List<ProductValidationStatusResponse>>> {
        return safeAPICall { moveService.validateProducts(transferId, storeId(), productId) }
    }
}
