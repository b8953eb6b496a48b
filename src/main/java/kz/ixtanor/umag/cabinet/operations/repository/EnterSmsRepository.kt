/*
 * Sends agent verification codes through AgentService and creates payments through SaleService,
 * each wrapped in safeAPICall; unlike the document repositories, callers pass the store id
 * themselves.
 */
package kz.ixtanor.umag.cabinet.operations.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentCreateRequest
import kz.ixtanor.umag.cabinet.operations.services.rest.SaleService
import kz.ixtanor.umag.cabinet.organizations.services.AgentService

class EnterSmsRepository(
    private val agentService: AgentService,
    private val saleService: SaleService,
) : EnterSmsRepo {

    override suspend fun sendCode(storeId: Long, agentId: Long): Flow<Response<Unit>> {
        return safeAPICall { agentService.sendVerificationCode(storeId, agentId) }
    }

    override suspend fun createPayment(storeId: Long, body: PaymentCreateRequest): Flow<Response<String>> {
        val call = safeAPICall { saleService.createPayment(storeId, body) }

        // Each state is rebuilt to turn the flow into Response<String>: Success keeps only msg,
        // with null becoming an empty string, while Error and Loading carry their exception or
        // flag across unchanged.
        return call.map { response ->
            when (response) {
                is Response.Success -> Response.Success(response.data.msg.orEmpty())
                is Response.Error -> Response.Error(response.exception)
                is Response.Loading -> Response.Loading(response.isLoading)
            }
        }
    }
}
