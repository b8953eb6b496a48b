/*
 * Builds the state behind the sale payment dialog and keeps it in a PaySaleModel that the dialog
 * reads. The constructor first copies the arguments bundle into the model: the total, the agent,
 * the list position, an existing payment being edited, and the sale id. It then starts a chain of
 * asynchronous loads: store configs, then the selected agent, then the customer account list.
 * setupAgents uses that list to fill in the agent's main balance and cashback bonuses.
 * setupTotalSums and payClickEvent only read the finished model, for the summary rows and for the
 * analytics event.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel

import java.math.BigDecimal

import kz.pelnera.android.umag.AppExecutors
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.ixtanor.umag.cabinet.finances.repository.AccountRepository
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.operations.repository.SaleRepository
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

/**
 * Field initialisation and the init block run in order, so the repositories and the model exist
 * before processBundle and loadData touch them.
 */
class PaySaleViewModel(application: Application, bundle: Bundle) : AndroidViewModel(application) {

    private val saleEvents by lazy { AnalyticParamsEvent.WithoutEventName() }

    var model: PaySaleModel

    private val accountRepository: AccountRepository
    private val appExecutors: AppExecutors
    private val repository: SaleRepository
    private val agentRepository: AgentRepository

    init {
        accountRepository = AccountRepository(application)
        repository = SaleRepository(application)
        agentRepository = AgentRepository(application)
        appExecutors = AppExecutors.getInstance()
        model = PaySaleModel()

        // Must run before loadData, because loadStoreConfigs reads the agentId that this step
        // stores.
        processBundle(bundle)
        loadData()
    }

    private fun processBundle(bundle: Bundle) {
        if (bundle.containsKey("totalAmount")) {
            val totalAmount = bundle.getSerializable("totalAmount") as BigDecimal?
            model.totalAmount.setValue(totalAmount)
        }
        if (bundle.containsKey("agentId")) {
            val agentId = bundle.getLong("agentId")
            model.agentId.value = agentId
            // -1 means no agent. For example, agentId 15 locks the agent choice and -1 leaves it
            // free.
            model.isLocked.value = (model.agentId.value != null && model.agentId.value != -1L)
        }
        if (bundle.containsKey("positionInList")) {
            val position = bundle.getInt("positionInList")
            model.position = position
        }
        // When an existing payment is edited, its amount is added back to the total. For example,
        // a total of 700 with an edited payment of 300 becomes 1000, and the payment amount is
        // then set to 300.
        if (bundle.containsKey("posPayment")) {
            val posPayment = bundle.getSerializable("posPayment") as PosPayment?
            model.posPaymentToEdit = posPayment
            // The account is rebuilt from only the payment's id and name.
            model.selectedAccount.value = Account.Builder()
                .setId(posPayment?.payeeAccountId)
                .setName(posPayment?.accountName)
                .build()
            model.date.setTime(posPayment?.time)
            model.totalAmount.setValue(
                model.totalAmount.getAmount().add(posPayment?.amount))
            // Set after the total, which the payment amount follows, so it keeps the edited amount.
            model.paymentAmount.setValue(posPayment?.amount)
        }
        if (bundle.containsKey("customer_sale")) {
            val saleId = bundle.getLong("customer_sale")
            model.saleId = saleId
        }
    }

    fun saveAccounts(accounts: List<Account?>?) {
        // The insert runs on the disk IO executor and the call returns without waiting for it.
        appExecutors.diskIO().execute { accountRepository.accountDao.insertAccounts(accounts) }
    }

    private fun loadData() {
        loadStoreConfigs()
    }

    private fun loadStoreConfigs() {
        // Each later step runs inside the previous step's callback, so configs are always checked
        // before the agent and its balances load.
        repository.getStoreConfigs { response ->
            model.checkConfigs(response.body())
            // The cashback follows the payment at the rate just read, so it is computed again.
            model.paymentAmount.setValue(model.paymentAmount.value)
            val agentId = model.agentId.value
            // Same -1 rule as in processBundle. With no agent, no balances or bonuses are loaded.
            if (agentId != null && agentId != -1L) {
                loadAgentById(agentId)
            }
        }
    }

    private fun loadAgentById(agentId: Long) {
        agentRepository.getAgentById(agentId) { agentResponse ->
            val agent = agentResponse.body() ?: return@getAgentById
            model.selectedAgent.value = agent
            model.phoneNumber = agent.phone
            // The agent list loads only after selectedAgent is set, because setupAgents returns
            // early without it.
            loadAgents()
        }
    }

    private fun loadAgents() {
        repository.getCustomerList { response ->
            if (response.body() == null || response.body()!!.accounts == null) return@getCustomerList
            setupAgents(response.body())
        }
    }

    fun setupAgents(agentListResponse: AgentListResponse?) {
        model.agentListResponse.value = agentListResponse
        // The list is stored even when no balances can be taken from it.
        if (agentListResponse?.accounts == null || model.selectedAgent.value == null) return

        // Every account is scanned. If several accounts match the same agent and type, the last
        // one wins.
        for ((_, account) in agentListResponse.accounts) {
            if (account.agentId == model.selectedAgent.value?.id
                && account.type === AccountType.AGENT_MAIN
            ) {
                model.mainAccountBalance.value = account.cash
            }

            if (account.agentId == model.selectedAgent.value?.id
                && account.type === AccountType.AGENT_CASHBACK
            ) {
                // Loyalty needs three things: a cashback balance, a cash rate from the store
                // configs, and an agent phone number.
                val isLoyalty: Boolean = (account.cash != null
                        && !model.isCashRateEmpty()
                        && !model.selectedAgent.value?.phone.isNullOrEmpty())
                model.isLoyalty.value = isLoyalty
                model.availableBonuses.value = account.cash
                model.accountCashBack.value = account.cash
            }
        }
    }

    /**
     * Returns exactly two rows, in fixed order: the cashback in the bonus symbol, then the total
     * in the currency symbol.
     */
    fun setupTotalSums(): ArrayList<TotalSumItem> {
        val totalSumList = ArrayList<TotalSumItem>()

        totalSumList.add(
            TotalSumItem(
                R.string.dialog_cashback_from_sale,
                model.cashbackAmount.getAmount(),
                setText(R.string.label_bonus_symbol)
            )
        )
        totalSumList.add(
            TotalSumItem(
                R.string.label_total,
                model.totalAmount.getAmount(),
                TextConverter.currencySymbol()
            )
        )

        return totalSumList
    }

    private fun setText(label: Int): String {
        return getApplication<Application>().getString(label)
    }

    fun payClickEvent() {
        val saleEvent = saleEvents
            .addParam("page", "sales")
        saleEvent
            .addParam("amount", model.paymentAmount.getAmount().toString())
            .addParam("consignment", (!model.isFullyPayment.value!!).toString())
            .pushEvent("pay_click")
    }
}
