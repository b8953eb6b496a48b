/*
 * Holds the state of a sale's payment dialog: amount editors, the selected account and agent,
 * bonus settings and status flags exposed as LiveData. setDependencies runs from init and links
 * the editors. The payment amount follows the total, leftToPay is recomputed from total minus
 * payment minus used bonus whenever payment or bonus changes, and cashback is payment times
 * cashRate. checkConfigs sets cashRate and bonusLimit, which canUseBonuses and the cashback
 * calculation read when they run. setupPosPayment turns the chosen account, amount, date and agent
 * into a PosPayment.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay

import androidx.lifecycle.MutableLiveData

import java.math.BigDecimal
import java.math.RoundingMode

import kz.pelnera.android.umag.base.model.BaseModel
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData
import kz.pelnera.android.umag.pojos.store.Currency
import kz.pelnera.android.umag.pojos.store.StoreConfigs
import kz.pelnera.android.umag.utils.list.ItemWithDetails
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

class PaySaleModel : BaseModel() {

    var saleId: Long? = null
    var phoneNumber: String? = ""
    val usedBonus = AmountEditor()
    val totalAmount = AmountEditor()
    val paymentAmount = AmountEditor()
    val cashbackAmount = AmountEditor()
    val leftToPay = AmountEditor()
    val selectedAccount = MutableLiveData<Account>()
    val accounts = MutableLiveData<List<Account>>()
    val date = CalendarLiveData()
    val useBonus = BooleanLiveData(false)
    val availableBonuses = MutableLiveData(BigDecimal.ZERO.setScale(2, RoundingMode.HALF_EVEN))
    val selectedAgent = MutableLiveData<Agent>()
    val selectedAgents = MutableLiveData<List<Agent>>()
    val agentListResponse = MutableLiveData<AgentListResponse>()
    val isLocked = BooleanLiveData(false)
    val isPaymentApproved = BooleanLiveData()
    val isPaymentEnabled = MutableLiveData(false)
    val isLoyalty = BooleanLiveData(false)
    val isFullyPayment = BooleanLiveData(false)
    val canUseBonus = BooleanLiveData(false)
    val agentId = MutableLiveData(-1L)
    val mainAccountBalance = MutableLiveData(BigDecimal.ZERO)
    val accountCashBack = MutableLiveData(BigDecimal.ZERO)
    val storeConfigs = MutableLiveData<StoreConfigs>()
    /**
     * Read once at construction; the !! throws if CurrencyLiveData has no value yet.
     */
    val currency: Currency = CurrencyLiveData.getInstance().value!!

    /**
     * While true, payment changes stop updating isFullyPayment.
     */
    var isSwitchBonus: Boolean = false

    var position: Int = ItemWithDetails.NOT_IN_LIST

    var bonusLimit: BigDecimal = BigDecimal.ZERO
    var cashRate = 0F
    var posPaymentToEdit: PosPayment? = null

    init { setDependencies() }

    fun setupPosPayment(): PosPayment {
        return PosPayment().apply {
            // A new payment gets NEW_ITEM; editing keeps the existing payment's id.
            id = if (posPaymentToEdit == null) ItemWithDetails.NEW_ITEM else posPaymentToEdit!!.id
            // selectedAccount must already be set, for example through setupAccounts, or these !!
            // calls throw.
            accountName = selectedAccount.value!!.name
            payeeAccountId = selectedAccount.value!!.id
            amount = paymentAmount.amount
            time = date.time
            customerId = agentId.value
        }
    }

    fun setupAgents(agent: Agent?, response: AgentListResponse?) {
        agentId.value = agent?.id
        selectedAgent.value = agent
        selectedAgents.value = response?.agents
        agentListResponse.value = response
    }

    fun setupAccounts(account: Account?, accounts: List<Account>) {
        selectedAccount.value = account
        this.accounts.value = accounts
    }

    fun doesPaymentAmountSame(): Boolean {
        // compareTo ignores scale, so 100.0 and 100.00 count as the same amount.
        return paymentAmount.amount.compareTo(totalAmount.amount) == 0
    }

    /**
     * Also publishes the result to canUseBonus. Both checks are strictly greater than bonusLimit
     * minus one. With a limit of 500, a total of 499.50 and 600 available bonuses, both exceed
     * 499, so the result is true. A zero cash rate always gives false.
     */
    fun canUseBonuses(): Boolean {
        if (isCashRateEmpty()) {
            canUseBonus.value = false
            return false
        }
        val bonus = availableBonuses.value
        val isAbleToUse = totalAmount.amount > bonusLimit - BigDecimal.ONE
        canUseBonus.value = isAbleToUse && bonus != null && bonus > bonusLimit - BigDecimal.ONE
        return canUseBonus.value == true
    }

    fun checkConfigs(storeConfigs: StoreConfigs?) {
        // Does nothing when the configs or their cashback rate are null.
        if (storeConfigs?.cashbackRate == null) return
        cashRate = storeConfigs.cashbackRate!!
        // Stores limited to tenge get no cashback when the current currency differs.
        if (storeConfigs.isLimitToKZTStores && currency != Currency.TENGE) {
            cashRate = 0f
        }
        // The limit is stored even when the rate is zero, because the early return comes after it.
        bonusLimit = storeConfigs.cashWithdrawalAmountLimit
        if (isCashRateEmpty()) return
        // Turns a percentage into a fraction, for example 5 into 0.05.
        cashRate /= 100f
    }

    fun isCashRateEmpty(): Boolean {
        return cashRate == 0f
    }

    fun approvePayment() {
        isPaymentApproved.value = true
    }

    fun isLeftPaymentNotLessZero(): Boolean {
        return leftToPay.amount.compareTo(BigDecimal.ZERO) >= 0
    }

    /**
     * The exact opposite of isLeftPaymentNotLessZero: a negative remainder means overpayment.
     */
    fun isLeftPaymentLessThanZero(): Boolean {
        return leftToPay.amount.compareTo(BigDecimal.ZERO) < 0
    }

    private fun setDependencies() {
        // Whenever the total changes, the payment amount is reset to equal it.
        paymentAmount.addCalculationSource(totalAmount) { it }
        leftToPay.run {
            addCalculationSource(paymentAmount) {
                if (!isSwitchBonus) {
                    isFullyPayment.value = it?.compareTo(totalAmount.amount) == 0
                }
                // For example, a total of 1000, a payment of 700 and a used bonus of 100 leave 200
                // to pay.
                totalAmount.amount.subtract(it).subtract(usedBonus.amount)
            }
            // The same formula, triggered when the used bonus changes instead.
            addCalculationSource(usedBonus) { totalAmount.amount.subtract(paymentAmount.amount).subtract(it) }
        }
        // Uses cashRate as it is when the payment changes: 1000 at a rate of 0.05 gives 50.
        cashbackAmount.addCalculationSource(paymentAmount) { it.multiply(BigDecimal.valueOf(cashRate.toDouble())) }
    }
}
