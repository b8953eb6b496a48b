/*
 * Shows a bottom sheet listing the avatars held by SelectAvatarViewModel and, when one is tapped,
 * asks the view model to upload it by id. The list is read once from viewModel.avatars when the
 * view is created, and the result comes back through uploadedPhotoResponseFlow, which is collected
 * while the fragment's lifecycle allows. A Loading response toggles the progress bar. A Success
 * response shows a toast, notifies the caller's AvatarChangedListener and closes the sheet. An
 * Error response is turned into toast text according to the kind of failure. Callers attach the
 * listener by creating the dialog through newInstance.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.select_avatar

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ixtanor.umag.cabinet.base.databinding.DialogSelectAvatarBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.adapter_delegate.CompositeListAdapter
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileAvatar
import kz.umag.android.R
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class SelectAvatarModalDialog : BottomSheetDialogFragment(R.layout.dialog_select_avatar) {
    private val binding by viewBinding(DialogSelectAvatarBinding::bind)
    private val viewModel by viewModelByFactory<SelectAvatarViewModel>()

    /**
     * Built on first access in setupUi, and its single delegate sends every tap to
     * onAvatarClicked.
     */
    private val avatarAdapter by lazy {
        CompositeListAdapter.Builder()
            .add(
                AvatarListAdapter {
                    onAvatarClicked(it)
                }
            )
            .build()
    }

    /**
     * Kept only in memory and set by newInstance. If the system recreates the fragment through its
     * no-argument constructor, this is null, and the safe call on success skips it.
     */
    private var avatarChangedListener: AvatarChangedListener? = null

    /**
     * Only the avatar's id is sent. The outcome arrives later through uploadedPhotoResponseFlow,
     * not as a return value.
     */
    private fun onAvatarClicked(item: ProfileAvatar) {
        viewModel.uploadPhoto(item.id)
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        collectors()
    }

    private fun setupUi() = with(binding) {
        rvAvatars.adapter = avatarAdapter
        // Submitted once, so later changes to viewModel.avatars are not picked up by this dialog.
        avatarAdapter.submitList(viewModel.avatars)

        headerLayout.closeButtonClickListener {
            dismiss()
        }
    }

    private fun collectors() {
        // flowWithLifecycle uses STARTED by default, so collection stops when the fragment stops
        // and begins again when it starts.
        lifecycleScope.launch {
            viewModel.uploadedPhotoResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val context = requireContext()
                    // A null value means there is no upload result yet, so it is ignored.
                    if (response != null) {
                        when (response) {
                            is Response.Loading -> {
                                binding.progressBar.setProgressVisible(response.isLoading)
                            }
                            is Response.Success -> {
                                // The caller is notified before dismiss, so the listener runs
                                // while the dialog is still attached.
                                showToast(R.string.message_chages_saved)
                                avatarChangedListener?.onAvatarChanged()
                                dismiss()
                            }
                            is Response.Error -> {
                                // Picks a message by the kind of failure and shows it unless empty
                                val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                                val connectivityManager =
                                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val errorMessageParser: TypeParser<String?, ErrorMessage> =
                                    TypeParser.ErrorMessageParser()
                                val apiErrorParser: TypeParser<String?, Response.APIError> =
                                    TypeParser.ApiErrorParser()
                                // Each branch yields the toast text, where null or empty means
                                // show nothing. Branches are checked top to bottom, so
                                // cancellation and an expired session take priority over the
                                // network and HTTP cases.
                                val message: String? = when {
                                    // A cancelled upload gives an empty string, which the check at
                                    // the end treats as nothing to show.
                                    response.exception is CancellationException -> ""
                                    // An expired session stays silent here and yields null.
                                    response.isSessionExpired -> {
                                        doNothing()
                                        null
                                    }
                                    response.isNetworkError -> {
                                        // A missing connection gets a fixed string, and any other
                                        // network failure gets the text derived from the
                                        // exception.
                                        if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                            resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                                        } else {
                                            resourceManager.dispatchMessage(response.exception)
                                        }
                                    }
                                    response.isApiException -> {
                                        val apiException = response.exception as ApiException
                                        val apiResponse = apiException.response
                                        // Reports only an attached unsuccessful response. It
                                        // prefers that response's errorMessage, then the
                                        // exception's own message, then a generic text; otherwise
                                        // it returns null.
                                        if (apiResponse != null && !apiResponse.isSuccessful) {
                                            apiResponse.errorMessage
                                                ?: apiException.message
                                                ?: resourceManager.dispatchMessage(apiException)
                                        } else {
                                            null
                                        }
                                    }
                                    // Both server-update and service-unavailable failures share
                                    // one message.
                                    response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                        resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server)
                                    }
                                    response.isBadRequest -> {
                                        val httpException = response.exception as HttpException
                                        // Reads the raw error body of the 400 response. When the
                                        // parser returns null, the generic dispatched text is
                                        // used.
                                        val body = httpException.response()?.errorBody()?.string()
                                        val errorMessage = errorMessageParser.parse(body)
                                        val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                        errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                    }
                                    response.isUnprocessableEntity -> {
                                        val httpException = response.exception as HttpException
                                        // Unlike the 400 branch, this parses
                                        // httpException.message(), which is the HTTP status
                                        // message, not the body.
                                        val errorMessage = errorMessageParser.parse(httpException.message())
                                        val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                        errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                    }
                                    // Any remaining non-HTTP exception gets the generic text built
                                    // from the exception.
                                    !response.isHttpException -> {
                                        resourceManager.dispatchMessage(response.exception)
                                    }
                                    else -> {
                                        // For every other HTTP error, the error field parsed from
                                        // the status message is used, falling back to the generic
                                        // text.
                                        val httpException = response.exception as HttpException
                                        apiErrorParser.parse(httpException.message())?.error
                                            ?: resourceManager.dispatchMessage(response.exception)
                                    }
                                }
                                // Both null (expired session, successful API response) and empty
                                // (cancellation) skip the toast.
                                if (!message.isNullOrEmpty()) {
                                    context.showToast(message)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Called once per Success response, just before the dialog closes itself.
     */
    interface AvatarChangedListener {
        fun onAvatarChanged()
    }

    companion object {
        /**
         * The listener is set on the new instance before it is shown, so a success seen by this
         * instance can reach the caller.
         */
        fun newInstance(listener: AvatarChangedListener): SelectAvatarModalDialog {
            return SelectAvatarModalDialog().apply { avatarChangedListener = listener }
        }
    }
}
