/*
 * Declares how a store's cashiers are loaded as a Flow of Response-wrapped lists, either all of
 * them or filtered by name, and also acts as a SearchRepo.
 */
package kz.ixtanor.umag.cabinet.reports.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierResponse

interface CashiersRepo : SearchRepo<CashierResponse> {
    suspend fun cashiers(): Flow<Response<List<CashierResponse>>>
    suspend fun cashiersByQuery(name: String?): Flow<Response<List<CashierResponse>>>
}
