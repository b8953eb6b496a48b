/*
 * Shows and edits the user's profile screen (name, email, phone, role, company details and photo),
 * with all data supplied by flows from UserProfileViewModel. onViewCreated first wires input and
 * button listeners that push edits and actions into the view model. It then starts one coroutine
 * per view-model flow to render data, toggle the progress bar and turn Response.Error values into
 * text. A picked photo becomes an output stream through the delegated PhotoOutputStreamFacade and
 * is handed to the view model for upload. The error collectors test the same Response.Error flags
 * in the same order, but they differ in what they do with the message: the profile flow shows a
 * dialog per branch, the edit flow shows a dialog only for non-empty text, the photo-upload flow
 * shows a toast, and the icon flow discards it.
 */
package kz.ixtanor.umag.cabinet.ui.profile.profile_fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.concurrent.CancellationException
import ixtanor.umag.cabinet.base.databinding.UserProfileFragmentBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.showErrorDialog
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager.AppResourceManager
import kz.pelnera.android.umag.utils.images.ui_side.PhotoOutputStreamFacade
import kz.pelnera.android.umag.utils.parser.TypeParser.ApiErrorParser
import kz.pelnera.android.umag.utils.parser.TypeParser.ErrorMessageParser
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils
import kz.ixtanor.umag.cabinet.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.pojo.profile.ui.CompanyProfileUI
import kz.ixtanor.umag.cabinet.pojo.profile.ui.ProfileIconUI
import kz.ixtanor.umag.cabinet.pojo.profile.ui.ProfileUI
import kz.ixtanor.umag.cabinet.ui.profile.base.BaseFragmentNavigator
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.change_password.ChangePasswordBottomModalDialog
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.change_photo.ChangePhotoModalDialog
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.StoreGroupListFragment
import retrofit2.HttpException

/**
 * Inflates user_profile_fragment through the base navigator and acts as the photo dialog's
 * listener. It gets providePhotoOutputStream by Kotlin class delegation to a single
 * PhotoOutputStreamFacade.Profile instance created along with the fragment.
 */
class UserProfileFragment : BaseFragmentNavigator(kz.umag.android.R.layout.user_profile_fragment),
    ChangePhotoModalDialog.ProfilePhotoChangedListener,
    PhotoOutputStreamFacade by PhotoOutputStreamFacade.Profile() {

    companion object {
        /**
         * Builds the fragment without an arguments bundle; every value on the screen comes from
         * the view model's flows.
         */
        fun newInstance() = UserProfileFragment()
    }

    /**
     * Bound from the fragment's view with UserProfileFragmentBinding.bind, so it needs the view to
     * exist; every use here runs from onViewCreated onward or from listeners and collectors
     * started there.
     */
    private val binding by viewBinding(UserProfileFragmentBinding::bind)
    /**
     * Created through viewModelByFactory; every listener and collector in this fragment talks to
     * this one instance.
     */
    private val viewModel: UserProfileViewModel by viewModelByFactory()

    /**
     * Declared as a field initializer because the Activity Result API requires registration before
     * the fragment is created; onPhotoPickerOn launches it later, and the lambda receives the
     * picked image's Uri.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) {
                // A null Uri means the picker closed without a selection, so no upload is started.
                return@registerForActivityResult
            }
            // Runs in lifecycleScope because preparing and uploading the stream happens inside a
            // coroutine; any Exception from either step is caught here, logged with its stack
            // trace and reported as a generic error toast.
            lifecycleScope.launch {
                try {
                    val outputStream =
                        providePhotoOutputStream(uri, requireActivity().contentResolver)
                    // Only the prepared stream is passed on; the result of the upload comes back
                    // through userPhotoUpdatedResponseFlow.
                    viewModel.uploadImage(outputStream)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast(kz.umag.android.R.string.error_unpredictable)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the title, then wires user input before starting the collectors that fill the same
        // views.
        setTitle(kz.umag.android.R.string.profile)
        setupListeners()
        collectors()
    }

    private fun setupListeners() {
        with(binding) {
            // The photo sheet offers an own photo or a preset avatar and reports back through
            // ProfilePhotoChangedListener (onPhotoPickerOn, onProfilePhotoChanged).
            changeUserPhoto.safeClickListener {
                // Passing this fragment makes it the dialog's listener; showing it in
                // childFragmentManager ties the dialog to this fragment rather than to the
                // activity.
                val changePhotoModalDialog = ChangePhotoModalDialog.newInstance(this@UserProfileFragment)
                changePhotoModalDialog.show(
                    childFragmentManager,
                    changePhotoModalDialog.tag
                )
            }
            // Each text change goes straight to the view model; the save button's enabled state is
            // not computed here but comes back through enableSaveButtonFlow.
            inputUserFirstName.setOnTextChangeListener {
                viewModel.updateFirstName(it)
            }
            inputUserSecondName.setOnTextChangeListener {
                viewModel.updateLastName(it)
            }
            inputUserEmail.setOnTextChangeListener {
                viewModel.updateEmail(it)
            }
            // Opens the store-group list through the base navigator.
            myPointOfSalesButton.safeClickListener {
                navigateTo(StoreGroupListFragment.newInstance())
            }
            saveButton.safeClickListener {
                // Only starts the request; its progress, success toast and errors arrive through
                // editProfileResponseFlow.
                viewModel.editProfile()
            }
            changePasswordButton.safeClickListener {
                // The change-password sheet is created without arguments or a listener and shown
                // as a child dialog.
                val changePasswordBottomModalDialog =
                    ChangePasswordBottomModalDialog.newInstance()
                changePasswordBottomModalDialog.show(
                    childFragmentManager,
                    changePasswordBottomModalDialog.tag
                )
            }
        }
    }

    private fun collectors() {
        // Handles the profile load response. The context is fetched once when the coroutine starts
        // and reused for every emission, and flowWithLifecycle pauses collection below STARTED and
        // restarts it when the fragment returns.
        lifecycleScope.launch {
            val context = requireContext()
            viewModel.profileResponseFlow.flowWithLifecycle(lifecycle).collect { resp ->
                val resourceManager = AppResourceManager(context)
                val errorMessageParser = ErrorMessageParser()
                val apiErrorParser = ApiErrorParser()
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                when (resp) {
                    is kz.pelnera.android.umag.base.repository.response.Response.Loading -> {
                        loading(resp.isLoading)
                    }
                    is kz.pelnera.android.umag.base.repository.response.Response.Success -> {
                    }
                    is kz.pelnera.android.umag.base.repository.response.Response.Error -> {
                        // Branches are tested top to bottom and the first true one wins, so the
                        // order decides the message when several flags hold; for example, an
                        // expired session is silently ignored even if the same error is also
                        // flagged as a network error.
                        when {
                            // The check targets java.util.concurrent.CancellationException, which
                            // on the JVM is the same type coroutines use for cancellation.
                            resp.exception is CancellationException -> showErrorDialog("")
                            resp.isSessionExpired -> doNothing()
                            resp.isNetworkError -> {
                                // Uses the current ConnectivityManager to tell a missing
                                // connection apart from other network failures: the first gets the
                                // fixed no-internet text, the rest get a message derived from the
                                // exception.
                                showErrorDialog(
                                    if (NetworkUtils.isNoConnectionException(
                                            resp.exception,
                                            connectivityManager
                                        )
                                    ) {
                                        resourceManager.string(R.string.no_internet_connection)
                                    } else {
                                        resourceManager.dispatchMessage(resp.exception)
                                    }
                                )
                            }
                            resp.isApiException -> {
                                val apiException = resp.exception as ApiException
                                // Comparing with == false shows a dialog only when a response
                                // exists and is unsuccessful; a null response makes the expression
                                // null, so nothing appears. The text falls back from the
                                // response's errorMessage to the exception message to a derived
                                // one.
                                if (apiException.response?.isSuccessful() == false) {
                                    showErrorDialog(
                                        apiException.response?.errorMessage
                                            ?: apiException.message
                                            ?: resourceManager.dispatchMessage(apiException)
                                    )
                                }
                            }
                            // A server update and an unavailable service share one fixed message.
                            resp.isServerUpdateInProgress || resp.isServiceUnavailable ->
                                showErrorDialog(resourceManager.string(R.string.message_updating_server))
                            resp.isBadRequest -> {
                                // The error body is read with OkHttp's string(), which consumes
                                // it, so it can be read only once here; a null body or a null
                                // parse result leads to the default message.
                                val errorMessage = errorMessageParser.parse(
                                    (resp.exception as HttpException).response()?.errorBody()
                                        ?.string()
                                )
                                val defaultMessage = resourceManager.dispatchMessage(resp.exception)
                                showErrorDialog(
                                    errorMessage?.messageOrDefault(defaultMessage)
                                        ?: defaultMessage
                                )
                            }
                            resp.isUnprocessableEntity -> {
                                // Unlike the bad-request branch, this parses the exception's
                                // message() text instead of the response body.
                                val errorMessage = errorMessageParser.parse(
                                    (resp.exception as HttpException).message()
                                )
                                val defaultMessage = resourceManager.dispatchMessage(resp.exception)
                                showErrorDialog(
                                    errorMessage?.messageOrDefault(defaultMessage)
                                        ?: defaultMessage
                                )
                            }
                            resp.isHttpException -> {
                                // Any other HTTP error shows the parsed error field when present,
                                // otherwise the message derived from the exception.
                                showErrorDialog(
                                    apiErrorParser.parse(
                                        (resp.exception as HttpException).message()
                                    )?.error ?: resourceManager.dispatchMessage(resp.exception)
                                )
                            }
                            else -> showErrorDialog(resourceManager.dispatchMessage(resp.exception))
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.userFlow.flowWithLifecycle(lifecycle).collect {
                // A null user is skipped, so the inputs keep whatever they showed last.
                if (it != null) {
                    updateUI(it)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.userRoleFlow.flowWithLifecycle(lifecycle).collect {
                // The role value is written as it arrives, without formatting.
                binding.userRole.setText(it)
            }
        }
        lifecycleScope.launch {
            viewModel.companyProfileResponseFlow.flowWithLifecycle(lifecycle).collect {
                // The flow may emit null; updateCompanyUI ignores that case.
                updateCompanyUI(it)
            }
        }
        lifecycleScope.launch {
            val context = requireContext()
            // Loads the profile icon; of all the branches below, only Success changes the screen.
            viewModel.profileIconResponseFlow.flowWithLifecycle(lifecycle).collect { resp ->
                val resourceManager = AppResourceManager(context)
                val errorMessageParser = ErrorMessageParser()
                val apiErrorParser = ApiErrorParser()
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Error messages are resolved here but not shown to the user
                when (resp) {
                    is kz.pelnera.android.umag.base.repository.response.Response.Loading -> {
                        // The progress bar is not touched for icon loads, unlike the profile, edit
                        // and upload responses.
                        resp.isLoading
                    }
                    is kz.pelnera.android.umag.base.repository.response.Response.Success -> {
                        updateProfileIcon(resp.data)
                    }
                    is kz.pelnera.android.umag.base.repository.response.Response.Error -> {
                        when {
                            resp.exception is CancellationException -> {
                            }
                            resp.isSessionExpired -> doNothing()
                            resp.isNetworkError -> {
                                if (NetworkUtils.isNoConnectionException(
                                        resp.exception,
                                        connectivityManager
                                    )
                                ) {
                                    resourceManager.string(R.string.no_internet_connection)
                                } else {
                                    resourceManager.dispatchMessage(resp.exception)
                                }
                            }
                            resp.isApiException -> {
                                val apiException = resp.exception as ApiException
                                if (apiException.response?.isSuccessful() == false) {
                                    apiException.response?.errorMessage
                                        ?: apiException.message
                                        ?: resourceManager.dispatchMessage(apiException)
                                }
                            }
                            resp.isServerUpdateInProgress || resp.isServiceUnavailable ->
                                resourceManager.string(R.string.message_updating_server)
                            resp.isBadRequest -> {
                                val errorMessage = errorMessageParser.parse(
                                    (resp.exception as HttpException).response()?.errorBody()
                                        ?.string()
                                )
                                val defaultMessage = resourceManager.dispatchMessage(resp.exception)
                                errorMessage?.messageOrDefault(defaultMessage)
                            }
                            resp.isUnprocessableEntity -> {
                                val errorMessage = errorMessageParser.parse(
                                    (resp.exception as HttpException).message()
                                )
                                val defaultMessage = resourceManager.dispatchMessage(resp.exception)
                                errorMessage?.messageOrDefault(defaultMessage)
                            }
                            resp.isHttpException -> {
                                apiErrorParser.parse(
                                    (resp.exception as HttpException).message()
                                )?.error ?: resourceManager.dispatchMessage(resp.exception)
                            }
                            else -> {
                                resourceManager.dispatchMessage(resp.exception)
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Not wrapped in flowWithLifecycle, so this one keeps collecting while lifecycleScope
            // is active, including while the fragment is stopped.
            viewModel.enableSaveButtonFlow.collect {
                binding.saveButton.isEnabled = it
            }
        }
        lifecycleScope.launch {
            val context = requireContext()
            // Also collected without flowWithLifecycle, so edit results are handled even while the
            // fragment is stopped.
            viewModel.editProfileResponseFlow.collect { resp ->
                val resourceManager = AppResourceManager(context)
                val errorMessageParser = ErrorMessageParser()
                val apiErrorParser = ApiErrorParser()
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                when (resp) {
                    is kz.pelnera.android.umag.base.repository.response.Response.Loading -> {
                        loading(resp.isLoading)
                    }
                    is kz.pelnera.android.umag.base.repository.response.Response.Success -> {
                        // On success the update flag is set with true before the server's msg is
                        // shown as a toast.
                        shouldSetUpdateResulToPrevActivity(true)
                        showToast(resp.data.msg)
                    }
                    is kz.pelnera.android.umag.base.repository.response.Response.Error -> {
                        // Error messages are resolved here; non-empty ones are shown in a dialog
                        val msg = when {
                            resp.exception is CancellationException -> {
                                ""
                            }
                            resp.isSessionExpired -> {
                                doNothing()
                                ""
                            }
                            resp.isNetworkError -> {
                                if (NetworkUtils.isNoConnectionException(
                                        resp.exception,
                                        connectivityManager
                                    )
                                ) {
                                    resourceManager.string(R.string.no_internet_connection)
                                } else {
                                    resourceManager.dispatchMessage(resp.exception)
                                }
                            }
                            resp.isApiException -> {
                                val apiException = resp.exception as ApiException
                                if (apiException.response?.isSuccessful() == false) {
                                    apiException.response?.errorMessage
                                        ?: apiException.message
                                        ?: resourceManager.dispatchMessage(apiException)
                                } else {
                                    ""
                                }
                            }
                            resp.isServerUpdateInProgress || resp.isServiceUnavailable ->
                                resourceManager.string(R.string.message_updating_server)
                            resp.isBadRequest -> {
                                val errorMessage = errorMessageParser.parse(
                                    (resp.exception as HttpException).response()?.errorBody()
                                        ?.string()
                                )
                                val defaultMessage = resourceManager.dispatchMessage(resp.exception)
                                errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                            }
                            resp.isUnprocessableEntity -> {
                                val errorMessage = errorMessageParser.parse(
                                    (resp.exception as HttpException).message()
                                )
                                val defaultMessage = resourceManager.dispatchMessage(resp.exception)
                                errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                            }
                            resp.isHttpException -> {
                                apiErrorParser.parse(
                                    (resp.exception as HttpException).message()
                                )?.error ?: resourceManager.dispatchMessage(resp.exception)
                            }
                            else -> resourceManager.dispatchMessage(resp.exception)
                        }
                        // Cancellation, an expired session and an API exception whose response is
                        // missing or successful all yield an empty string, so in those cases no
                        // dialog appears.
                        if (msg.isNotEmpty()) {
                            showErrorDialog(msg)
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Handles the upload of a picked photo. Unlike the other collectors, it calls
            // requireContext on each emission and reports errors as a toast instead of a dialog.
            viewModel.userPhotoUpdatedResponseFlow.collect { resp ->
                val ctx = requireContext()
                val msg =
                    when (resp) {
                        is kz.pelnera.android.umag.base.repository.response.Response.Loading -> {
                            // Loading drives the progress bar and, like Success, yields an empty
                            // string, so no toast follows.
                            loading(resp.isLoading)
                            ""
                        }
                        is kz.pelnera.android.umag.base.repository.response.Response.Success -> {
                            ""
                        }
                        is kz.pelnera.android.umag.base.repository.response.Response.Error -> {
                            // Here the helpers are built only for Error responses, not on every
                            // emission.
                            val resourceManager = AppResourceManager(ctx)
                            val connectivityManager =
                                ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val errorMessageParser = ErrorMessageParser()
                            val apiErrorParser = ApiErrorParser()
                            when {
                                resp.exception is CancellationException -> ""
                                resp.isSessionExpired -> {
                                    doNothing()
                                    ""
                                }
                                resp.isNetworkError -> {
                                    if (NetworkUtils.isNoConnectionException(
                                            resp.exception,
                                            connectivityManager
                                        )
                                    ) {
                                        resourceManager.string(R.string.no_internet_connection)
                                    } else {
                                        resourceManager.dispatchMessage(resp.exception)
                                    }
                                }
                                resp.isApiException -> {
                                    val apiException = resp.exception as ApiException
                                    if (apiException.response?.isSuccessful() == false) {
                                        apiException.response?.errorMessage
                                            ?: apiException.message
                                            ?: resourceManager.dispatchMessage(apiException)
                                    } else {
                                        ""
                                    }
                                }
                                resp.isServerUpdateInProgress || resp.isServiceUnavailable ->
                                    resourceManager.string(R.string.message_updating_server)
                                resp.isBadRequest -> {
                                    val errorMessage = errorMessageParser.parse(
                                        (resp.exception as HttpException).response()?.errorBody()
                                            ?.string()
                                    )
                                    val defaultMessage = resourceManager.dispatchMessage(resp.exception)
                                    errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                }
                                resp.isUnprocessableEntity -> {
                                    val errorMessage = errorMessageParser.parse(
                                        (resp.exception as HttpException).message()
                                    )
                                    val defaultMessage = resourceManager.dispatchMessage(resp.exception)
                                    errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                }
                                resp.isHttpException -> {
                                    apiErrorParser.parse(
                                        (resp.exception as HttpException).message()
                                    )?.error ?: resourceManager.dispatchMessage(resp.exception)
                                }
                                else -> resourceManager.dispatchMessage(resp.exception)
                            }
                        }
                    }
                // Shown through the Context extension, using the context fetched for this
                // emission.
                if (msg.isNotEmpty()) {
                    ctx.showToast(msg)
                }
            }
        }
    }

    /**
     * Fills the editable fields and the read-only phone line; the phone number is displayed after
     * PhoneFormattingUtils formats it.
     */
    private fun updateUI(userProfile: ProfileUI) {
        binding.inputUserFirstName.setText(userProfile.firstName)
        binding.inputUserSecondName.setText(userProfile.lastName)
        binding.inputUserEmail.setText(userProfile.email)
        binding.userPhoneNumber.setText(PhoneFormattingUtils.getFormattedPhoneNumber(userProfile.phoneNumber))
    }

    private fun updateCompanyUI(companyInfo: CompanyProfileUI?) {
        // A null company returns early and leaves every company field as it was.
        if (companyInfo == null) {
            return
        }
        binding.companyNameValue.setText(companyInfo.name)
        binding.companyTypeValue.setText(companyInfo.type)
        binding.companyIdValue.setText(companyInfo.bin)
        binding.companyCreateDateValue.setText(companyInfo.createTime)
        binding.companyLegalAddressValue.setText(companyInfo.legalAddress)
        binding.companyActualAddressValue.setText(companyInfo.actualAddress)
        binding.companyOfficeValue.setText(companyInfo.officeName)
        binding.companyTechSupportValue.setText(companyInfo.officeContactNumber)
    }

    private fun updateProfileIcon(profileIcon: ProfileIconUI) {
        with(binding) {
            // The image source is whatever ProfileIconUI.iconPathByType returns.
            userPhoto.loadImage(profileIcon.iconPathByType())
        }
    }

    private fun loading(isLoading: Boolean) {
        // Shared by the profile, edit and photo-upload collectors, so whichever Loading value
        // arrives last decides whether the bar is visible.
        binding.progressBar.setProgressVisible(isLoading)
    }

    override fun onProfilePhotoChanged() {
        // Asks the view model to reload the icon and sets the update flag with true.
        viewModel.loadProfileIcon()
        shouldSetUpdateResulToPrevActivity(true)
    }

    override fun onPhotoPickerOn() {
        // Restricts the system photo picker to images; the chosen Uri is delivered to the
        // pickMedia callback.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Returns true unconditionally to the base navigator's back-stack hook.
     */
    override fun popBackStackCustomBehavior() = true
}
