/*
 * Runs the confirmation-code step of password recovery: it shows where the code was sent, requests
 * a code, and lets the user enter and validate it. Two coroutines collect view-model flows tied to
 * the view lifecycle. The code-request flow only reports failures, as toasts. The validation flow
 * drives the loading state, the enabled state of both buttons and the inline error under the
 * input. A successful validation opens ChangePasswordFragment with the phone from the arguments.
 * Both error paths test the error flags in the same order and choose their message text the same
 * way; only the way the message is shown differs.
 */
package kz.ixtanor.umag.cabinet.ui.recover_password.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import ixtanor.umag.cabinet.base.databinding.FragmentCodeConfirmationBinding
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.RecoveryCodeMethod
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.util.initCountDownTimer
import retrofit2.HttpException

/**
 * The layout is handed to BaseRecoverFragment, which inflates it; the binding below binds to that
 * inflated view.
 */
class CodeConfirmationFragment : BaseRecoverFragment(kz.umag.android.R.layout.fragment_code_confirmation) {

    private val binding: FragmentCodeConfirmationBinding by viewBinding(FragmentCodeConfirmationBinding::bind)

    private val viewModel: CodeConfirmationViewModel by viewModelByFactory()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved state is null only on first creation, so after a configuration change no
        // second code is sent and the countdown is not restarted.
        if (savedInstanceState == null) {
            startTimer()
        }
        setTitle(kz.umag.android.R.string.label_title_type_recover)
        setupUI()
        setupCollectors()
        setupListeners()
    }

    /**
     * Starts the countdown on the resend button and asks the view model for a new code; its
     * outcome arrives through codeFetchedResponseFlow.
     */
    private fun startTimer() {
        initCountDownTimer(binding.buttonResendCode)
        viewModel.sendCode()
    }

    private fun setupUI() {
        // The subtitle shows the value passed as "item_value"; missing arguments or a null value
        // leave it blank.
        binding.tvSubtitleLogin.text = arguments?.getString("item_value").orEmpty()
    }

    private fun setupCollectors() {
        // Loading and success from the code request are ignored here; only an error produces
        // feedback, through showErrorToast.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // resumes collecting when it is started again.
            viewModel.codeFetchedResponseFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { response ->
                val context = requireContext()
                when (response) {
                    is Response.Loading -> Unit
                    is Response.Success -> Unit
                    is Response.Error -> showErrorToast(context, response)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val flow = viewModel.codeValidatedResponseFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            val context = requireContext()
            flow.collect { response ->
                val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                when (response) {
                    is Response.Loading -> {
                        // While loading, both buttons are disabled and the old error is hidden.
                        // Once loading ends, sign-in returns only if the input has text: with
                        // "1234" typed and a failed request, sign-in is enabled again, but with an
                        // empty field it stays off.
                        response.isLoading.let { isLoading ->
                            loading(isLoading)
                            signInButtonEnabled(!isLoading && binding.inputCode.getText().isNotEmpty())
                            binding.buttonResendCode.isEnabled = !isLoading
                            if (isLoading) {
                                binding.inputCode.disableErrorMessage()
                            }
                        }
                    }
                    is Response.Success -> {
                        response.data.let {
                            // The !! throws if "phone_value" is absent; newInstance always stores
                            // a non-null phone, so fragments built through it have one.
                            val phone: String = arguments?.getString("phone_value")!!
                            // The success payload is passed on with the phone, so the next screen
                            // gets what validation returned.
                            navigateTo(ChangePasswordFragment.newInstance(phone, it))
                        }
                    }
                    is Response.Error -> {
                        val error = response
                        val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                        val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()
                        // The branches are tested top to bottom, and an error matching several
                        // flags gets the message of the earliest matching branch.
                        when {
                            // A cancelled request clears the error text
                            error.exception is CancellationException -> {
                                binding.inputCode.errorMessageVisibility(true, "")
                            }
                            // An expired session gets no message here.
                            error.isSessionExpired -> doNothing()
                            // A missing connection gets a fixed string; any other network failure
                            // gets the message derived from the exception.
                            error.isNetworkError -> {
                                binding.inputCode.errorMessageVisibility(
                                    true,
                                    NetworkUtils.isNoConnectionException(error.exception, connectivityManager)
                                        .let { isNoConnection ->
                                            if (isNoConnection)
                                                resourceManager.string(R.string.no_internet_connection)
                                            else
                                                dispatchMessage(resourceManager, error.exception)
                                        }
                                )
                            }
                            error.isApiException -> {
                                val apiException = error.exception as ApiException
                                // A message appears only when the exception carries a response
                                // that is not successful; with a null or successful response, the
                                // input keeps its current error state. The text falls back from
                                // the response's errorMessage to the exception message and then to
                                // the generic dispatched message.
                                apiException.response?.let {
                                    if (!it.isSuccessful) {
                                        binding.inputCode.errorMessageVisibility(
                                            true,
                                            it.errorMessage
                                                ?: apiException.message
                                                ?: dispatchMessage(resourceManager, apiException)
                                        )
                                    }
                                }
                            }
                            // Both flags show the same server-update message.
                            error.isServerUpdateInProgress ||
                                    error.isServiceUnavailable -> {
                                binding.inputCode.errorMessageVisibility(
                                    true,
                                    resourceManager.string(R.string.message_updating_server)
                                )
                            }
                            error.isBadRequest -> {
                                // The cast assumes isBadRequest implies an HttpException. The
                                // message is parsed from the HTTP error body; if parsing yields
                                // null, the dispatched message is used, and it is also passed to
                                // messageOrDefault.
                                binding.inputCode.errorMessageVisibility(
                                    true,
                                    errorMessageParser.parse((error.exception as HttpException).response()?.errorBody()?.string())
                                        ?.messageOrDefault(
                                            dispatchMessage(
                                                resourceManager,
                                                error.exception
                                            )
                                        )
                                            ?: dispatchMessage(resourceManager, error.exception)
                                )
                            }
                            // Unlike the bad-request branch, this parses HttpException.message(),
                            // the HTTP status message, rather than the error body.
                            error.isUnprocessableEntity -> {
                                binding.inputCode.errorMessageVisibility(
                                    true,
                                    errorMessageParser.parse((error.exception as HttpException).message())
                                        ?.messageOrDefault(
                                            dispatchMessage(
                                                resourceManager,
                                                error.exception
                                            )
                                        ) ?: dispatchMessage(resourceManager, error.exception)
                                )
                            }
                            // Other HTTP errors read the error field of the parsed APIError and
                            // fall back to the dispatched message when parsing or the field gives
                            // null.
                            error.isHttpException -> {
                                binding.inputCode.errorMessageVisibility(
                                    true,
                                    apiErrorParser.parse((error.exception as HttpException).message())?.error
                                        ?: dispatchMessage(resourceManager, error.exception)
                                )
                            }
                            else -> {
                                // Any unclassified error shows the generic message built from the
                                // exception.
                                binding.inputCode.errorMessageVisibility(
                                    true,
                                    dispatchMessage(resourceManager, error.exception)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            // Focuses the code input so the user can type straight away.
            inputCode.requestEditTextFocus()

            // Sign-in is enabled only while the input holds text, matching the rule applied after
            // loading ends.
            inputCode.setOnTextChangeListener {
                signInButtonEnabled(!it.isNullOrEmpty())
            }
            // Sends the current input to the view model; the result arrives through
            // codeValidatedResponseFlow and is handled by the second collector.
            signInButton.safeClickListener {
                viewModel.validateCode(binding.inputCode.getText())
            }

            // Resend restarts the countdown and requests a fresh code, the same path as on first
            // creation.
            buttonResendCode.safeClickListener {
                startTimer()
            }

            // Cancel leaves through performExit from BaseRecoverFragment.
            buttonCancel.safeClickListener { performExit() }
        }
    }

    private fun signInButtonEnabled(isEnabled: Boolean) {
        binding.signInButton.isEnabled = isEnabled
    }

    // Shows a toast with the error of a failed code request
    private fun showErrorToast(context: Context, error: Response.Error) {
        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
        val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()

        // Empty strings are filtered out, so no toast is ever empty.
        fun showMessage(message: String) {
            if (message.isNotEmpty()) {
                context.showToast(message)
            }
        }

        when {
            // Because showMessage skips empty text, a cancelled request produces no toast at all.
            error.exception is CancellationException -> {
                showMessage("")
            }
            // An expired session gets no toast here either.
            error.isSessionExpired -> doNothing()
            error.isNetworkError -> {
                showMessage(
                    if (NetworkUtils.isNoConnectionException(error.exception, connectivityManager))
                        resourceManager.string(R.string.no_internet_connection)
                    else
                        dispatchMessage(resourceManager, error.exception)
                )
            }
            error.isApiException -> {
                val apiException = error.exception as ApiException
                // As in the inline path, a message appears only for a present, unsuccessful
                // response, with the same fallback order.
                apiException.response?.let {
                    if (!it.isSuccessful) {
                        showMessage(
                            it.errorMessage
                                ?: apiException.message
                                ?: dispatchMessage(resourceManager, apiException)
                        )
                    }
                }
            }
            error.isServerUpdateInProgress ||
                    error.isServiceUnavailable -> {
                showMessage(resourceManager.string(R.string.message_updating_server))
            }
            error.isBadRequest -> {
                val message = errorMessageParser.parse((error.exception as HttpException).response()?.errorBody()?.string())
                // The fallback is computed before it is known whether the parsed message is
                // usable, and it is reused for both the messageOrDefault and the null cases.
                val defaultMessage = dispatchMessage(resourceManager, error.exception)
                showMessage(message?.messageOrDefault(defaultMessage) ?: defaultMessage)
            }
            error.isUnprocessableEntity -> {
                // This parses the HTTP status message, not the body, exactly as the inline
                // unprocessable-entity branch does.
                val message = errorMessageParser.parse((error.exception as HttpException).message())
                val defaultMessage = dispatchMessage(resourceManager, error.exception)
                showMessage(message?.messageOrDefault(defaultMessage) ?: defaultMessage)
            }
            error.isHttpException -> {
                showMessage(
                    apiErrorParser.parse((error.exception as HttpException).message())?.error
                        ?: dispatchMessage(resourceManager, error.exception)
                )
            }
            else -> {
                showMessage(dispatchMessage(resourceManager, error.exception))
            }
        }
    }

    companion object {

        /**
         * Builds the fragment with its arguments bundle: the phone for navigation, the value shown
         * as the subtitle, and the recovery method under "item_type".
         */
        fun newInstance(
            phone: String,
            type: RecoveryCodeMethod,
            value: String?
        ) = CodeConfirmationFragment().apply {
            // bundleOf accepts the RecoveryCodeMethod only if its type is one Bundle can store,
            // such as Parcelable or Serializable; otherwise it throws at creation.
            arguments = bundleOf(
                "item_type" to type,
                "item_value" to value,
                "phone_value" to phone
            )
        }

    }
}
