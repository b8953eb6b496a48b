/*
 * Runs the screen where the user picks a new password during recovery. Each keystroke updates the
 * on-screen strength indicator and asks the view model to rate the password. Each rating enables
 * or disables the submit button. Submitting sends the typed text to resetPassword. Success moves
 * on to the success screen, and errors appear inline on the input. Both collectors run in
 * lifecycleScope through flowWithLifecycle, so they collect only while the view's lifecycle is at
 * least started. They share errorMessageOf to turn a failed Response into text.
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
import ixtanor.umag.cabinet.base.databinding.FragmentChangePasswordBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.change_password.ChangePasswordViewModel
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class ChangePasswordFragment : BaseRecoverFragment(kz.umag.android.R.layout.fragment_change_password) {

    private val binding by viewBinding(FragmentChangePasswordBinding::bind)
    private val viewModel: ChangePasswordViewModel by viewModelByFactory()

    companion object {
        // Stores the phone and the integer code in the fragment arguments under the keys
        // "phone_value" and "item_value", so they are kept when the fragment is recreated.
        fun newInstance(
            phone: String,
            code: Int
        ) = ChangePasswordFragment().apply {
            arguments = bundleOf(
                "phone_value" to phone,
                "item_value" to code
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(kz.umag.android.R.string.label_title_change_password)
        setupCollectors()
        setupListeners()
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            viewModel.passwordStrengthStatusResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val context = requireContext()
                    when (response) {
                        is Response.Loading -> loading(response.isLoading)
                        is Response.Success -> {
                            val data = response.data
                            // Submitting is allowed only while the latest strength result is not
                            // weak, so each rating that arrives can switch the button on or off.
                            binding.signInButton.isEnabled = !data.isWeakStatus
                            binding.progressIndicator.updateIndicator(data)
                        }
                        is Response.Error -> {
                            val message = errorMessageOf(context, response)
                            // Skips both the null from an expired session and the empty string
                            // from a cancelled request, so neither shows a blank toast.
                            if (message != null && message.isNotEmpty()) {
                                context.showToast(message)
                            }
                        }
                    }
                }
        }

        lifecycleScope.launch {
            // Unlike the strength collector, this one resolves the context once when the coroutine
            // starts and reuses it for every emission.
            val context = requireContext()
            viewModel.passwordChangedResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    when (response) {
                        is Response.Loading -> loading(response.isLoading)
                        is Response.Success -> navigateTo(SuccessRecoverFragment.newInstance())
                        is Response.Error -> errorMessageOf(context, response)?.let {
                            // A null message leaves the field as it is. Any non-null text, even an
                            // empty one, is shown as the field's error.
                            binding.inputPassword.errorMessageVisibility(true, it)
                        }
                    }
                }
        }
    }

    /**
     * Resolves the text to show for a failed response, or null when nothing should be shown.
     */
    private fun errorMessageOf(context: Context, error: Response.Error): String? {
        // Builds the helpers on every call. The first matching branch of the when below wins, so
        // the order of the checks decides which message applies.
        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
        val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()
        val exception = error.exception
        return when {
            // Cancellation is checked before every flag and returns an empty string rather than
            // null.
            exception is CancellationException -> ""
            error.isSessionExpired -> {
                doNothing()
                null
            }
            error.isNetworkError -> {
                // Shows the fixed no-internet text only when the exception and the current
                // connectivity show a missing connection. Any other network failure gets the
                // generic message for that exception.
                if (NetworkUtils.isNoConnectionException(exception, connectivityManager)) {
                    resourceManager.string(R.string.no_internet_connection)
                } else {
                    resourceManager.dispatchMessage(exception)
                }
            }
            error.isApiException -> {
                // The cast relies on isApiException matching the exception's actual type. A
                // mismatch would throw a ClassCastException here.
                val apiException = exception as ApiException
                val apiResponse = apiException.response
                // For a failed API response, the text falls back in order: the server's
                // errorMessage, then the exception message, then the generic text. A missing or
                // successful response returns null, so nothing is shown.
                if (apiResponse != null && !apiResponse.isSuccessful()) {
                    apiException.response.errorMessage
                        ?: apiException.message
                        ?: resourceManager.dispatchMessage(apiException)
                } else {
                    null
                }
            }
            error.isServerUpdateInProgress || error.isServiceUnavailable ->
                resourceManager.string(R.string.message_updating_server)
            error.isBadRequest -> {
                // Reads the HTTP error body as a string and parses it into an ErrorMessage. OkHttp
                // response bodies can be read only once, so nothing else can read this body
                // afterwards.
                val body = (exception as HttpException).response()?.errorBody()?.string()
                val errorMessage = errorMessageParser.parse(body)
                val fallback = resourceManager.dispatchMessage(exception)
                errorMessage?.messageOrDefault(fallback) ?: fallback
            }
            error.isUnprocessableEntity -> {
                // Unlike the bad-request branch, this parses the HttpException's status message,
                // not the error body.
                val errorMessage = errorMessageParser.parse((exception as HttpException).message())
                val fallback = resourceManager.dispatchMessage(exception)
                errorMessage?.messageOrDefault(fallback) ?: fallback
            }
            // Uses the error field of the parsed APIError when parsing succeeds, and otherwise the
            // generic message.
            error.isHttpException ->
                apiErrorParser.parse((exception as HttpException).message())?.error
                    ?: resourceManager.dispatchMessage(exception)
            else -> resourceManager.dispatchMessage(exception)
        }
    }

    private fun setupListeners() {
        // The indicator's conditions are updated from the raw text right away. The button state
        // waits for the view model's rating to come back through the strength flow.
        binding.inputPassword.setOnTextChangeListener { password ->
            binding.progressIndicator.updateConditions(password)
            viewModel.checkPasswordStrength(password)
        }

        binding.inputPassword.setOnEndIconListener {
            binding.inputPassword.togglePasswordVisibility()
        }

        binding.signInButton.safeClickListener {
            viewModel.resetPassword(binding.inputPassword.getText())
        }

        binding.buttonCancel.safeClickListener {
            performExit()
        }
    }

    /**
     * Left empty, so a back press does nothing on this screen. Leaving happens through the cancel
     * button's performExit.
     */
    override fun backPressed() {}

    override fun popBackStackCustomBehavior() = true
}
