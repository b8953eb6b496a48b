/*
 * Shows a bottom sheet that asks for an SMS verification code and closes once the view model
 * accepts it. Text typed into decorEditText is copied into inputVeryFields, and each change there
 * is passed to the view model's sendCode. Two view-model flows drive the progress bar, error
 * toasts and the success path, which dismisses the sheet and then notifies the caller's
 * CreatePaymentListener. A countdown hides the resend link for 60 seconds. Its remaining time is
 * kept in timeTillSendNewSMS, saved with the instance state and resumed in setupUI after the
 * fragment is recreated.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms.very_code

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R as UmagR
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.toTimerTime
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.pelnera.android.umag.utils.time.CountDownTimer
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.DialogVerificationCodeBinding
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import retrofit2.HttpException

class VerificationCodeDialog : BottomSheetDialogFragment(R.layout.dialog_verification_code) {

    private val binding by viewBinding(DialogVerificationCodeBinding::bind)

    /**
     * The factory receives this fragment's arguments (the bundle built in newInstance), the
     * application and the fragment itself.
     */
    private val viewModel: VerificationCodeViewModel by viewModels {
        Injection.injectAbstractViewModelFactory(requireActivity().application, arguments, this)
    }

    /**
     * Bundle key under which onSaveInstanceState stores the remaining countdown and setupUI reads
     * it back.
     */
    private val timerTimeKey = "timerTime"
    /**
     * Full resend lockout in milliseconds (60000 ms = 60 s). This value also marks that no
     * countdown is pending, because onFinish resets timeTillSendNewSMS to it and setupUI skips
     * resuming when it reads this value back.
     */
    val timerTime = 60000L
    /**
     * Rewritten on every tick, so a sheet saved with 42 seconds left stores 42000.
     */
    var timeTillSendNewSMS = timerTime

    /**
     * Starts with the full timerTime. setupUI replaces it with one for the restored remaining
     * time, and each resend replaces it with a fresh full-length timer.
     */
    private var timer = createTimer(timerTime)

    /**
     * Each tick records the remaining milliseconds for saving and refreshes the label. Finishing
     * restores the full value and swaps the countdown label back to the plain resend link.
     */
    private fun createTimer(duration: Long): CountDownTimer =
        object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeTillSendNewSMS = millisUntilFinished
                setTimerTimeText(millisUntilFinished.toTimerTime())
            }

            override fun onFinish() {
                timeTillSendNewSMS = timerTime
                hideTimerTime()
            }
        }

    interface CreatePaymentListener {
        fun onPaymentCreated()
    }

    /**
     * Held only in this field and not saved in the instance state. When it is unset, success just
     * shows the toast and dismisses.
     */
    private var createPaymentListener: CreatePaymentListener? = null
    fun setCreatePaymentListener(listener: CreatePaymentListener) {
        createPaymentListener = listener
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When no countdown is running, this stores timerTime, which setupUI treats as nothing to
        // resume.
        outState.putLong(timerTimeKey, timeTillSendNewSMS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches do not close the sheet, so it closes through the header
        // close button or a successful code check.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        setupDialogOptionsWithFullHeight(view)

        // setupUI runs first so a resumed countdown is already showing before the listeners and
        // collectors are attached.
        setupUI(savedInstanceState)
        setupListeners()
        setupCollectors()
    }

    private fun setupUI(savedInstanceState: Bundle?) {
        binding.tvTitle.text = getString(R.string.send_code_to_phone_number, viewModel.phoneNumber)
        // On first creation no countdown is running, and the views keep their layout visibility.
        if (savedInstanceState == null) return
        timeTillSendNewSMS = savedInstanceState.getLong(timerTimeKey)
        // A saved 60000 means the countdown had finished or never started. A saved 42000 shows the
        // countdown label and starts a 42000 ms timer.
        if (timeTillSendNewSMS == timerTime) return
        showTimerTime()
        // Replaces the initial timer, which was never started.
        timer = createTimer(timeTillSendNewSMS)
        timer.start()
    }

    private fun setupListeners() {
        binding.headerLayout.closeButtonClickListener {
            dismiss()
        }
        // The link is gone while the countdown label is shown, so a tap requests a new code and
        // starts a fresh 60 s countdown from the full length.
        binding.tvResendSMS.safeClickListener {
            viewModel.getCode()
            timer = createTimer(timerTime)
            timer.start()
            showTimerTime()
        }
        // Passes the whole current text (or null) to sendCode on every change, including changes
        // made by setText from the mirror watcher below.
        binding.inputVeryFields.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.sendCode(s?.toString())
            }
        })
        // Mirrors every edit into inputVeryFields, which triggers the watcher above. Clearing this
        // field therefore also sends an empty string to sendCode.
        binding.decorEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.inputVeryFields.setText(s)
            }
        })
    }

    /**
     * Both collectors use flowWithLifecycle, so they pause while the fragment is below STARTED and
     * resume afterwards. Both drive the same progress bar through onLoading.
     */
    private fun setupCollectors() {
        viewModel.apply {
            lifecycleScope.launch {
                codeEnteredResponseFlow
                    .flowWithLifecycle(lifecycle)
                    .collect { response ->
                        when (response) {
                            is Response.Loading -> onLoading(response.isLoading)
                            is Response.Success -> {
                                // The success text comes straight from the response data. The
                                // listener is called after dismiss() has been requested.
                                showToast(response.data)
                                dismiss()
                                createPaymentListener?.onPaymentCreated()
                            }
                            is Response.Error -> {
                                // Clearing decorEditText flows through both watchers, so
                                // sendCode("") is called before the error indicator on
                                // inputVeryFields is shown.
                                lifecycleScope.launch {
                                    binding.decorEditText.setText("")
                                    binding.inputVeryFields.showErrorWithTimer()
                                }
                                showErrorMessage(requireContext(), response)
                            }
                        }
                    }
            }

            lifecycleScope.launch {
                smsReceivedResponseFlow
                    .flowWithLifecycle(lifecycle)
                    .collect { response ->
                        when (response) {
                            is Response.Loading -> onLoading(response.isLoading)
                            is Response.Success -> { }
                            is Response.Error -> showErrorMessage(requireContext(), response)
                        }
                    }
            }
        }
    }

    /**
     * Picks a toast text by testing the error's flags in a fixed order, and the first match wins.
     * An error flagged both as a network error and an API error is therefore handled as a network
     * error. Every branch shows a toast only when its text is non-empty, and a session-expired
     * error shows nothing.
     */
    private fun showErrorMessage(context: Context, e: Response.Error) {
        val resourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val errorMessageParser = TypeParser.ErrorMessageParser()
        val apiErrorParser = TypeParser.ApiErrorParser()

        if (e.exception is CancellationException) {
            val text = ""
            if (text.isNotEmpty()) {
                context.showToast(text)
            }
        } else if (e.isSessionExpired) {
            doNothing()
        } else if (e.isNetworkError) {
            // A missing connection gets the shared no-connection string; any other network failure
            // uses dispatchMessage.
            val errorMessage = if (NetworkUtils.isNoConnectionException(e.exception, connectivityManager)) {
                resourceManager.string(UmagR.string.no_internet_connection)
            } else {
                resourceManager.dispatchMessage(e.exception)
            }
            if (errorMessage.isNotEmpty()) {
                context.showToast(errorMessage)
            }
        } else if (e.isApiException) {
            (e.exception as ApiException).response.takeIf {
                it != null && !it.isSuccessful
            }?.let {
                val text = it.errorMessage
                    ?: (e.exception as ApiException).message
                    ?: resourceManager.dispatchMessage(e.exception)
                if (text.isNotEmpty()) {
                    context.showToast(text)
                }
            }
        } else if (e.isServerUpdateInProgress || e.isServiceUnavailable) {
            val text = resourceManager.string(UmagR.string.message_updating_server)
            if (text.isNotEmpty()) {
                context.showToast(text)
            }
        } else if (e.isBadRequest) {
            // Parses the HTTP error body. When the parser returns null, the dispatchMessage text
            // is used, and messageOrDefault also receives it as a fallback.
            val body = (e.exception as HttpException).response()?.errorBody()?.string()
            val errorMessage = errorMessageParser.parse(body)
            val defaultMessage = resourceManager.dispatchMessage(e.exception)

            val text = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
            if (text.isNotEmpty()) {
                context.showToast(text)
            }
        } else if (e.isUnprocessableEntity) {
            val body = (e.exception as HttpException).message()
            val errorMessage = errorMessageParser.parse(body)
            val defaultMessage = resourceManager.dispatchMessage(e.exception)

            val text = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
            if (text.isNotEmpty()) {
                context.showToast(text)
            }
        } else if (e.isHttpException) {
            val body = (e.exception as HttpException).message()
            // Prefers the error field of the parsed ApiError, otherwise the dispatchMessage text.
            val errorMessage = apiErrorParser.parse(body)?.error
                ?: resourceManager.dispatchMessage(e.exception)
            if (errorMessage.isNotEmpty()) {
                context.showToast(errorMessage)
            }
        } else {
            // Any error matching none of the flags above falls back to dispatchMessage.
            val errorMessage = resourceManager.dispatchMessage(e.exception)
            if (errorMessage.isNotEmpty()) {
                context.showToast(errorMessage)
            }
        }
    }

    /**
     * Called by both collectors with the Loading state's flag, so whichever flow reported last
     * decides the visibility.
     */
    fun onLoading(onLoading: Boolean) {
        binding.progressBar.setProgressVisible(onLoading)
    }

    /**
     * This and hideTimerTime each leave exactly one of the two resend views visible.
     */
    private fun showTimerTime() {
        binding.tvResendSMSWithTimer.visibility = View.VISIBLE
        binding.tvResendSMS.visibility = View.GONE
    }

    fun hideTimerTime() {
        binding.tvResendSMSWithTimer.visibility = View.GONE
        binding.tvResendSMS.visibility = View.VISIBLE
    }

    fun setTimerTimeText(time: String) {
        binding.tvResendSMSWithTimer.text = getString(R.string.resend_sms_with_timer, time)
    }

    override fun onDestroy() {
        // Stops ticks from touching the binding after the fragment is gone. If the timer was never
        // started, this call only cancels an idle timer.
        timer.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Stores saleId as null when absent. The amount goes into the bundle under "bonusAmount",
         * and BigDecimal is kept as a Serializable by bundleOf.
         */
        fun newInstance(
            phoneNumber: String,
            agentId: Long,
            saleId: Long?,
            accountId: Long,
            amount: BigDecimal
        ): VerificationCodeDialog {
            return VerificationCodeDialog().apply {
                arguments = bundleOf(
                    "phoneNumber" to phoneNumber,
                    "agent" to agentId,
                    "customer_sale" to saleId,
                    "account" to accountId,
                    "bonusAmount" to amount
                )
            }
        }
    }

}
