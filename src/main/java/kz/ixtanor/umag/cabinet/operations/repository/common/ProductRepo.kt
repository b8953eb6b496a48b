/*
 * Declares the product repository contracts for a document, split into fetching, querying,
 * editing, validating and nomenclature barcode lookup, all under the ProductRepo marker type.
 * Every operation is a suspend function that returns a Flow of Response. Callers therefore collect
 * a stream that can carry loading, success and error states. Query.Base is the only concrete code,
 * and it answers barcode lookups from the store's stock search.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse

interface ProductRepo{

    /**
     * Reads a document's products a page at a time, with first and pageSize choosing the window,
     * and also offers a text search inside the document.
     */
    interface Fetch<Product, ProductResponse>:ProductRepo {
        suspend fun products(
            documentId: Long,
            first: Int,
            pageSize: Int,
            filters: HashMap<String, Any>
        ): Flow<Response<PageResponse<ProductResponse>>>

        suspend fun findProductsInTable(documentId: Long, query: String):
                Flow<Response<PageResponse<ProductResponse>>>
    }

    interface Query<Product, ProductResponse>:ProductRepo {
        suspend fun queryProducts(documentId: Long, query: String):
                Flow<Response<PageResponse<ProductResponse>>>

        suspend fun findProductByBarcode(barcode: String): Flow<Response<StockProductResponse?>>

        /**
         * Subclasses must still supply queryProducts, while the barcode lookup is shared and needs
         * only the stock service and the resource manager's store id.
         */
        abstract class Base<Product, ProductResponse>(
            private val stockService: StockSearchByOperationService,
            private val resourceManager: ResourceManager
        ) : Query<Product, ProductResponse> {
            // Searches the current store's stock for the barcode and takes the first match, if any
            override suspend fun findProductByBarcode(barcode: String): Flow<Response<StockProductResponse?>> =
                safeAPICall {
                    // Requests one row from offset 0, so at most one stock match comes back, and
                    // reads the store id on every call. The mapping unwraps the page: an empty
                    // list becomes Success(null), and Error and Loading are rebuilt because the
                    // Response type changes.
                    stockService.findProductsFromStock(
                            storeId = resourceManager.storeId(),
                            first = 0,
                            pageSize = 1,
                            nameOrBarcodeOrAlias = barcode
                    )

                }.map { response ->
                    when (response) {
                        is Response.Success -> Response.Success(response.data.data.firstOrNull())
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                    }
                }
        }
    }

    interface Edit<Product, ProductRequest, ProductResponse,ProductEditResponse> : ProductRepo {
        suspend fun editProduct(documentId: Long, productRequest: ProductRequest):
                Flow<Response<ProductResponse?>>

        suspend fun addProducts(documentId: Long, productRequest: List<ProductEditResponse>):
                Flow<Response<List<ProductResponse>>>

        suspend fun addProductsByBatch(documentId: Long, productRequest:List<ProductEditResponse>):
                Flow<Response<Pair<Boolean,List<ProductResponse>>>>

        suspend fun deleteProducts(documentId: Long, products: List<Product>):
                Flow<Response<Unit>>
    }

    interface Validation:ProductRepo{
        suspend fun validate(documentId: Long, productId: Long):
                Flow<Response<List<ProductValidationStatusResponse>>>
    }

    /**
     * Returns a ProductRequest or null for a barcode, using a quantity, a currency and a function
     * from resource id to string.
     */
    interface Nomenclature<ProductRequest>:ProductRepo{
        suspend fun findProductByBarcode(
            barcode: String,
            quantity: BigDecimal,
            currency: String,
            stringFormResId: (resId: Int) -> String
        ): Flow<Response<ProductRequest?>>
    }
}
