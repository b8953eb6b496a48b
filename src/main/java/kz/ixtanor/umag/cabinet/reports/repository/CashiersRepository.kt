/*
 * Implements CashiersRepo by calling CashierService for the store id read from ResourceManager.
 * Each call is wrapped in safeAPICall, which returns the result as a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.reports.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierResponse
import kz.ixtanor.umag.cabinet.reports.rest.services.CashierService

class CashiersRepository constructor(private val service: CashierService, private val resourceManager: ResourceManager) : CashiersRepo {
    /**
     * The SearchRepo entry point ignores id and forwards the query text to cashiersByQuery.
     */
    override suspend fun execute(
        id: Long,
        query: String,
    ): Flow<Response<List<CashierResponse>>> {
        return cashiersByQuery(query)
    }

    override suspend fun cashiers(): Flow<Response<List<CashierResponse>>> {
        return safeAPICall {
            // Sends an empty name, the same request cashiersByQuery makes when given "".
            service.cashiers(resourceManager.storeId(), "")
        }
    }

    override suspend fun cashiersByQuery(name: String?): Flow<Response<List<CashierResponse>>> {
        return safeAPICall {
            service.cashiers(resourceManager.storeId(), name)
        }
    }
}
