/*
 * Loads a supply's payment history by calling DocumentPaymentService with the supply id and the
 * current store id, wrapping the call in safeAPICallLatestResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentHistoryResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.DocumentPaymentService

class DocPaymentHistoryRepository(
    private val service: DocumentPaymentService,
    private val resourceManager: ResourceManager,
) : DocPaymentHistoryRepo {

    override suspend fun supplyPayments(supplyId: Long): Flow<Response<List<PaymentHistoryResponse>>> {
        // The store id is read from ResourceManager inside the call block, so callers pass only
        // the supply id and cannot target another store.
        return safeAPICallLatestResponse {
            service.supplyPayments(supplyId, resourceManager.storeId())
        }
    }
}
