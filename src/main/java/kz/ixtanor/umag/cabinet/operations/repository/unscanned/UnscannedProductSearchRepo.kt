/*
 * Declares two ways to look up stock products for a document and operation type, both filtered by
 * a string-keyed map: a suspending single-page query and a non-suspending whole-list Flow, plus a
 * reset hook for the whole-list path.
 */
package kz.ixtanor.umag.cabinet.operations.repository.unscanned

import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType

interface UnscannedProductSearchRepo {
    /**
     * first is the row offset and pageSize the page length; the Flow carries one PageResponse.
     */
    suspend fun findProductsInStock(
        documentId: Long,
        operationType: OperationType,
        first: Int,
        pageSize: Int,
        filters: HashMap<String, Any>
    ): Flow<Response<PageResponse<StockProductResponse>>>

    /**
     * Takes no paging arguments, so paging is left to the implementation.
     */
    fun loadAllProductsInStock(
        documentId: Long,
        operationType: OperationType,
        filters: HashMap<String, Any>
    ): Flow<Response<List<StockProductResponse>>>

    fun resetLooperValues()
}
