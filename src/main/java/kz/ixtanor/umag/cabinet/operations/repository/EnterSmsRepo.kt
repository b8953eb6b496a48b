/*
 * Contract for sending an agent's verification code and creating a payment, both with a store id
 * given by the caller.
 */
package kz.ixtanor.umag.cabinet.operations.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentCreateRequest

interface EnterSmsRepo {

    suspend fun sendCode(storeId: Long, agentId: Long): Flow<Response<Unit>>

    suspend fun createPayment(storeId: Long, body: PaymentCreateRequest): Flow<Response<String>>
}
