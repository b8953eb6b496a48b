/*
 * Declares the stock lookup by barcode, which returns a Flow of responses wrapping one page of
 * stock products.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.search

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

interface StockFindRepo {
    suspend fun searchByBarcode(barcode: String): Flow<Response<PageResponse<StockProductResponse>>>
}
