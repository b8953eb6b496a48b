/*
 * Declares the stock history data source: a flow of stock change responses for one barcode,
 * narrowed by a filter map, and a one-shot list of users.
 */
package kz.ixtanor.umag.cabinet.operations.repository.stock

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryResponseV2
import kz.ixtanor.umag.cabinet.operations.pojo.user.UserResponse

interface StockHistoryRepository {

    suspend fun getStockChanges(
        barcode: Long,
        filters: HashMap<String, Any>
    ): Flow<Response<ProductHistoryResponseV2>>

    /**
     * Returns a single Response rather than a flow, so callers await it directly.
     */
    suspend fun usersShortList(): Response<List<UserResponse>>
}
