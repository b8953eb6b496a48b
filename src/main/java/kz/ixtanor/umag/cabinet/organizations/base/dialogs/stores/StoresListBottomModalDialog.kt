/*
 * Shows a list of stores in a bottom modal dialog and hands the tapped store to a host that
 * implements OnStoreClickListener. newInstance puts a store group id and an optional preselected
 * id into the arguments, and the adapter reads the preselected id from there. While the dialog is
 * at least STARTED, it collects the view model's productsResponseFlow. Success fills the adapter,
 * Loading toggles the spinner, and Error goes through an ordered chain of checks that picks one
 * toast message. Tapping a row calls submitStore, which notifies the listener and then dismisses
 * the dialog.
 */
package kz.ixtanor.umag.cabinet.organizations.base.dialogs.stores

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractSearchBottomModalDialog
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.pojos.store.StoreUI
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.organizations.injections.viewModelByFactory
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class StoresListBottomModalDialog : AbstractSearchBottomModalDialog<StoreUI, StoresAdapter>() {

    companion object {
        private const val SELECTED_ITEM = "selected_item"
        /**
         * selectedId may be null, in which case bundleOf stores a null value under SELECTED_ITEM.
         */
        fun newInstance(storeGroupId: Long, selectedId: Long?): StoresListBottomModalDialog =
            StoresListBottomModalDialog().apply {
                arguments = bundleOf(
                    "searched_documents_product_id" to storeGroupId,
                    SELECTED_ITEM to selectedId
                )
            }
    }

    private var itemClickListener: OnStoreClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host Context that implements the interface is kept. Otherwise a tap still
        // dismisses the dialog but sends no callback.
        if (context is OnStoreClickListener) itemClickListener = context
    }

    internal val viewModel by viewModelByFactory<StoresListViewModel>()

    internal val storesAdapter by lazy {
        // Bundle.getLong returns 0 when the key is missing or holds null, so a null selectedId
        // reaches the adapter as 0. The expression is null only when the dialog has no arguments
        // at all.
        StoresAdapter(arguments?.getLong(SELECTED_ITEM))
    }

    /**
     * Typed text is ignored because setupData hides the search field.
     */
    override fun textChanged(text: String) {
        doNothing()
    }

    override val recyclerViewAdapter get() = storesAdapter

    override fun emptyDetailsText() = ""

    /**
     * setupData attaches the row click listener and hides the search and create controls before
     * the collectors start delivering lists.
     */
    override fun onViewCreated() {
        setupData()
        setScannerNotVisible()
        setupCollectors()
    }

    private fun setupData() {
        // The title comes from the organizations module's own R, not the imported app R.
        binding.headerLayout.tvModalTitle.setText(getString(kz.ixtanor.umag.cabinet.organizations.R.string.title_stores_list))
        binding.searchFieldLayout.visibility = View.GONE
        binding.fabCreateProduct.visibility = View.GONE
        storesAdapter.setOnItemClickListener { submitStore(it) }
    }

    internal fun submitStore(store: StoreUI?) {
        // A null store skips the callback, but the dialog is dismissed either way.
        store?.let { itemClickListener?.onStoreClicked(it) }
        dismiss()
    }

    private fun setupCollectors() {
        with(lifecycleScope) {
            launch {
                // repeatOnLifecycle cancels this collection when the dialog falls below STARTED
                // and starts a new collection each time it is started again.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.productsResponseFlow.apply {
                        collect { response ->
                            val context = requireContext()
                            when (response) {
                                is Response.Success -> {
                                    response.data.let {
                                        it.emptyLayoutVisibility()
                                        // Each Success replaces the whole list shown by the
                                        // adapter.
                                        storesAdapter.submitList(it)
                                    }
                                }
                                is Response.Loading -> {
                                    val isLoading = response.isLoading
                                    loading(isLoading)
                                    // The empty box is hidden while loading and is only shown or
                                    // hidden again when a Success arrives.
                                    if (isLoading) hideEmptyBox()
                                }
                                is Response.Error -> {
                                    val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                                    val connectivityManager =
                                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                    val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                                    val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()
                                    // Branches are tested in order and the first match wins. For
                                    // example, an error flagged as both a network error and an API
                                    // exception shows only the network message. The plain HTTP
                                    // fallbacks come last.
                                    when {
                                        response.exception is CancellationException -> {
                                            val message = ""
                                            if (message.isNotEmpty()) context.showToast(message)
                                        }
                                        // An expired session shows no toast here.
                                        response.isSessionExpired -> doNothing()
                                        response.isNetworkError -> {
                                            // A missing connection gets a fixed string. Any other
                                            // network error is turned into text by
                                            // dispatchMessage.
                                            val message = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                                resourceManager.string(R.string.no_internet_connection)
                                            } else {
                                                resourceManager.dispatchMessage(response.exception)
                                            }
                                            if (message.isNotEmpty()) context.showToast(message)
                                        }
                                        response.isApiException -> {
                                            val apiException = response.exception as ApiException
                                            val apiResponse = apiException.response
                                            // Only a present, unsuccessful response produces a
                                            // toast. An ApiException with no response, or with a
                                            // successful one, shows nothing.
                                            if (apiResponse != null && !apiResponse.isSuccessful) {
                                                // The message falls back in order: the server's
                                                // errorMessage, then the exception's message, then
                                                // dispatchMessage.
                                                val message = apiResponse.errorMessage
                                                    ?: apiException.message
                                                    ?: resourceManager.dispatchMessage(apiException)
                                                if (message.isNotEmpty()) context.showToast(message)
                                            }
                                        }
                                        // Both a server update and an unavailable service show the
                                        // same message.
                                        response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                            val message = resourceManager.string(R.string.message_updating_server)
                                            if (message.isNotEmpty()) context.showToast(message)
                                        }
                                        response.isBadRequest -> {
                                            val httpException = response.exception as HttpException
                                            // string() reads and consumes the OkHttp error body. A
                                            // null body or a failed parse leaves errorMessage
                                            // null, so the dispatchMessage text is used instead.
                                            val errorBody = httpException.response()?.errorBody()?.string()
                                            val errorMessage = errorMessageParser.parse(errorBody)
                                            val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                            val message = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                            if (message.isNotEmpty()) context.showToast(message)
                                        }
                                        response.isUnprocessableEntity -> {
                                            val httpException = response.exception as HttpException
                                            // Unlike the bad-request branch, this parses
                                            // HttpException.message(), which is the HTTP status
                                            // message, not the response body.
                                            val errorMessage = errorMessageParser.parse(httpException.message())
                                            val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                            val message = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                            if (message.isNotEmpty()) context.showToast(message)
                                        }
                                        // Any non-HTTP exception that no earlier branch matched is
                                        // described by dispatchMessage.
                                        !response.isHttpException -> {
                                            val message = resourceManager.dispatchMessage(response.exception)
                                            if (message.isNotEmpty()) context.showToast(message)
                                        }
                                        else -> {
                                            // Any remaining HTTP error has its status message
                                            // parsed as Response.APIError and shows that error
                                            // text. If parsing gives nothing, the dispatchMessage
                                            // text is shown.
                                            val httpException = response.exception as HttpException
                                            val message = apiErrorParser.parse(httpException.message())?.error
                                                ?: resourceManager.dispatchMessage(response.exception)
                                            if (message.isNotEmpty()) context.showToast(message)
                                        }
                                    }
                                }
                                // The flow's type allows null values, and they are ignored.
                                null -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host Context that receives the chosen store.
     */
    interface OnStoreClickListener {
        fun onStoreClicked(store: StoreUI)
    }
}
