/*
 * Fetches stock products for a document and operation type from StockSearchByOperationService,
 * either one page at a time or through the PausingLoop.WithFlow delegate, which calls back for
 * successive pages. Both paths first turn the raw filter map into an Assembled record and end in
 * findStockProducts, which adds the current store id. The delegate is created once per repository
 * instance, so its looping state belongs to this object, and resetLooperValues forwards to its
 * resetValues.
 */
package kz.ixtanor.umag.cabinet.operations.repository.unscanned

import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.paging.looper.PausingLoop
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType

class UnscannedProductSearchRepoImpl(
    private val service: StockSearchByOperationService,
    private val resourceManager: ResourceManager
) : UnscannedProductSearchRepo, PausingLoop<StockProductResponse> by PausingLoop.WithFlow<StockProductResponse>() {
    /**
     * Filters are assembled before safeAPICall, so a bad cast throws here instead of inside the
     * wrapped request.
     */
    override suspend fun findProductsInStock(
        documentId: Long,
        operationType: OperationType,
        first: Int,
        pageSize: Int,
        filters: HashMap<String, Any>
    ) = assembleFilters(filters).let { assembleFilters ->
        safeAPICall {
            findStockProducts(
                documentId,
                operationType.id,
                assembleFilters,
                first,
                pageSize
            )
        }
    }

    /**
     * The lambda reassembles the filter map for every page, so changes made to the map between
     * pages affect later requests; it returns only the data part of each page and is not wrapped
     * in safeAPICall.
     */
    override fun loadAllProductsInStock(
        documentId: Long,
        operationType: OperationType,
        filters: HashMap<String, Any>
    ) = loopWithFlow { first, pageSize ->
        findStockProducts(
            documentId,
            operationType.id,
            assembleFilters(filters),
            first,
            pageSize
        ).data
    }

    override fun resetLooperValues() = resetValues()

    /**
     * The arguments are positional and must stay in the order findProductsFromStock declares them,
     * with storeId first and offset second.
     */
    private suspend fun findStockProducts(
        documentId: Long,
        operationTypeId : Int,
        assembleFilters: Assembled,
        offset: Int,
        pageSize: Int
    ) = with(assembleFilters) {
        service.findProductsFromStock(
            resourceManager.storeId(),
            offset,
            pageSize,
            documentId,
            operationTypeId,
            categoryId,
            subcategoryId,
            supplierId,
            productTypes,
            includeNonZero,
            nameOrBarcodeOrAlias
        )
    }

    private fun assembleFilters(filters: HashMap<String, Any>) = with(filters) {
        // Missing keys give null and leave that filter off; the Long and String casts throw
        // ClassCastException on other types. For stock_status, [0, 1] gives true, while [0] gives
        // false, which becomes null.
        Assembled(
            this["product.categoryId"] as Long?,
            this["subCategoryId"] as Long?,
            this["supplierId"] as Long?,
            this["PRODUCT_TYPE_ORDINAL"] as List<Int>?,
            // true only when stock status 1 is selected, otherwise no filter
            (this["stock_status"] as List<*>?)?.any { (it as Number).toInt() == 1 }?.takeIf { it },
            this["note"] as String?
        )
    }

    /**
     * includeNonZero is only ever true or null here, never false.
     */
    private data class Assembled constructor(
        val categoryId: Long?,
        val subcategoryId: Long?,
        val supplierId: Long?,
        val productTypes: List<Int>?,
        val includeNonZero: Boolean?,
        val nameOrBarcodeOrAlias: String?
    )
}
