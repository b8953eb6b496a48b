/*
 * A bottom sheet for changing the account password: typing a new password triggers a strength
 * check, and the change button sends the old and new passwords to the view model. Two coroutines
 * collect the view model's response flows while the fragment is at least STARTED. Strength results
 * enable or disable the submit button and move a progress indicator, with failures shown as
 * toasts. Change results close the sheet on success, or put the failure text under the
 * old-password field. Both collectors turn an error into text through the same ordered chain of
 * checks, and the first matching flag picks the message.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.change_password

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.CancellationException
import ixtanor.umag.cabinet.base.databinding.DialogModalChangePasswordBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.injections.viewModelByFactory
import kz.umag.android.R
import retrofit2.HttpException
import kz.pelnera.android.umag.R as CoreR

/**
 * The layout is inflated by the superclass constructor, so the binding below only binds a view
 * that already exists.
 */
class ChangePasswordBottomModalDialog : BottomSheetDialogFragment(R.layout.dialog_modal_change_password) {

    /**
     * The binding is read from the fragment's view, so it is only usable from onViewCreated until
     * that view is destroyed.
     */
    private val binding by viewBinding(DialogModalChangePasswordBinding::bind)
    /**
     * One view model owns both response flows and both actions (strength check and password
     * change).
     */
    private val viewModel by viewModelByFactory<ChangePasswordViewModel>()

    companion object {
        // Takes no arguments, so no Bundle is attached to the new instance.
        fun newInstance() = ChangePasswordBottomModalDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet options are applied first, before any content is wired, using the view passed
        // to this callback.
        setupDialogOptionsWithFullHeight(view)

        setupUI()
        setupListeners()
        setupCollectors()
    }

    override fun getTheme(): Int {
        // Returns the app's bottom sheet style in place of the default dialog theme.
        return R.style.AppBottomSheetDialogTheme
    }

    private fun setupUI() {
        // Closing through the header dismisses without submitting anything.
        binding.headerLayout.closeButtonClickListener { dismiss() }
    }

    private fun setupListeners() {
        binding.inputOldPassword.setOnTextChangeListener {
            // Any edit to the old password hides the error that a failed change left under this
            // field.
            binding.inputOldPassword.disableErrorMessage()
        }

        binding.inputNewPassword.setOnTextChangeListener { password ->
            binding.progressIndicator.updateConditions(password)
            // The new password goes to the view model, whose result comes back through
            // passwordStrengthStatusResponseFlow.
            viewModel.checkPasswordStrength(password)
        }

        binding.buttonChangePassword.setOnButtonClickListener {
            // Both fields are read at click time; nothing is checked here beyond the button's
            // enabled state.
            viewModel.changePassword(binding.inputOldPassword.getText(), binding.inputNewPassword.getText())
        }

        binding.inputNewPassword.setOnEndIconListener {
            // The end icon only toggles masking; it does not change the text.
            binding.inputNewPassword.togglePasswordVisibility()
        }

        binding.inputOldPassword.setOnEndIconListener {
            binding.inputOldPassword.togglePasswordVisibility()
        }
    }

    private fun setupCollectors() {
        // Password strength: errors are shown as toasts
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and
            // starts it again on return.
            viewModel.passwordStrengthStatusResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val context = requireContext()
                    // A null value is skipped, so the screen stays as it is.
                    if (response != null) {
                        when (response) {
                            is Response.Loading -> loading(response.isLoading)
                            is Response.Success -> {
                                val statusData = response.data
                                // For example, a status with isWeakStatus true gives
                                // buttonEnabled(false), so a weak password cannot be submitted.
                                binding.buttonChangePassword.buttonEnabled(!statusData.isWeakStatus)
                                binding.progressIndicator.updateIndicator(statusData)
                            }
                            is Response.Error -> {
                                // These helpers are built again for each error, from the context
                                // read for that emission.
                                val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                                val connectivityManager =
                                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                                val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()
                                // Only the first true branch runs; an exception flagged both as a
                                // bad request and as an HTTP exception gets the bad-request text.
                                when {
                                    response.exception is CancellationException -> {
                                        val errorMessage = ""
                                        if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                                    }
                                    // An expired session shows no toast here.
                                    response.isSessionExpired -> doNothing()
                                    response.isNetworkError -> {
                                        val errorMessage =
                                            if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                                resourceManager.string(CoreR.string.no_internet_connection)
                                            } else {
                                                resourceManager.dispatchMessage(response.exception)
                                            }
                                        if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                                    }
                                    response.isApiException -> {
                                        // The cast assumes isApiException is true only when the
                                        // exception is an ApiException; otherwise it throws.
                                        val apiException = response.exception as ApiException
                                        val apiResponse = apiException.response
                                        // With no response, or a successful one, no toast is
                                        // shown.
                                        if (apiResponse != null && !apiResponse.isSuccessful) {
                                            // Fallback order: server message, then exception
                                            // message, then dispatched text; for example, a null
                                            // server message and an exception message of "Timeout"
                                            // give "Timeout".
                                            val errorMessage = apiResponse.errorMessage
                                                ?: apiException.message
                                                ?: resourceManager.dispatchMessage(apiException)
                                            if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                                        }
                                    }
                                    // Server update and service unavailable share one fixed
                                    // message.
                                    response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                        val errorMessage = resourceManager.string(CoreR.string.message_updating_server)
                                        if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                                    }
                                    response.isBadRequest -> {
                                        // string() reads the OkHttp body stream, which can only be
                                        // read once, so it is read a single time into errorBody.
                                        val errorBody = (response.exception as HttpException).response()?.errorBody()?.string()
                                        val message = errorMessageParser.parse(errorBody)
                                        val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                        // The parsed message decides through messageOrDefault; if
                                        // parsing gave null, the dispatched default is used.
                                        val errorMessage = message?.messageOrDefault(defaultMessage) ?: defaultMessage
                                        if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                                    }
                                    response.isUnprocessableEntity -> {
                                        // Unlike the bad-request branch, this parses Retrofit's
                                        // HttpException.message(), the HTTP status message, and
                                        // not the error body.
                                        val message = errorMessageParser.parse((response.exception as HttpException).message())
                                        val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                        val errorMessage = message?.messageOrDefault(defaultMessage) ?: defaultMessage
                                        if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                                    }
                                    response.isHttpException -> {
                                        val apiError = apiErrorParser.parse((response.exception as HttpException).message())
                                        // Uses the parsed error field if there is one, else the
                                        // dispatched text for the exception.
                                        val errorMessage = apiError?.error
                                            ?: resourceManager.dispatchMessage(response.exception)
                                        if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                                    }
                                    else -> {
                                        // Any error not matched above falls back to the text
                                        // dispatched from the exception.
                                        val errorMessage = resourceManager.dispatchMessage(response.exception)
                                        if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                                    }
                                }
                            }
                        }
                    }
                }
        }
        // Password change: errors are shown under the old password input
        lifecycleScope.launch {
            // The context is read once when this collector starts and reused for every emission.
            val context = requireContext()
            viewModel.passwordChangedResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (response != null) {
                        when (response) {
                            is Response.Loading -> {
                                loading(response.isLoading)
                                val isLoading = response.isLoading
                                // Starting a new request clears the previous error, so a stale
                                // message does not stay up during the retry.
                                if (isLoading) binding.inputOldPassword.disableErrorMessage()
                            }
                            is Response.Success -> {
                                // The toast is shown before dismiss(), while the fragment still
                                // has its context.
                                showToast(R.string.message_chages_saved)
                                // Success closes the sheet; there is no further state to reset.
                                dismiss()
                            }
                            is Response.Error -> {
                                val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                                val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()
                                when {
                                    response.exception is CancellationException -> {
                                        binding.inputOldPassword.errorMessageVisibility(true, "")
                                    }
                                    // An expired session leaves the field without an error.
                                    response.isSessionExpired -> doNothing()
                                    response.isNetworkError -> {
                                        val errorMessage =
                                            if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                                resourceManager.string(CoreR.string.no_internet_connection)
                                            } else {
                                                resourceManager.dispatchMessage(response.exception)
                                            }
                                        // Change errors appear under the old-password field, where
                                        // the next edit of that field clears them.
                                        binding.inputOldPassword.errorMessageVisibility(true, errorMessage)
                                    }
                                    response.isApiException -> {
                                        val apiException = response.exception as ApiException
                                        val apiResponse = apiException.response
                                        // With no response, or a successful one, the field keeps
                                        // its current state.
                                        if (apiResponse != null && !apiResponse.isSuccessful) {
                                            val errorMessage = apiResponse.errorMessage
                                                ?: apiException.message
                                                ?: resourceManager.dispatchMessage(apiException)
                                            // Same fallback order as the strength collector, shown
                                            // inline instead of as a toast.
                                            binding.inputOldPassword.errorMessageVisibility(true, errorMessage)
                                        }
                                    }
                                    response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                        val errorMessage = resourceManager.string(CoreR.string.message_updating_server)
                                        binding.inputOldPassword.errorMessageVisibility(true, errorMessage)
                                    }
                                    response.isBadRequest -> {
                                        // Reads the HTTP error body once and parses it into an
                                        // ErrorMessage.
                                        val errorBody = (response.exception as HttpException).response()?.errorBody()?.string()
                                        val message = errorMessageParser.parse(errorBody)
                                        val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                        val errorMessage = message?.messageOrDefault(defaultMessage) ?: defaultMessage
                                        binding.inputOldPassword.errorMessageVisibility(true, errorMessage)
                                    }
                                    response.isUnprocessableEntity -> {
                                        val message = errorMessageParser.parse((response.exception as HttpException).message())
                                        val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                        val errorMessage = message?.messageOrDefault(defaultMessage) ?: defaultMessage
                                        binding.inputOldPassword.errorMessageVisibility(true, errorMessage)
                                    }
                                    response.isHttpException -> {
                                        // Parses the HTTP status message as an API error and takes
                                        // its error field, with the dispatched text as fallback.
                                        val apiError = apiErrorParser.parse((response.exception as HttpException).message())
                                        val errorMessage = apiError?.error
                                            ?: resourceManager.dispatchMessage(response.exception)
                                        binding.inputOldPassword.errorMessageVisibility(true, errorMessage)
                                    }
                                    else -> {
                                        val errorMessage = resourceManager.dispatchMessage(response.exception)
                                        binding.inputOldPassword.errorMessageVisibility(true, errorMessage)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Both collectors share this one progress bar, so a Loading(false) from either flow hides it.
     */
    private fun loading(isLoading: Boolean) {
        binding.progressBar.setProgressVisible(isLoading)
    }
}
