/*
 * Shows a full-screen dialog for entering or editing one payment on a sale, where the payment can
 * be paid partly with customer bonuses. Callbacks come from the host activity when the dialog
 * attaches, and the model comes from a fragment-scoped view model built from the arguments bundle,
 * so both exist before the view is inflated. LiveData observers on the model set the payment
 * field, the total label, the bonus label and the error text. Pressing pay either starts the SMS
 * confirmation flow or hands a PosPayment back to the host. Delete instead asks the host to remove
 * the edited payment.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import java.math.BigDecimal
import java.math.RoundingMode
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteItemsDialog
import kz.pelnera.android.umag.base.view.fragment.BaseDialogFragment
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.ObserverUtil
import kz.pelnera.android.umag.utils.setupEditTextBehavior
import kz.pelnera.android.umag.utils.time.DateTimeSettersUtils
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalInfoBottomModal
import kz.ixtanor.umag.cabinet.operations.base.pos.OnPosPaymentChangedCallback
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPaySaleBinding
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSearchBottomModal
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSelector
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers.CustomerBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers.CustomerSelector
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.PosPaymentRemover
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms.SendSmsConfirmationDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms.very_code.VerificationCodeDialog
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

/**
 * Child bottom modals get this dialog as their selector or delete callback, so their results come
 * back through onAccountSelected, selectedCustomer and onDeleteItem.
 */
class PaySaleDialog : BaseDialogFragment(), AccountSelector, CustomerSelector, DeleteDialog.OnDeleteDialogCallback {
    /**
     * The binding is set in onCreateView and cleared in onDestroy, so the non-null getter below
     * throws outside that window.
     */
    private var _binding: DialogPaySaleBinding? = null
    private val binding get() = _binding!!
    /**
     * Filled in initViewModel during onAttach; the model getter throws if it is read before then.
     */
    private var _model: PaySaleModel? = null
    private val model get() = _model!!

    /**
     * Each callback is set only when the host Context implements its interface, and stays null
     * otherwise, so calls through it are skipped.
     */
    private var callback: OnSalePaidCallback? = null
    private var posPaymentCallback: OnPosPaymentChangedCallback? = null
    private var deleteItemCallback: PosPaymentRemover? = null
    private var selectAgentCallback: SelectAgentCallback? = null

    private var viewModel: PaySaleViewModel? = null

    /**
     * Both the callbacks and the view model are set up here, before onCreateView, because the
     * binding needs the model and the listeners need the callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
        catchCallback(context)
        initViewModel()
    }

    /**
     * The window fills the screen, resizes for the keyboard and opens with the keyboard shown.
     */
    override fun setDialogWindowProperties(window: Window) {
        super.setDialogWindowProperties(window)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setSoftInputMode(softInputMode)
    }

    private fun catchCallback(context: Context) {
        if (context is OnSalePaidCallback)
            callback = context
        if (context is OnPosPaymentChangedCallback)
            posPaymentCallback = context
        if (context is PosPaymentRemover)
            deleteItemCallback = context
        if (context is SelectAgentCallback) {
            selectAgentCallback = context
        }
    }

    private fun initViewModel() {
        // The arguments from newInstance go to the factory. Scoping the provider to this fragment
        // means the same view model comes back after a configuration change.
        val factory = BundledViewModelFactory(requireActivity().application, arguments)
        viewModel = ViewModelProvider(this, factory).get(PaySaleViewModel::class.java)
        _model = viewModel?.model
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner lets the layout's LiveData bindings update as the model
        // changes.
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay_sale, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = model
        // Observers registered with this fragment as owner only deliver values once it is started.
        // That is after setUpViews, so the selectedAgent observer can show the info icon again
        // after setUpViews hides it.
        setListeners()
        setObservers()
        setUpViews()
        return binding.root
    }

    private fun setListeners() {
        // payClickEvent is called on every press. Approval happens only when the amount left to
        // pay is not below zero; otherwise showWarnings shows the overpaid error.
        binding.pay.safeClickListener {
            viewModel?.payClickEvent()
            if (model.isLeftPaymentNotLessZero())
                model.approvePayment()
            else
                showWarnings()
        }
        binding.ivBackArrow.setOnClickListener { dismiss() }
        binding.tvDatePicker.setOnClickListener { openDateTimePickers() }
        // The field's focus state is written to the payment amount's focus tracker, if it has one.
        binding.paymentLayout.setupEditTextBehavior { hasFocus -> model.paymentAmount.focusTracker?.value = hasFocus }
        binding.accountLayout.decorContentParent.setOnClickListener {
            // Opens account search with the current selection and account list; the choice returns
            // through onAccountSelected.
            AccountSearchBottomModal.newInstance(this, model.selectedAccount.value, model.accounts.value, false, false).also { dialog->
                dialog.show(childFragmentManager, dialog.tag)
            }
        }
        binding.layoutTotalSumWithInfo.ivInfo.setOnClickListener {
            // The info icon opens the breakdown built by setupTotalSums.
            TotalInfoBottomModal.newInstance(viewModel!!.setupTotalSums()).also { dialog ->
                dialog.show(childFragmentManager, dialog.tag)
            }
        }
        binding.layoutCustomer.decorContentParent.setOnClickListener {
            // Opens the customer picker with the current agent; the choice returns through
            // selectedCustomer.
            CustomerBottomModalDialog.newInstance(this, model.selectedAgent.value).also {
                it.show(childFragmentManager, it.tag)
            }
        }
        binding.ivDeleteItem.setOnClickListener {
            showDeleteDialog()
        }
    }

    private fun setUpViews() {
        bonusSwitch()

        binding.layoutTotalSumWithInfo.ivInfo.visibility = View.GONE
    }

    /**
     * The result of canUseBonuses is not used here. It is called again whenever the balance or
     * cashback changes.
     */
    private fun bonusSwitch() {
        model.canUseBonuses()
    }

    private fun setObservers() {
        val owner: LifecycleOwner = this

        // Null values are skipped. With bonuses on and a phone number on the model, payment waits
        // for SMS confirmation; otherwise it is handed straight to the host.
        model.isPaymentApproved.observe(owner, ObserverUtil.IfNotNull {
            if (it) {
                if (model.useBonus.value!! && model.phoneNumber != null) {
                    showSendSmsConfirmationDialog()
                } else {
                    paySale()
                }
            }
        })

        // Bonuses on: the payment is total minus available bonuses, rounded to two places and
        // floored at zero, and usedBonus is the smaller of the two. For example, total 1000 and
        // bonuses 300 give a payment of 700.00 with 300 used; total 200 and bonuses 300 give 0.00
        // with 200 used.
        model.useBonus.observe(owner, BooleanLiveData.BoolObserver { isChecked ->
            model.isSwitchBonus = isChecked
            if (isChecked) {
                val amount = model
                    .totalAmount
                    .amount
                    .subtract(model.availableBonuses.value)
                    .setScale(2, RoundingMode.HALF_EVEN)
                    .max(BigDecimal.ZERO)
                // If availableBonuses is null, usedBonus is set to null.
                model.usedBonus.setValue(model.availableBonuses.value?.min(model.totalAmount.amount))
                model.leftToPay.setValue(BigDecimal.ZERO)
                model.paymentAmount.setValue(amount)
                binding.paymentLayout.etContent.setText(amount.toPlainString())
                // The field is locked while bonuses are on, so the typed amount cannot drift from
                // the bonus split.
                binding.paymentLayout.etContent.isEnabled = false
                binding.layoutTotalSumWithInfo.tvTotalSumValue.text = TextConverter.withCurrency(amount)
                // stripTrailingZeros plus toPlainString turns 300.00 into "300", not "300.00" or
                // "3E+2".
                val bonusAmount = model
                    .usedBonus
                    .amount
                    .stripTrailingZeros()
                    .toPlainString()
                // When nothing is left to pay in money, the label shows only the bonus part;
                // otherwise it shows the money amount, then the bonus part.
                val bonus = "$bonusAmount ${getString(R.string.label_bonus_symbol)}"
                binding.tvBonusToBePaid.text = getString(
                    R.string.bonuses_to_be_used,
                    if (amount.signum() == 0) bonus
                    else "${TextConverter.withCurrency(amount)}, $bonus"
                )
            } else if (!model.useBonus.isInitialValue) {
                // Turning bonuses off restores the full total as the payment and unlocks the
                // field. The first value, before any switch, leaves a payment under edit as it is.
                model.usedBonus.setValue(BigDecimal.ZERO)
                binding.paymentLayout.etContent.isEnabled = true
                binding.paymentLayout.etContent.setText(BigDecimalUtil.formatNumber(model.totalAmount.amount))
                binding.layoutTotalSumWithInfo.tvTotalSumValue.text = TextConverter.withCurrency(model.totalAmount.amount)
                model.paymentAmount.setValue(model.totalAmount.amount)
            }
        })

        // An agentId of null or -1 counts as no customer. In that case payment stays enabled only
        // while doesPaymentAmountSame holds; otherwise it is disabled and the empty-customer error
        // is shown.
        model.paymentAmount.observeAmount(owner) { amount ->
            if (model.agentId.value == null || model.agentId.value?.equals(-1L) == true){
                if (!model.doesPaymentAmountSame()){
                    showWarningEmptyCustomer()
                }
                else{
                    model.isPaymentEnabled.value = true
                    errorVisibility(false)
                    binding.layoutTotalSumWithInfo.tvTotalSumValue.text = TextConverter.withCurrency(amount)
                }
            }
            else {
                model.isPaymentEnabled.value = true
                errorVisibility(false)
                binding.layoutTotalSumWithInfo.tvTotalSumValue.text = TextConverter.withCurrency(amount)
            }
        }

        // The info icon is shown only for an agent with a non-empty name. agentId follows the
        // agent (null when cleared), so the paymentAmount observer sees the same customer state.
        model.selectedAgent.observe(owner) { agent ->
            binding.layoutTotalSumWithInfo.ivInfo.visibility = if (agent != null && !agent.name.isNullOrEmpty()) View.VISIBLE else View.GONE
            model.agentId.value = agent?.id
            // With an agent present, only the error is hidden; isPaymentEnabled is set in
            // selectedCustomer.
            if ((agent != null)){
                errorVisibility(false)
            }
            else if (model.doesPaymentAmountSame()){
                model.isPaymentEnabled.value = true
                errorVisibility(false)
            }
            else{
                showWarningEmptyCustomer()
            }
        }

        // This observer and the next build the same label from balance and cashback, each reading
        // the other's current value. So the label is right whichever value changes last.
        model.accountCashBack.apply {
            observe(owner) {
                val totalSum = TextConverter.withCurrency(model.mainAccountBalance.value)

                binding.cashbackAmountTv.text =
                    "$totalSum, ${BigDecimalUtil.formatNumber(it)} ${getString(R.string.label_bonus_symbol)}"
                bonusSwitch()
            }
        }

        model.mainAccountBalance.apply {
            observe(owner) {
                val totalSum = TextConverter.withCurrency(it)

                binding.cashbackAmountTv.text =
                    "$totalSum, ${BigDecimalUtil.formatNumber(model.accountCashBack.value)} ${getString(R.string.label_bonus_symbol)}"
                bonusSwitch()
            }
        }

    }

    /**
     * The agent's phone and name fall back to empty strings. Confirming opens the code-entry
     * dialog.
     */
    private fun showSendSmsConfirmationDialog() {
        SendSmsConfirmationDialog.newInstance(
            model
                .selectedAgent
                .value
                ?.phone
                .orEmpty(),
            model.selectedAgent.value?.name.orEmpty()
        ).also {
            it.setCallback { showSmsEnterDialog() }
            it.show(childFragmentManager, it.tag)
        }
    }

    /**
     * The dialog is dismissed first, then the host gets the PosPayment built by the model and the
     * list position from the arguments.
     */
    private fun paySale() {
        dismiss()
        posPaymentCallback?.posPaymentChanged(model.setupPosPayment(), model.position)
    }

    /**
     * Only the overpaid case shows an error. In the other branch the text is cleared but its
     * visibility stays as it was.
     */
    private fun showWarnings() {
        if (model.isLeftPaymentLessThanZero()) {
            errorVisibility(true)
            binding.paymentLayout.tvErrorMessage.text = resources.getString(R.string.overpaid_error)
        } else {
            binding.paymentLayout.tvErrorMessage.text = null
        }
    }

    /**
     * Disables payment as well as showing the error, so both paymentAmount and selectedAgent
     * observers can block paying without a customer.
     */
    private fun showWarningEmptyCustomer() {
        model.isPaymentEnabled.value = false
        errorVisibility(true)
        binding.paymentLayout.tvErrorMessage.text = resources.getString(R.string.empty_customer_error)
    }

    private fun errorVisibility(isVisible: Boolean) {
        binding.paymentLayout.tvErrorMessage.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The time picker opens only after a date is chosen, and the date picker cannot go past today.
     */
    private fun openDateTimePickers() {
        openDatePicker { year, month, day ->
            DateTimeSettersUtils.setNewDateToObservable(model.date, year, month, day)
            openTimePicker()
        }
    }

    private fun openTimePicker() {
        TimePickerDialogBuilder(context)
            .setListener { hour, min -> DateTimeSettersUtils.setNewTime(model.date, hour, min) }
            .setInitialTime(model.date.value)
            .create()
            .show()
    }

    private fun openDatePicker(onDateListener: DatePickerDialogBuilder.OnDate) {
        DatePickerDialogBuilder(context)
            .setListener(onDateListener)
            .setNotFurtherThanToday(true)
            .setInitialDate(model.date.value)
            .create()
            .show()
    }

    private fun showDeleteDialog() {
        DeleteItemsDialog.newInstance().also {
            it.titleContent = getString(R.string.pos_payment_removal)
            it.detailsContent = getString(R.string.pos_payment_removal_confirmation)
            // The confirmation reaches onDeleteItem through OnDeleteDialogCallback.
            it.setOnDeleteDialogCallback(this)
            it.show(childFragmentManager, it.tag)
        }
    }

    /**
     * The selection is stored in the model, and the full list is passed to the view model for
     * saving.
     */
    override fun onAccountSelected(account: Account?, accounts: List<Account>) {
        model.setupAccounts(account, accounts)
        viewModel?.saveAccounts(accounts)
    }

    /**
     * Payment is enabled exactly when an agent was chosen. The host hears about the change through
     * selectAgentCallback, and the response is handed to the view model.
     */
    override fun selectedCustomer(agent: Agent?, response: AgentListResponse?) {
        model.isPaymentEnabled.value = agent != null
        model.setupAgents(agent, response)
        selectAgentCallback?.onAgentSelected(agent)
        viewModel?.setupAgents(response)
    }

    /**
     * Dismisses, then asks the host to remove posPaymentToEdit.
     */
    override fun onDeleteItem() {
        dismiss()
        deleteItemCallback?.removePosPayment(model.posPaymentToEdit)
    }

    /**
     * The code dialog gets the agent's phone and id, the sale id, the selected account id and the
     * full total amount, not the entered payment. Once the payment is created, the dialog is
     * dismissed and the host is told the sale is paid.
     */
    private fun showSmsEnterDialog() {
        VerificationCodeDialog
            .newInstance(
                model.selectedAgent.value?.phone!!,
                model.selectedAgent.value?.id!!,
                model.saleId,
                model.selectedAccount.value?.id!!,
                model.totalAmount.amount
            )
            .also {
                it.setCreatePaymentListener(object : VerificationCodeDialog.CreatePaymentListener {
                    override fun onPaymentCreated() {
                        dismiss()
                        callback?.onSalePaid()
                    }
                })
                // The tag is the code dialog's canonical class name.
                it.show(childFragmentManager, it.javaClass.canonicalName)
            }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * Implemented by a host that needs to hear about customer changes made in this dialog.
     */
    interface SelectAgentCallback {
        fun onAgentSelected(agent: Agent?)
    }

    companion object {
        /**
         * Applied in setDialogWindowProperties.
         */
        private const val softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        fun newInstance(
            amount: BigDecimal,
            agentId: Long? = null,
            posPayment: PosPayment? = null,
            position: Int? = null,
            saleId: Long? = null
        ): PaySaleDialog {
            // Optional values are put in the bundle only when non-null, so a missing key stands
            // for null. saleId is stored under "customer_sale" and position under
            // "positionInList".
            val bundle = Bundle()
            bundle.putSerializable("totalAmount", amount)
            if (agentId!=null) bundle.putLong("agentId", agentId)
            if (posPayment!=null) bundle.putSerializable("posPayment", posPayment)
            if (position!=null) bundle.putInt("positionInList", position)
            if (saleId!=null) bundle.putLong("customer_sale", saleId)
            return PaySaleDialog().apply { arguments = bundle }
        }
    }
}
