/*
 * Runs a phone-and-password sign-in screen that feeds user input to LoginViewModel and turns its
 * replies into error text or a finished activity. Every sign-in trigger (button, keyboard action,
 * reCAPTCHA success, the previous-account dialog) ends in a view model login call. Results come
 * back through the LiveData and flows observed in setupObservers. Error text goes to the view
 * model as a resource id or string and returns through phoneNumberErrorMessage to
 * setupErrorMessage. A layout listener collapses and restores the header, sharing hideLogoJob so a
 * pending hide can be cancelled, and setupView must run first because everything else reads
 * binding.
 */
package kz.ixtanor.umag.cabinet.ui.login

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.gms.safetynet.SafetyNet
import ixtanor.umag.cabinet.base.databinding.ActivityLoginNewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.umag.android.R
import kz.pelnera.android.umag.R as CommonR
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.base.tools.locale.AppLocaleController
import kz.pelnera.android.umag.base.ui.login.AccountAuthenticatorActivity
import kz.pelnera.android.umag.extensions.addOnGlobalLayoutListener
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.startWebPage
import kz.pelnera.android.umag.utils.DialogUtil
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.ui.recover_password.ResetPasswordActivity
import kz.ixtanor.umag.cabinet.util.DebugMode
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * The DebugMode.Base delegate supplies the whenShouldShowDevDialog and whenShouldShowClicksToast
 * helpers used by the logo click handler.
 */
class LoginActivity : AccountAuthenticatorActivity(), DebugMode by DebugMode.Base() {

    internal val viewModel by viewModelByFactory<LoginViewModel>()

    /**
     * Assigned in setupView; reading it before onCreate reaches that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityLoginNewBinding

    /**
     * Holds the delayed hide of the background and large logo, so the restore branch can cancel a
     * hide that has not run yet.
     */
    private var hideLogoJob: Job? = null

    /**
     * The order matters: the binding must exist before observers and listeners touch views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupLocale(savedInstanceState == null)
        setupObservers()
        setupListeners()
    }

    private fun setupView() {
        binding = ActivityLoginNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupLocale(isFirstStart: Boolean) {

        // The locale update runs only on a fresh start, because the callback recreates the
        // activity and the recreated instance arrives with a non-null savedInstanceState, which
        // stops a recreate loop.
        if (!isFirstStart) return

        lifecycleScope.launch {
            // Passes recreate() as the callback so the controller can rebuild the screen in the
            // new locale.
            AppLocaleController.Base(this@LoginActivity) { recreate() }
                .updateLocaleByDefault()
        }
    }

    private fun setupObservers() {

        viewModel.phoneNumberErrorMessageResId.observe(this) {
            // A null id falls back to R.string.empty_string, and only a resolved non-empty string
            // is forwarded, so clearing the id pushes no message.
            val message = getString(it ?: R.string.empty_string)
            if (message.isNotEmpty()) viewModel.sendPhoneErrorMessage(message)
        }

        // Every value is applied, including an empty one, which clears the error state on both
        // fields.
        viewModel.phoneNumberErrorMessage.observe(this) {
            setupErrorMessage(it)
        }

        // Hands the view model's result to the authenticator base class, which reports it back to
        // the account caller.
        viewModel.authResult.observe(this) {
            setAccountAuthenticatorResult(it)
        }

        // A true value starts reCAPTCHA, and a successful check retries login with the token.
        viewModel.isCaptchaRequired.observe(this, BooleanLiveData.BoolObserver {
            if (it) showReCaptcha()
        })

        lifecycleScope.launch {

            // flowWithLifecycle collects only while the activity is at least STARTED, so the
            // button is not updated in the background.
            viewModel.signInButtonEnabled
                .flowWithLifecycle(lifecycle)
                .collect { binding.signInButton.isEnabled = it }
        }

        lifecycleScope.launch {

            // Each emission becomes a progress change, a finish on success, or one error message
            // chosen by the first matching flag below.
            viewModel.loginResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->

                    val resourceManager = ResourceManager.AppResourceManager(this@LoginActivity)
                    val connectivityManager = getSystemService(
                        CONNECTIVITY_SERVICE) as ConnectivityManager

                    when (response) {

                        is Response.Loading -> binding.progressBar.setProgressVisible(response.isLoading)
                        is Response.Success -> endLogin()
                        is Response.Error -> {

                            val errorMessageParser = TypeParser.ErrorMessageParser()
                            val apiErrorParser = TypeParser.ApiErrorParser()
                            when {

                                // Cancellation sends an empty string, which clears any shown error
                                // instead of reporting one.
                                response.exception is CancellationException -> {
                                    viewModel.sendPhoneErrorMessage("")
                                }
                                // An expired session gets no message from this screen.
                                response.isSessionExpired -> doNothing()
                                response.isNetworkError -> {

                                    // A connectivity check separates having no connection at all
                                    // from other network failures, which get the dispatched
                                    // exception text.
                                    val message = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager))
                                        resourceManager.string(CommonR.string.no_internet_connection)
                                    else resourceManager.dispatchMessage(response.exception)

                                    viewModel.sendPhoneErrorMessage(message)
                                }
                                response.isApiException -> {

                                    // This branch treats the flag as meaning the exception is an
                                    // ApiException, and the cast depends on that.
                                    val apiException = response.exception as ApiException
                                    // A message is sent only when a response exists and is
                                    // unsuccessful; with a null response, null == false is false
                                    // and nothing is shown.
                                    if (apiException.response?.isSuccessful == false) {

                                        // Falls back from the server's error message to the
                                        // exception message, then to the generic dispatched text.
                                        val apiMessage = apiException.response?.errorMessage
                                            ?: apiException.message
                                            ?: resourceManager.dispatchMessage(apiException)

                                        viewModel.sendPhoneErrorMessage(apiMessage)
                                    }
                                }
                                // Both statuses show the same server-updating message.
                                response.isServerUpdateInProgress || response.isServiceUnavailable -> {

                                    viewModel
                                        .sendPhoneErrorMessage(resourceManager
                                            .string(CommonR.string.message_updating_server))
                                }
                                response.isBadRequest -> {

                                    val httpException = response.exception as HttpException
                                    // Bad requests read the raw error body, which an OkHttp
                                    // response body allows only once.
                                    val rawErrorMessage = httpException.response()?.errorBody()?.string()
                                    val parsedErrorMessage = errorMessageParser.parse(rawErrorMessage)
                                    // Used both when parsing yields nothing and as the fallback
                                    // inside messageOrDefault.
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)

                                    viewModel.sendPhoneErrorMessage(
                                        parsedErrorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage)
                                }
                                response.isUnprocessableEntity -> {

                                    val httpException = response.exception as HttpException
                                    // Unlike the bad-request case, this parses the HTTP status
                                    // message, not the body.
                                    val parsedErrorMessage = errorMessageParser.parse(httpException.message())
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)

                                    viewModel.sendPhoneErrorMessage(
                                        parsedErrorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage)
                                }
                                response.isHttpException -> {

                                    val httpException = response.exception as HttpException
                                    // Parsed with the API-error parser; a missing error field
                                    // falls back to the dispatched text.
                                    val parsedErrorMessage = apiErrorParser.parse(httpException.message())

                                    viewModel.sendPhoneErrorMessage(parsedErrorMessage?.error
                                        ?: resourceManager.dispatchMessage(response.exception))
                                }
                                else -> viewModel
                                    .sendPhoneErrorMessage(resourceManager.dispatchMessage(response.exception))
                            }
                        }
                    }
                }
        }
    }

    /**
     * The password field only gets the error state with blank text, while the phone field shows
     * the message; both are driven by whether the message is non-empty.
     */
    private fun setupErrorMessage(message: String) {
        binding.inputPassword.errorMessageVisibility(message.isNotEmpty(), "")
        binding.inputPhone.errorMessageVisibility(message.isNotEmpty(), message)
    }

    private fun setupListeners() {

        // Each branch posts its work so view changes run after the current layout pass instead of
        // inside the layout callback.
        binding.parentLayout.addOnGlobalLayoutListener({
            // Collapse the header and show the small logo
            binding.parentLayout.post {
                val transition = AutoTransition().apply { duration = 130L }
                TransitionManager.beginDelayedTransition(binding.parentLayout, transition)
                binding.run {
                    frame?.visibility = View.GONE
                    headerContainer?.visibility = View.GONE
                    logoUpper?.visibility = View.VISIBLE

                    // Cancels any earlier pending hide so only one delayed hide is ever pending.
                    hideLogoJob?.cancel()
                    hideLogoJob = lifecycleScope.launch {
                        // The 300 ms wait outlasts the 130 ms collapse transition, so the
                        // background and large logo vanish after the animation ends.
                        delay(300L)
                        umagBackground?.visibility = View.GONE
                        logo.visibility = View.GONE
                    }
                }
            }
        }, {
            // Restore the header and the large logo
            binding.parentLayout.post {
                // Restoring animates bounds and fades views in over 150 ms.
                TransitionSet()
                    .addTransition(ChangeBounds())
                    .addTransition(Fade(Fade.IN))
                    .apply { duration = 150L }
                    .let { TransitionManager.beginDelayedTransition(binding.parentLayout, it) }
                binding.run {

                    // Cancelled first so a hide that is still waiting cannot hide the logo again
                    // after this restore.
                    hideLogoJob?.cancel()
                    frame?.visibility = View.VISIBLE
                    headerContainer?.visibility = View.VISIBLE
                    logoUpper?.visibility = View.GONE
                    umagBackground?.visibility = View.VISIBLE
                    logo.visibility = View.VISIBLE
                }
            }
        })

        binding.logo.setOnClickListener {
            whenShouldShowDevDialog { showTesterDialog() }
            whenShouldShowClicksToast {
                showToast(getString(R.string.message_more_click) + it)
            }
        }

        binding.run {
            inputPhone.onPhoneChanged { number ->
                viewModel.checkPhoneInput(number)
            }
            // Switching country clears the password and errors before the new selection is saved.
            inputPhone.onCountryCodeSelected {
                resetInputs()
                viewModel.saveSelectedCountry(it)
            }
            inputPassword.setOnActionDoneListener { actionId, event ->
                validateAction(actionId, event)
            }
            inputPassword.setOnTextChangeListener { password ->
                viewModel.checkPasswordInput(password)
            }
            // A button press logs in without a captcha token; only the reCAPTCHA path passes one.
            signInButton.safeClickListener { login(null) }
            buttonSignUp.safeClickListener { startWebPage("https://shop-cabinet.example/request-form/") }
            buttonRecovery.safeClickListener { openRecoverActivity() }
            inputPassword.setOnEndIconListener { inputPassword.togglePasswordVisibility() }
        }

    }

    /**
     * Shows ChooseIPDialog, reached only through the logo-click debug helper.
     */
    private fun showTesterDialog() {

        val dialog = ChooseIPDialog.newInstance()
        dialog.show(supportFragmentManager, dialog.tag)
    }

    private fun openRecoverActivity() {

        // Pre-fills the recovery screen with the trimmed phone under the "phoneNumber" extra.
        startActivity(Intent(this, ResetPasswordActivity::class.java).apply {
            putExtra("phoneNumber", binding.inputPhone.trimmedPhoneNumber())
        })
    }

    private fun showReCaptcha() {

        val client = SafetyNet.getClient(this@LoginActivity)
        val siteKey = resources.getString(R.string.recaptcha_site_key)
        // Only the success path is handled, and its token feeds straight into login.
        client.verifyWithRecaptcha(siteKey).addOnSuccessListener {
            login(it.tokenResult)
        }
    }

    private fun resetInputs() {
        binding.inputPassword.setText("")
        binding.inputPassword.disableErrorMessage()
        viewModel.clearPhoneErrorMessage()
    }

    private fun validateAction(actionId: Int, event: KeyEvent?) {
        // && binds tighter than ||, so Done always triggers login, while IME_NULL (a hardware
        // Enter) triggers only on ACTION_DOWN, so one key press does not log in twice.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
            login(null)
        }
    }

    private fun login(tokenResult: String?) {

        // Clears earlier errors first so a new attempt starts from a clean state.
        viewModel.clearPhoneErrorMessage()
        binding.inputPassword.disableErrorMessage()

        if (!binding.inputPhone.isPhoneValid()) {
            // An invalid phone sends a resource id that the observer turns into text, and the
            // return skips the network call.
            viewModel.sendPhoneErrorResId(R.string.error_type_phone_number)
            return
        }

        val phoneNumber = binding.inputPhone.trimmedPhoneNumber()
        // Passes the dialog as a callback and getString so the view model can show the dialog and
        // resolve strings without holding the activity.
        viewModel.tryLogin(
            tokenResult,
            phoneNumber,
            binding.inputPassword.getText(),
            ::showPreviousAccountDeletionDialog,
            this::getString
        )
    }

    /**
     * On continue, previous accounts are deleted and login is repeated with a null token using the
     * current field values; cancelling leaves the screen unchanged.
     */
    internal fun showPreviousAccountDeletionDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.title_has_existing_account)
            .setMessage(R.string.message_existing_account_will_be_deleted)
            .setPositiveButton(R.string.label_continue) { _, _ ->
                viewModel.deletePrevAccounts()
                val phoneNumber = binding.inputPhone.trimmedPhoneNumber()
                viewModel.login(null, phoneNumber, binding.inputPassword.getText(), this::getString)
            }
            .setNegativeButton(R.string.label_cancel, DialogUtil.DO_NOTHING)
            .setCancelable(true)
            .create()
            .show()
    }

    /**
     * Called on a successful response; it sets RESULT_OK before closing so the caller sees
     * success.
     */
    internal fun endLogin() {

        setResult(RESULT_OK)
        finish()
    }
}
