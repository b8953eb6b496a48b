/*
 * Declares the stock list data source: summary totals and paged stock products, each returned as a
 * flow of responses and each narrowed by a filter map.
 */
package kz.ixtanor.umag.cabinet.operations.repository.stock

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.ProductTotalSumWithQuantityResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

interface StockListRepository {

    suspend fun fetchStockStats(filters: HashMap<String, Any>): Flow<Response<ProductTotalSumWithQuantityResponse>>

    suspend fun getStockProducts(
        pageSize: Int,
        firstItemPos: Int,
        filters: HashMap<String, Any>
    ): Flow<Response<PageResponse<StockProductResponse>>>
}
