/*
 * Runs a screen that pays a supply: it shows the total due, lets the user pick an account, a date
 * and time and an amount, and hands these to PaySupplyViewModel. onCreate must call setupUI first,
 * because it assigns the binding that setupListeners and setupCollectors use. The account comes
 * back through onAccountSelected, the date through the calendar delegate, and the amount through
 * PaymentAmountEditorDelegate, all of which feed the view model. The activity collects two
 * response flows while the lifecycle is at least STARTED. A success sets an activity result and
 * finishes; an error is turned into a dialog message by a chain of checks.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.payments

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.view.activity.BaseActivity
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.showErrorDialog
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.toLinkedText
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegateView
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalInfoBottomModal
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPayNewSupplyBinding
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSearchBottomModal
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSelector
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.amountEditorDelegate.PaymentAmountEditorDelegate
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * The AccountSelector callback receives the account picked in AccountSearchBottomModal. Calendar
 * handling is delegated to CalendarDelegateView.Base(), and CalendarListener reports date changes
 * back through onCalendarChanged.
 */
class PaySupplyActivity : BaseActivity(), AccountSelector, CalendarDelegateView by CalendarDelegateView.Base(),
    CalendarDelegateView.CalendarListener {

    /**
     * Assigned in setupUI; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogPayNewSupplyBinding
    private val viewModel: PaySupplyViewModel by viewModelByFactory()

    /**
     * The home arrow calls backPressed, and the item is then still passed to super, whose return
     * value is used.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> backPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Order matters: listeners and collectors read binding, which only setupUI initialises.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupUI()
        setupListeners()
        setupCollectors()
    }

    private fun setupUI() {
        // Binding must be inflated and set as content before the toolbar and views below are
        // touched.
        binding = DialogPayNewSupplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The view model is given to the calendar delegate before setupListeners can open the
        // pickers.
        setCalendarDelegate(viewModel)
        binding.root.adjustToKeyboard(window)

        setTitle(getString(R.string.payment))

        binding.totalSumLayout.apply {
            ivInfo.isVisible = true
            ivInfo.safeClickListener {
                // The breakdown is assembled on each tap, so the modal reflects the view model's
                // state at that moment.
                val dialog = TotalInfoBottomModal.newInstance(viewModel.assembleTotalSum())
                dialog.show(supportFragmentManager, dialog::class.java.canonicalName)
            }
            tvTotalTitle.text = getString(R.string.total_to_be_paid)
            // The total is written once here; nothing in this file refreshes it later.
            tvTotalSumValue.text = BigDecimalUtil.formatToPriceWithCurrency(viewModel.amountToBePaid(), viewModel.currency)
        }

        setupDate()

        // The instance is not stored in a field. It links the amount input and the left-to-pay
        // text with the view model's two amount editors.
        PaymentAmountEditorDelegate(
            this,
            binding.inputAmount,
            viewModel.tobePaidAmountEditor,
            binding.tvLeftToPay,
            viewModel.leftToPayAmountEditor
        )

        binding.inputAmount.setEndText(ResourceManager.AppResourceManager(this).currency())
    }

    private fun setupDate() {
        // The pattern gives day.month.year, a pipe, then 24-hour time.
        val dateTextColored = viewModel.assembleTime("dd.MM.yyyy | HH:mm")
            .let {
                // When time is disabled the text stays plain. This matches setupListeners, which
                // then attaches no click handler, so the date never looks tappable without being
                // so.
                if (viewModel.timeDisabled) it else it.toLinkedText(this)
            }
        binding.tvDate.text = dateTextColored
    }

    fun setupListeners() {
        // The listener must be registered so that onCalendarChanged can redraw the date after a
        // picker closes.
        setCalendarListener(this)
        if (!viewModel.timeDisabled) {
            binding.tvDate.safeClickListener {
                openDateTimePickers(this)
            }
        }

        binding.dropdownAccount.setDropdownClickListener {
            // The current selection is passed in, and the chosen account returns through
            // onAccountSelected.
            val bottomModal = AccountSearchBottomModal.newInstance(this, viewModel.selectedAccount, null, false)
            bottomModal.show(supportFragmentManager, bottomModal.tag)
        }

        binding.actionButton.setOnButtonClickListener {
            // The click event reaches the view model before validation, so it fires even when the
            // checks below stop the payment.
            viewModel.payClickEvent()

            // The account is checked before the amount, so at most one toast is shown per click.
            // makePayment runs only when both fields have text.
            when {
                // This checks the dropdown's displayed text, not viewModel.selectedAccount.
                binding.dropdownAccount.getText().isEmpty() -> {
                    showAccountMessage()
                    return@setOnButtonClickListener
                }
                binding.inputAmount.getText().isEmpty() -> {
                    showPaymentRequirementMessage()
                    return@setOnButtonClickListener
                }
                else -> viewModel.makePayment()
            }
        }
    }

    /**
     * The date label is rebuilt from the view model after each calendar change.
     */
    override fun onCalendarChanged() = setupDate()

    fun setupCollectors() {
        // The first collector handles supplyPaidResponseFlow. Because of flowWithLifecycle,
        // emissions are only collected while the activity is at least STARTED.
        lifecycleScope.launch {
            viewModel.supplyPaidResponseFlow
                .flowWithLifecycle(lifecycle).collect { response ->

                    val resManager = ResourceManager.AppResourceManager(this@PaySupplyActivity)
                    // The manager is looked up on every emission, although only the network-error
                    // branch uses it.
                    val connectivityManager =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

                    when (response) {
                        is Response.Loading -> {
                            // The progress bar tracks the loading flag, so it can be hidden as
                            // well as shown.
                            binding.progressBar.setProgressVisible(response.isLoading)
                        }
                        is Response.Success -> {
                            showToast(R.string.message_payment_succesfully_created)
                            val intent: Intent = Intent()
                            // An empty intent is returned with the PAYMENT_CHANGED result code, so
                            // the caller learns only that a payment changed.
                            setResult(Keys.ResultCodes.PAYMENT_CHANGED, intent)
                            finish()
                        }
                        is Response.Error -> {
                            val errorMessageParser = TypeParser.ErrorMessageParser()
                            val jsonApiErrorParser = TypeParser.ApiErrorParser()

                            // The first matching condition wins, so cancellation and session
                            // expiry are checked before any HTTP-specific case.
                            when {
                                response.exception is CancellationException -> {
                                    // Cancellation of the supply payment request ends silently.
                                    return@collect
                                }
                                // An expired session produces no dialog here.
                                response.isSessionExpired -> {
                                    //NOP
                                    doNothing()
                                    return@collect
                                }
                                response.isNetworkError -> {

                                    // A missing connection gets the fixed no-internet text; any
                                    // other network failure gets a message from dispatchMessage.
                                    val message = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)){
                                        resManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                                    }else{
                                        dispatchMessage(resManager, response.exception)
                                    }
                                    showErrorDialog(message)
                                    return@collect
                                }
                                // When the wrapped response is null or successful, no dialog is
                                // shown, because a matched when branch stops any later checks.
                                response.isApiException -> {
                                    val apiException = response.exception as ApiException
                                    val apiResponse = apiException.response
                                    if (apiResponse != null && !apiResponse.isSuccessful){
                                        // Falls back from the server error message to the
                                        // exception message, then to dispatchMessage.
                                        val message = apiResponse.errorMessage
                                            ?: (apiException.message
                                                ?: dispatchMessage(resManager, apiException))
                                        showErrorDialog(message)
                                        return@collect
                                    }
                                }
                                // Update-in-progress and service-unavailable both show the same
                                // server-updating text.
                                response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                    showErrorDialog(resManager.string(kz.pelnera.android.umag.R.string.message_updating_server))
                                }
                                response.isBadRequest -> {
                                    // The error body is read as a string and parsed. If the parse
                                    // yields null, or the parsed message is missing,
                                    // dispatchMessage supplies the text.
                                    val message = errorMessageParser
                                        .parse((response.exception as HttpException).response()?.errorBody()?.string())
                                        ?.messageOrDefault(dispatchMessage(resManager, response.exception))
                                        ?: dispatchMessage(resManager, response.exception)
                                    showErrorDialog(message)
                                }
                                response.isUnprocessableEntity -> {
                                    // Unlike the bad-request branch, this parses
                                    // HttpException.message(), the HTTP status message, rather
                                    // than the error body.
                                    val errorMessage = errorMessageParser
                                        .parse((response.exception as HttpException).message())
                                        ?.messageOrDefault(dispatchMessage(resManager, response.exception))
                                        ?: dispatchMessage(resManager, response.exception)
                                    showErrorDialog(errorMessage)
                                }
                                response.isHttpException -> {
                                    val exception = response.exception as HttpException
                                    // The error field of the parsed APIError is used when present.
                                    // Otherwise, or if parsing fails, dispatchMessage supplies the
                                    // text.
                                    val errorMsg = jsonApiErrorParser.parse(exception.message())?.let { err: Response.APIError ->
                                        err.error
                                            ?: dispatchMessage(resManager, response.exception)
                                    } ?: dispatchMessage(resManager, response.exception)
                                    showErrorDialog(errorMsg)
                                }
                                else -> {
                                    // Any error that matches none of the flags falls back to the
                                    // generic dispatched message.
                                    showErrorDialog(dispatchMessage(resManager, response.exception))
                                }
                            }
                        }
                    }
                }
        }

        // The second collector handles makePaymentFlow with nearly the same error mapping. Loading
        // is ignored, so no progress is shown, and success returns payment details instead of an
        // empty result.
        lifecycleScope.launch {
            viewModel.makePaymentFlow.flowWithLifecycle(this@PaySupplyActivity.lifecycle)
                .collect { response ->
                    val resManager = ResourceManager.AppResourceManager(this@PaySupplyActivity)
                    val connectivityManager =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

                    when (response) {
                        is Response.Loading -> {

                        }
                        is Response.Success -> {
                            Intent().apply {
                                // The caller receives response.data under the "payment_details"
                                // key along with result code 224.
                                putExtra("payment_details", response.data)
                            }.also { intent ->
                                setResult(224, intent)
                                finish()
                            }
                        }
                        is Response.Error -> {
                            val errorMessageParser = TypeParser.ErrorMessageParser()
                            val jsonApiErrorParser = TypeParser.ApiErrorParser()

                            when {
                                // Cancellation ends handling for this emission without a dialog.
                                response.exception is CancellationException -> {
                                    return@collect
                                }
                                // Nothing else runs after the when, so this branch is silent
                                // without an explicit return.
                                response.isSessionExpired -> {
                                    // nop(do nothing)
                                    doNothing()
                                }
                                response.isNetworkError -> {
                                    val message = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)){
                                        resManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                                    }else{
                                        dispatchMessage(resManager, response.exception)
                                    }
                                    showErrorDialog(message)
                                }
                                // As in the first collector, a null or successful wrapped response
                                // leaves the user with no dialog.
                                response.isApiException -> {
                                    val apiException = response.exception as ApiException

                                    val apiResponse = apiException.response
                                    if (apiResponse != null && !apiResponse.isSuccessful){
                                        val message = apiResponse.errorMessage
                                            ?: (apiException.message
                                                ?: dispatchMessage(resManager, apiException))
                                        showErrorDialog(message)
                                    }
                                }


                                response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                    showErrorDialog(resManager.string(kz.pelnera.android.umag.R.string.message_updating_server))
                                }
                                response.isBadRequest -> {
                                    val errorMessage = errorMessageParser
                                        .parse((response.exception as HttpException).response()?.errorBody()?.string())
                                        ?.messageOrDefault(dispatchMessage(resManager, response.exception))
                                        ?: dispatchMessage(resManager, response.exception)
                                    showErrorDialog(errorMessage)
                                }
                                response.isUnprocessableEntity -> {
                                    val errorMessage = errorMessageParser
                                        .parse((response.exception as HttpException).message())
                                        ?.messageOrDefault(dispatchMessage(resManager, response.exception))
                                        ?: dispatchMessage(resManager, response.exception)
                                    showErrorDialog(errorMessage)
                                }
                                response.isHttpException -> {
                                    val exception = response.exception as HttpException
                                    val errorMsg = jsonApiErrorParser.parse(exception.message())?.let { err: Response.APIError ->
                                        err.error
                                            ?: dispatchMessage(resManager, response.exception)
                                    } ?: dispatchMessage(resManager, response.exception)
                                    showErrorDialog(errorMsg)
                                }
                                else -> {
                                    showErrorDialog(dispatchMessage(resManager, response.exception))
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * A null account clears the dropdown text, so the next pay click also stops at the account
     * check. A non-null account is stored in the view model.
     */
    override fun onAccountSelected(account: Account?, accounts: List<Account>) {
        binding.dropdownAccount.setText(account?.name ?: "")
        if (account == null) showAccountMessage()
        else viewModel.updateAccountId(account)
    }

    /**
     * Shown both when no account is chosen in the modal and when pay is tapped with an empty
     * account field.
     */
    private fun showAccountMessage() {
        showToast(R.string.supply_payment_no_account)
    }

    /**
     * Shown only from the pay click when the amount field is empty.
     */
    private fun showPaymentRequirementMessage() {
        showToast(R.string.message_enter_amount_payment)
    }
}
