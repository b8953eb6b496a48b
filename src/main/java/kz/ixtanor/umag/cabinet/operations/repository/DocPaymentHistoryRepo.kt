/*
 * Contract for loading the payment history of one supply as a Flow of Response states.
 */
package kz.ixtanor.umag.cabinet.operations.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentHistoryResponse

interface DocPaymentHistoryRepo {

    suspend fun supplyPayments(supplyId: Long): Flow<Response<List<PaymentHistoryResponse>>>
}
