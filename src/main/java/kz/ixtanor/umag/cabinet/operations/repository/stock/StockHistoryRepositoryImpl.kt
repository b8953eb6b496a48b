/*
 * Implements stock history by calling StockService with the current store id from ResourceManager.
 * The change query is wrapped by safeAPICall into a flow of responses, and the user list by
 * safeAPIRequestCall into a single response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.stock

import java.util.Date

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPIRequestCall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryResponseV2
import kz.ixtanor.umag.cabinet.operations.pojo.user.UserResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.StockService

class StockHistoryRepositoryImpl(
    private val stockService: StockService,
    private val resourceManager: ResourceManager
) : StockHistoryRepository {

    override suspend fun getStockChanges(
        barcode: Long,
        filters: HashMap<String, Any>
    ): Flow<Response<ProductHistoryResponseV2>> {
        // The "from" and "to" entries must be Date values or absent. Any other type throws
        // ClassCastException at this cast, before any request is made.
        val from = DateFormats.formatDate(filters["from"] as Date?, "yyyy-MM-dd'T'HH:mm:ssZ")
        val to = DateFormats.formatDate(filters["to"] as Date?, "yyyy-MM-dd'T'HH:mm:ssZ")

        return safeAPICall {
            // Both bounds are asserted non-null, so a missing bound throws NullPointerException
            // when this lambda runs. Callers must therefore supply both dates.
            stockService.getStockChanges(resourceManager.storeId(), barcode, from!!, to!!)
        }
    }

    override suspend fun usersShortList(): Response<List<UserResponse>> {
        return safeAPIRequestCall {
                stockService.usersShortList(resourceManager.storeId())
            }
    }
}
