/*
 * Drives the phone-entry step of password recovery. The user types a phone number, the sign-in
 * click passes it to the view model, and the view model's response flow decides what the screen
 * shows. While a request runs, controls are disabled. A 200 success opens the recovery-method
 * screen with the formatted phone and the email mask. Every error type becomes either an inline
 * message under the phone field or a message from dispatchMessage. The binding and view model are
 * shared by the collector and the listeners, and both are set up from onViewCreated.
 */
package kz.ixtanor.umag.cabinet.ui.recover_password.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.concurrent.CancellationException
import ixtanor.umag.cabinet.base.databinding.FragmentIdentifyAccountBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.editCountryName
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.pojos.VerifiedAccountResponse
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.injections.viewModelByFactory
import retrofit2.HttpException

/**
 * @see BaseRecoverFragment
 *
 * User enters a phone number. This screen verifies the account bound to that phone and opens
 * [PasswordRecoverMethodFragment] on success.
 */
class AccountVerificationFragment : BaseRecoverFragment(kz.umag.android.R.layout.fragment_identify_account) {

    /**
     * Binds to the layout passed to the superclass constructor, so it is only usable while the
     * fragment's view exists; every use below runs from onViewCreated or later.
     */
    private val binding by viewBinding(FragmentIdentifyAccountBinding::bind)
    /**
     * verifyAccount on this view model is what makes accountResponseFlow emit the Loading, Success
     * and Error values handled in setupCollectors.
     */
    private val viewModel by viewModelByFactory<AccountVerificationViewModel>()

    companion object {

        // Takes no arguments, so the screen always starts with an empty phone field.
        fun newInstance(): AccountVerificationFragment = AccountVerificationFragment()
    }

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     *
     * Sets the title of the screen, the collectors and the listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(kz.umag.android.R.string.label_recover_password)
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again for a new view.
        setupCollectors()
        setupListeners()
    }

    /**
     * Collects [AccountVerificationViewModel.accountResponseFlow] while the lifecycle is started.
     * [Response.Loading] informs state of request processing. [Response.Success] informs that the
     * request has been processed and gives [VerifiedAccountResponse] object as result.
     * [Response.Error] informs that some exception happened while processing request.
     */
    @SuppressLint("CheckResult")
    private fun setupCollectors() = viewLifecycleOwner.lifecycleScope.launch {
        // Captured once before collecting, because requireContext throws if the fragment is no
        // longer attached.
        val context = requireContext()
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and
        // restarts collection when it returns to STARTED.
        viewModel.accountResponseFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .collect {
                // Both helpers are rebuilt for every emission from the captured context.
                val resourceManager = ResourceManager.AppResourceManager(context)
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                when (it) {
                    is Response.Loading -> {
                        // Sign-in is re-enabled only if loading has stopped and the number is
                        // complete; with loading false and a half-typed number, the button stays
                        // disabled.
                        val isLoading = it.isLoading
                        loading(isLoading)
                        binding.inputPhone.toggleEnable(!isLoading)
                        signInButtonEnabled(!isLoading && phoneFullyFilled())
                        binding.buttonExit.isEnabled = !isLoading
                    }

                    is Response.Success -> {
                        val response = it.data

                        // Only status 200 navigates; any other status falls through to the message
                        // handling below.
                        if (response.status == 200) {
                            navigateTo(PasswordRecoverMethodFragment.newInstance(
                                binding.inputPhone.formattedPhoneNumber, response.emailMask
                            ))
                        }

                        // Runs after navigation too: a non-empty message is shown, and an empty or
                        // null message hides the error line.
                        binding.inputPhone.errorMessageVisibility(
                            !response.message.isNullOrEmpty(),
                            response.message ?: ""
                        )
                        // The field is cleared on every Success, whatever the status.
                        binding.inputPhone.clearText()
                    }

                    is Response.Error -> {

                        // Both parsers are created anew for each emission; only the 400, 422 and
                        // generic HTTP branches use them.
                        val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                        val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()

                        // A cancelled request returns from this emission without changing the UI.
                        if (it.exception is CancellationException) return@collect
                        // An expired session shows nothing on this screen.
                        if (it.isSessionExpired) {
                            doNothing()
                        } else {
                            if (it.isNetworkError) {

                                when {
                                    // A missing connection is shown inline under the phone field;
                                    // every other network error goes to dispatchMessage.
                                    NetworkUtils.isNoConnectionException(it.exception, connectivityManager) -> {
                                        binding.inputPhone.errorMessageVisibility(true, resourceManager.string(R.string.no_internet_connection))
                                    }

                                    else -> {
                                        dispatchMessage(resourceManager, it.exception)
                                    }
                                }

                            } else when {
                                it.isApiException -> {
                                    val exception = it.exception as ApiException
                                    val response = exception.response

                                    // This branch only dispatches a message when the response
                                    // failed and neither the response nor the exception carries a
                                    // message; otherwise it shows nothing.
                                    if (response != null && !response.isSuccessful) {
                                        if (
                                            exception.response.errorMessage == null &&
                                            exception.message == null
                                        ) {
                                            dispatchMessage(resourceManager, exception)
                                        }
                                    }
                                }

                                it.isServerUpdateInProgress || it.isServiceUnavailable -> {
                                    binding.inputPhone.errorMessageVisibility(true, resourceManager.string(R.string.message_updating_server))
                                }

                                it.isBadRequest -> {
                                    // With OkHttp, ResponseBody.string() consumes the body, so it
                                    // can be read only once per response.
                                    val json = (it.exception as HttpException).response()?.errorBody()?.string()
                                    val errorMessage = errorMessageParser.parse(json)
                                    // dispatchMessage is always called here, and its returned text
                                    // is the fallback offered to messageOrDefault. If parsing
                                    // yields null, nothing is shown inline.
                                    val message = dispatchMessage(resourceManager, it.exception)
                                    errorMessage?.messageOrDefault(message)?.let { text -> binding.inputPhone.errorMessageVisibility(true, text) }
                                }

                                it.isUnprocessableEntity -> {
                                    // HttpException.message() is the HTTP status message, not the
                                    // error body, so that is the text parsed for 422.
                                    val json = (it.exception as HttpException).message()
                                    val errorMessage = errorMessageParser.parse(json)
                                    val message = dispatchMessage(resourceManager, it.exception)
                                    errorMessage?.messageOrDefault(message)?.let { text -> binding.inputPhone.errorMessageVisibility(true, text) }
                                }

                                it.isHttpException -> {
                                    val exception = it.exception as HttpException
                                    // Shows the parsed APIError's error field inline, or else the
                                    // text returned by dispatchMessage.
                                    val error = apiErrorParser.parse(exception.message())

                                    binding.inputPhone.errorMessageVisibility(true, error?.error ?: dispatchMessage(resourceManager, it.exception))
                                }

                                else -> {
                                    dispatchMessage(resourceManager, it.exception)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Sets all click listeners
     */
    private fun setupListeners() {
        binding.buttonExit.safeClickListener {
            // Closes the host activity rather than popping back to a previous fragment.
            finishActivity()
        }

        binding.signInButton.safeClickListener {
            // The trimmed number gets a leading plus; for example, trimmed digits 77011234567 are
            // sent as +77011234567.
            viewModel.verifyAccount("+" + binding.inputPhone.trimmedPhoneNumber())
        }

        binding.inputPhone.onPhoneChanged {
            // Enablement is recomputed from the new text on every change, so deleting a digit
            // disables the button again.
            signInButtonEnabled(phoneFullyFilled(it))
        }

        binding.inputPhone.onCountryCodeSelected {
            // Uses the fragment's lifecycleScope, not the view's, so storing the chosen country
            // name is not cancelled when only the view is destroyed.
            lifecycleScope.launch {
                requireContext().editCountryName(it.name)
            }
        }
    }

    /**
     * Just sets boolean [enabled] to main button of fragment
     */
    private fun signInButtonEnabled(enabled: Boolean) {
        binding.signInButton.isEnabled = enabled
    }

    /**
     * Informs whether [phoneNumber] is fully filled.
     *
     * @return `true` if length of phone number meets to specific country rules, else - `false`.
     */
    private fun phoneFullyFilled(phoneNumber: String): Boolean {
        // Checks the text passed in, which the change listener supplies before the field's stored
        // value is used.
        return binding.inputPhone.phoneFullyFilled(phoneNumber)
    }

    /**
     * Gives `true` if last known phone number meets to specific country rules, else - `false`.
     *
     * @see [phoneFullyFilled]
     */
    private fun phoneFullyFilled(): Boolean {
        // Checks the field's current number; the Loading branch uses it because no new text
        // arrives with that emission.
        return binding.inputPhone.phoneFullyFilled()
    }
}
