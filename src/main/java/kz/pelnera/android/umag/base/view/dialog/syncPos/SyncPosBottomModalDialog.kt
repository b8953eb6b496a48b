/*
 * Shows a bottom sheet listing POS sync results and reports how a sync check went. The view
 * model's list state drives the UI: Loading toggles the spinner, Success fills the adapter, and
 * Error closes the sheet and picks a toast text. A separate boolean status stream closes the sheet
 * whenever it emits false. Callers create the sheet through newInstance, which puts the ids into
 * the arguments and the two callbacks into fields. The binding is only valid between onCreateView
 * and onDestroyView.
 */
package kz.pelnera.android.umag.base.view.dialog.syncPos

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.ApiResponse
import kz.pelnera.android.umag.databinding.BottomModalDialogSyncPosBinding
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.pos.PosSyncResponse
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.repositories.RestPropertiesRepository
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import retrofit2.HttpException

class SyncPosBottomModalDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window fails
     * on the !! check.
     */
    private var _binding: BottomModalDialogSyncPosBinding? = null
    private val binding: BottomModalDialogSyncPosBinding get() = _binding!!

    /**
     * The arguments bundle is the factory's default args, so the view model's SavedStateHandle can
     * read the "revisionId" and "operation_type" keys. An empty bundle is used when there are no
     * arguments.
     */
    private val viewModel: SyncPosViewModel by viewModels {
        val argumentsBundle: Bundle = arguments ?: bundleOf()
        object : AbstractSavedStateViewModelFactory(this@SyncPosBottomModalDialog, argumentsBundle) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val application = requireActivity().application
                val repository = RestPropertiesRepository(requireActivity().applicationContext)
                @Suppress("UNCHECKED_CAST")
                return SyncPosViewModel(application, repository, handle, AnalyticParamsEvent.WithoutEventName()) as T
            }
        }
    }

    /**
     * Runs only from the Continue button, just before the sheet is dismissed.
     */
    private var continueListener: (() -> Unit)? = null
    /**
     * Runs on any error result from the list and on a false no-error status, each time just before
     * dismiss(). It is internal so code in the same module can reassign it.
     */
    internal var endSyncProcessListener: (() -> Unit)? = null

    private val syncPosAdapter: SyncPosListAdapter by lazy {
        SyncPosListAdapter()
    }

    companion object {
        /**
         * Converted to pixels with the screen density. For example, 228 dp at density 2.0 gives
         * 456 px, and at density 2.625 gives 598.5, which toInt truncates to 598.
         */
        private const val PEEK_HEIGHT_DP: Int = 228

        /**
         * Only the revision id and operation name go into the arguments bundle. The callbacks sit
         * in plain fields, so a copy the system rebuilds from saved state has them null, and their
         * ?.invoke calls then do nothing.
         */
        fun newInstance(
            revisionId: Long,
            operationName: String,
            onDoneSyncProcessListener: (() -> Unit)?,
            onForceContinueListener: (() -> Unit)?
        ): SyncPosBottomModalDialog {
            return SyncPosBottomModalDialog().apply {
                continueListener = onForceContinueListener
                endSyncProcessListener = onDoneSyncProcessListener
                arguments = bundleOf(
                    "revisionId" to revisionId,
                    "operation_type" to operationName
                )
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomModalDialogSyncPosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view = view)
        setupUI()
    }

    /**
     * Does nothing when the fragment has no dialog. Otherwise it opens the sheet fully expanded
     * and sets the peek height used when it collapses.
     */
    private fun setupDialogOptions(view: View) {
        val dialog = dialog ?: return
        val density: Float = requireContext().resources.displayMetrics.density
        // Under BottomSheetDialog the fragment's root view sits inside the sheet container, and
        // that container's parent is what carries the BottomSheetBehavior.
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(view.parent as View)
        bottomSheetBehavior.peekHeight = (PEEK_HEIGHT_DP * density).toInt()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        val bottomSheet = dialog.findViewById<LinearLayoutCompat>(R.id.parentBottomSheetLayout)
        // A minimum height equal to the full screen height lets the sheet fill the screen. The
        // safe call skips this when the layout has no view with that id.
        bottomSheet?.minimumHeight = resources.displayMetrics.heightPixels
    }

    /**
     * Called from onViewCreated after the binding exists. The adapter is attached before the
     * collectors start, so the first Success result has somewhere to go.
     */
    private fun setupUI() {
        setupRecyclerView()
        setupListeners()
        collectPos()
        collectStatusPos()
    }

    private fun setupRecyclerView() {
        binding.rvPoss.apply {
            adapter = syncPosAdapter
            addItemDecoration(DividerItemDecoration(this@SyncPosBottomModalDialog.context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun setupListeners() {
        binding.apply {
            // updateClickEvent is called before the refresh request.
            btnRefresh.setOnClickListener {
                viewModel.updateClickEvent()
                viewModel.refreshSyncPosStatus()
            }
            // endSyncProcessListener is not called on this path, only continueListener.
            btnContinue.setOnClickListener {
                continueListener?.invoke()
                dismiss()
            }
        }
    }

    private fun collectPos() {
        // The collection is tied to the fragment's lifecycle and runs only while it is at least
        // STARTED. It is cancelled on stop, which comes before onDestroyView clears the binding,
        // and it starts again on the next start. A null value is skipped.
        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.listOfPos.collect { resultValue: Response<List<PosSyncResponse>>? ->
                    val context = requireContext()
                    resultValue?.let { data: Response<List<PosSyncResponse>> ->
                        when (data) {
                            // start process to load pos
                            is Response.Loading -> binding.apply {
                                // The same branch both shows and hides the spinner. A
                                // Loading(false) is the only thing that hides it and enables the
                                // refresh button again, because Success does not touch either one.
                                val isLoading: Boolean = data.isLoading
                                progressBarLayout.parentProgressbar.isVisible = isLoading
                                btnRefresh.isEnabled = !isLoading
                                emptyLayoutWithError.parentEmptyBox.isVisible = false
                                rvPoss.isVisible = false
                            }

                            // success listOfPos
                            is Response.Success -> {
                                val newListOfPos: List<PosSyncResponse> = data.data
                                binding.rvPoss.isVisible = true
                                syncPosAdapter.submitList(newListOfPos)
                            }

                            // error listOfPos
                            is Response.Error -> {
                                // The sheet shows the empty box, notifies the caller and dismisses
                                // before any message is worked out. The toasts below use the
                                // context read at the top of the collect block, not the fragment.
                                binding.emptyLayoutWithError.parentEmptyBox.isVisible = true
                                endSyncProcessListener?.invoke()
                                dismiss()

                                val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                                val connectivityManager: ConnectivityManager =
                                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                                val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()
                                // The first matching case wins: session expiry shows nothing,
                                // network errors go to the last else, and every other error goes
                                // through the inner when.
                                when {
                                    data.exception is CancellationException -> {
                                        val message: String = ""
                                        if (message.isNotEmpty())
                                            context.showToast(message)
                                    }
                                    data.isSessionExpired -> doNothing()
                                    !data.isNetworkError -> when {
                                        data.isApiException -> {
                                            val apiException: ApiException = data.exception as ApiException
                                            val apiResponse: ApiResponse<*>? = apiException.response
                                            // A toast appears only when a response is attached and
                                            // was not successful. The text is the response's
                                            // errorMessage, then the exception message, then the
                                            // dispatchMessage text.
                                            if (apiResponse != null && !apiResponse.isSuccessful) {
                                                val message: String =
                                                    apiResponse.errorMessage ?: (apiException.message ?: dispatchMessage(
                                                        resourceManager,
                                                        apiException
                                                    ))
                                                if (message.isNotEmpty())
                                                    context.showToast(message)
                                            }
                                        }

                                        // Both status flags lead to the same text about a server
                                        // update.
                                        data.isServerUpdateInProgress || data.isServiceUnavailable -> {
                                            val message: String = resourceManager.string(R.string.message_updating_server)
                                            if (message.isNotEmpty())
                                                context.showToast(message)
                                        }

                                        data.isBadRequest -> {
                                            val httpException: HttpException = data.exception as HttpException
                                            // The error body is read once as a string and parsed
                                            // into an ErrorMessage. If parsing gives null, the
                                            // dispatchMessage text is used instead.
                                            val errorBody = httpException.response()?.errorBody()
                                            val errorMessage: ErrorMessage? = errorMessageParser.parse(errorBody?.string())
                                            val message: String = dispatchMessage(resourceManager, data.exception)
                                            val finalMessage: String = errorMessage?.messageOrDefault(message) ?: message
                                            if (finalMessage.isNotEmpty())
                                                context.showToast(finalMessage)
                                        }

                                        data.isUnprocessableEntity -> {
                                            val httpException: HttpException = data.exception as HttpException
                                            // The text parsed here is HttpException.message(), not
                                            // the error body as in the bad-request case.
                                            val errorMessage: ErrorMessage? = errorMessageParser.parse(httpException.message())
                                            val message: String = dispatchMessage(resourceManager, data.exception)
                                            val finalMessage: String = errorMessage?.messageOrDefault(message) ?: message
                                            if (finalMessage.isNotEmpty())
                                                context.showToast(finalMessage)
                                        }

                                        // Any non-HTTP, non-network exception gets only the
                                        // dispatchMessage text.
                                        !data.isHttpException -> {
                                            val message: String = dispatchMessage(resourceManager, data.exception)
                                            if (message.isNotEmpty())
                                                context.showToast(message)
                                        }

                                        else -> {
                                            val httpException: HttpException = data.exception as HttpException
                                            // Any HTTP status not handled above tries to parse
                                            // message() as an APIError. It uses that error's text,
                                            // or dispatchMessage when parsing gives null or the
                                            // error field is null.
                                            val apiError: Response.APIError? = apiErrorParser.parse(httpException.message())
                                            val message: String = apiError?.error ?: dispatchMessage(resourceManager, data.exception)
                                            if (message.isNotEmpty())
                                                context.showToast(message)
                                        }
                                    }

                                    else -> {
                                        // For a network error, the no-internet text is shown only
                                        // when NetworkUtils matches the exception against the
                                        // connectivity state. Other network errors fall back to
                                        // dispatchMessage.
                                        val message: String =
                                            if (NetworkUtils.isNoConnectionException(data.exception, connectivityManager))
                                                resourceManager.string(R.string.no_internet_connection)
                                            else dispatchMessage(resourceManager, data.exception)
                                        // Like every branch here, an empty message shows no toast.
                                        if (message.isNotEmpty())
                                            context.showToast(message)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a false value acts: it notifies the caller and dismisses. True values are ignored.
     */
    private fun collectStatusPos() {
        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.isNoErrorStatusReceived.collect { isNoErrorStatus: Boolean ->
                    if (!isNoErrorStatus) {
                        endSyncProcessListener?.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The binding is cleared before super, so no view is held after this point.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

}
