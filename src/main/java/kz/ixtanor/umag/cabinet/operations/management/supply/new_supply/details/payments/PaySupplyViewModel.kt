/*
 * Drives the screen for paying a supply document. It reads the totals, draft state and document
 * time from the saved state, keeps two linked amount editors, and sends the payment. The amount
 * entered in the to-be-paid editor feeds the left-to-pay editor, which shows what remains, never
 * below zero. An account must be chosen through updateAccountId before makePayment, because both
 * payment paths use its id. For a draft, makePayment only emits the assembled payment on
 * makePaymentFlow; otherwise it posts a request through the repository and copies each response
 * into supplyPaidResponseFlow.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.payments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor
import kz.pelnera.android.umag.extensions.isLessThanZero
import kz.pelnera.android.umag.extensions.isZero
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegate
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.management.BaseOperationViewModel
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.payment.DocumentPaymentRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentType
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.SupplyNewState
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyPayment
import kz.ixtanor.umag.cabinet.operations.repository.DocPaymentRepo
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

class PaySupplyViewModel(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    private val events: AnalyticParamsEvent.Base,
    private val suppPaymentRepo: DocPaymentRepo
) :
    BaseOperationViewModel(state, resourceManager),
    CalendarDelegate by CalendarDelegate.Base() {

    /**
     * Each lazy value reads its key on first access; a missing key falls back to NONE, zero or
     * null.
     */
    private val supplyState by lazy {
        state.get<SupplyNewState>("supply_execute_draft") ?: SupplyNewState.NONE
    }
    private val totalAmount by lazy { state.get<BigDecimal>("payment_total_amount") ?: BigDecimal.ZERO }
    private val amountAlreadyPaid by lazy {
        state.get<BigDecimal>("payment_already_paid") ?: BigDecimal.ZERO
    }
    private val amountToBePaid by lazy {
        state.get<BigDecimal>("payment_amount_to_be_paid") ?: BigDecimal.ZERO
    }
    private val documentTime by lazy {
        state.get<Long>("document_time")
    }

    /**
     * Null until updateAccountId is called; assemblePaymentDetails throws if it is still null when
     * a draft is paid.
     */
    private var _selectedAccount: Account? = null

    val selectedAccount get() = _selectedAccount

    val timeDisabled by lazy { state.get<Boolean>("time_disabled") ?: false }

    val tobePaidAmountEditor = AmountEditor()

    val leftToPayAmountEditor = AmountEditor()

    internal val _supplyPaidResponseFlow = MutableStateFlow<Response<Unit>>(Response.Loading(false))
    val supplyPaidResponseFlow = _supplyPaidResponseFlow.asStateFlow()

    private val _makePaymentFlow = MutableStateFlow<Response<SupplyPayment>>(Response.Loading(false))
    val makePaymentFlow = _makePaymentFlow.asStateFlow()

    /**
     * Built in init with account -1 and a zero amount and empty date. updateAccountId sets the
     * account, and paySupply adds the amount and date to a copy on each call, so the stored
     * request keeps zero and an empty date.
     */
    private var documentForPayment: DocumentPaymentRequest

    fun amountToBePaid() = amountToBePaid


    init {
        // The calendar starts at the passed document time only when one was given.
        documentTime?.let { updateCalendar(it) }
        tobePaidAmountEditor.setValue(amountToBePaid)
        // The remainder is recomputed from each entered value: with 100 to be paid, entering 30
        // gives 70, and entering 120 gives 0 rather than -20.
        leftToPayAmountEditor.addCalculationSource(tobePaidAmountEditor) {
            val subtract = amountToBePaid.subtract(it)
            if (subtract.isLessThanZero()) BigDecimal.ZERO else subtract
        }
        documentForPayment = DocumentPaymentRequest(
            documentId,
            accountId = -1,
            "",
            amount = BigDecimal.ZERO,
            date = ""
        )
    }

    // For a draft supply the payment details are handed back instead of being sent right away
    fun makePayment() {
        if (isFirstPayment()) {
            _makePaymentFlow.value = Response.Success(assemblePaymentDetails())
        } else paySupply()
    }

    private fun isFirstPayment(): Boolean {
        return supplyState.isDraft()
    }

    private fun assemblePaymentDetails(): SupplyPayment {
        val amount = tobePaidAmountEditor.amount
        return SupplyPayment(
            accountId = selectedAccount?.id!!,
            amount = amount,
            paymentComment = "",
            paymentType = SupplyPaymentType.paymentType(amount == totalAmount)
        )
    }

    private fun paySupply() {
        viewModelScope.launch {
            // The copy keeps the document id and the chosen account, and takes the amount and
            // calendar timestamp at the moment of the call.
            val request = documentForPayment.copy(
                amount = tobePaidAmountEditor.amount,
                date = assembleTimeStamp()
            )
            // Each emitted response replaces the previous value, so observers see only the latest
            // state.
            suppPaymentRepo.payDocument(request).collect { response ->
                _supplyPaidResponseFlow.value = response
            }
        }
    }

    fun updateAccountId(account: Account) {
        _selectedAccount = account
        documentForPayment = documentForPayment.copy(accountId = account.id!!)
    }

    /**
     * Three rows: the full total, the amount already paid, and the amount still to be paid, all in
     * the inherited currency.
     */
    fun assembleTotalSum(): List<TotalSumItem> = listOf(
        TotalSumItem(R.string.total_to_be_paid, totalAmount, currency),
        TotalSumItem(R.string.paid, amountAlreadyPaid, currency),
        TotalSumItem(R.string.label_total, amountToBePaid, currency)
    )

    /**
     * consignment is "true" when something remains to be paid, so a remaining amount of 0 sends
     * "false".
     */
    fun payClickEvent() {
        events
            .addParam("amount", amountToBePaid.toPlainString())
            .addParam("consignment", "${!amountToBePaid.isZero()}")
            .addParam("page", "supply")
            .pushEvent("pay_click")
    }

}
