/*
 * Drives SMS code confirmation for a payment: on creation it asks the repository to send a code
 * for the agent, then turns an entered code into a payment request. Arguments are read once from
 * SavedStateHandle with fallbacks. Each repository flow is collected into its own state flow for
 * the screen to observe; both start as Response.Loading(false).
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms.very_code

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentCreateRequest
import kz.ixtanor.umag.cabinet.operations.repository.EnterSmsRepository

class VerificationCodeViewModel(
    state: SavedStateHandle,
    private val enterSmsRepository: EnterSmsRepository,
    private val resourceManager: ResourceManager
) :
    ViewModel() {

    val phoneNumber: String = state.get("phoneNumber") ?: ""
    /**
     * The fallback -1 marks a missing agent, and init then skips the code request.
     */
    val agentId: Long = state.get("agent") ?: -1
    val saleId: Long = state.get("customer_sale") ?: -1
    val accountId: Long = state.get("account") ?: -1
    val amount: BigDecimal = state.get("bonusAmount") ?: BigDecimal.ZERO

    val smsReceivedResponseFlow = MutableStateFlow<Response<Unit>>(Response.Loading(false))
    val codeEnteredResponseFlow = MutableStateFlow<Response<String>>(Response.Loading(false))

    fun getCode(): Job = viewModelScope.launch {
        enterSmsRepository.sendCode(resourceManager.storeId(), agentId).collect {
            smsReceivedResponseFlow.value = it
        }
    }

    fun sendCode(code: String?) {
        viewModelScope.launch {
            // Codes shorter than four characters are ignored
            if (code.isNullOrEmpty() || code.length < 4) return@launch
            // The ids read from state go into the request next to the entered code, with agentId
            // passed as the customer.
            enterSmsRepository.createPayment(
                resourceManager.storeId(), PaymentCreateRequest(
                    accountId = accountId,
                    saleId = saleId,
                    customerId = agentId,
                    amount = amount,
                    true,
                    code
                )
            ).collect {
                codeEnteredResponseFlow.value = it
            }
        }
    }

    /**
     * Initializers run in declaration order, so agentId and both flows are set before this block
     * runs.
     */
    init {
        if (agentId != -1L)
            getCode()
    }

}
