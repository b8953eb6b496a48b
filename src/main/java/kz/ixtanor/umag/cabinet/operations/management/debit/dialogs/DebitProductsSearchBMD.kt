/*
 * Runs a bottom-sheet product search: each text change is sent to the view model as a query, and
 * the view model's response flow drives the screen. Loading toggles the progress bar, Success
 * hands the list to the adapter, and Error becomes a toast. Tapping a row passes the product to
 * the host context if it implements OnProductClickListener, then closes the dialog. onViewCreated
 * sets up the header and click handler before it starts collecting.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.dialogs

import android.content.Context
import android.net.ConnectivityManager
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractSearchBottomModalDialog
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

import retrofit2.HttpException

class DebitProductsSearchBMD :
    AbstractSearchBottomModalDialog<DebitProductUI, DebitSearchAdapter>() {

    interface OnProductClickListener {
        fun onProductSearchedClicked(product: DebitProductUI)
    }

    companion object {
        /**
         * The document id is stored in the arguments bundle under this key, because arguments
         * survive fragment recreation and constructor parameters do not.
         */
        private const val ARG_DOCUMENTS_PRODUCT_ID = "searched_documents_product_id"

        fun newInstance(documentId: Long): DebitProductsSearchBMD {
            return DebitProductsSearchBMD().apply {
                arguments = bundleOf(ARG_DOCUMENTS_PRODUCT_ID to documentId)
            }
        }
    }

    /**
     * Stays null when the host context does not implement OnProductClickListener; a tap then only
     * closes the dialog.
     */
    private var itemClickListener: OnProductClickListener? = null
    private val viewModel: DebitProductSearchViewModel by viewModelByFactory()
    /**
     * Lazy creation means the base class and setupData both get this one instance through
     * recyclerViewAdapter.
     */
    internal val searchAdapter: DebitSearchAdapter by lazy {
        DebitSearchAdapter()
    }

    override val recyclerViewAdapter: DebitSearchAdapter
        get() = searchAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the context passed at attach is checked, not a parent fragment.
        if (context is OnProductClickListener) {
            itemClickListener = context
        }
    }

    override fun onViewCreated() {
        setupData()
        setScannerNotVisible()
        setupCollectors()
    }

    private fun setupData() {
        binding.headerLayout.tvModalTitle.text = getString(R.string.product_search_in_table)
        binding.fabCreateProduct.visibility = View.GONE
        // The click handler is set before setupCollectors runs, so the first list delivered
        // already has it.
        searchAdapter.setOnItemClickListener { product ->
            submitProduct(product)
        }
    }

    /**
     * A null product skips the callback but still dismisses the dialog.
     */
    private fun submitProduct(product: DebitProductUI?) {
        product?.let { searchable ->
            itemClickListener?.onProductSearchedClicked(searchable)
        }
        dismiss()
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED, and
            // restarts collection when it returns there.
            viewModel.productsResponseFlow.flowWithLifecycle(lifecycle).collect { response ->
                with(requireContext()) {
                    when (response) {
                        is Response.Loading -> {
                            val isLoading = response.isLoading
                            binding.progressBar.visibility =
                                if (isLoading) View.VISIBLE else View.GONE
                            // When loading starts the empty box is hidden; when it ends only the
                            // progress bar is hidden, and the Success branch decides on the empty
                            // layout.
                            if (isLoading)
                                hideEmptyBox()
                        }

                        is Response.Success -> {
                            val data = response.data
                            data.emptyLayoutVisibility()
                            searchAdapter.submitList(data)
                        }

                        is Response.Error -> {
                            val resourceManager = ResourceManager.AppResourceManager(this)
                            val connectivityManager =
                                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val errorTypeParser = TypeParser.ErrorMessageParser()
                            val errorParser = TypeParser.ApiErrorParser()
                            // The first matching branch wins, so cancellation is checked before
                            // the session and network flags and stays silent even if those are
                            // set.
                            when {
                                response.exception is CancellationException -> {
                                    // A cancelled request shows no message
                                }
                                // An expired session shows nothing from this dialog.
                                response.isSessionExpired -> doNothing()
                                !response.isNetworkError -> {
                                    // Inner order matters: a bad request that is also an HTTP
                                    // exception takes the parsed-body branch, not the generic HTTP
                                    // branch at the end.
                                    when {
                                        response.isApiException -> {
                                            val exception = response.exception as ApiException
                                            val apiResponse = exception.response
                                            // A missing or successful wrapped response means no
                                            // toast at all.
                                            if (apiResponse != null && !apiResponse.isSuccessful) {
                                                // Fallback chain: the server's error message, then
                                                // the exception message, then a message built from
                                                // the exception.
                                                val message = apiResponse.errorMessage
                                                    ?: exception.message
                                                    ?: resourceManager.dispatchMessage(exception)
                                                // Empty messages are never toasted; every branch
                                                // below keeps this check.
                                                if (message.isNotEmpty()) showToast(message)
                                            }
                                        }
                                        response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                            val message =
                                                resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server)
                                            if (message.isNotEmpty()) showToast(message)
                                        }
                                        response.isBadRequest -> {
                                            val exception =
                                                response.exception as HttpException
                                            val error = errorTypeParser.parse(
                                                exception.response()?.errorBody()?.string()
                                            )
                                            val defaultMessage =
                                                resourceManager.dispatchMessage(response.exception)
                                            // If parsing yields null, defaultMessage is used;
                                            // otherwise messageOrDefault chooses between the
                                            // parsed text and that default.
                                            val message =
                                                error?.messageOrDefault(defaultMessage) ?: defaultMessage
                                            if (message.isNotEmpty()) showToast(message)
                                        }
                                        response.isUnprocessableEntity -> {
                                            val exception =
                                                response.exception as HttpException
                                            // The parser gets HttpException.message(), the HTTP
                                            // status message, as its input.
                                            val error = errorTypeParser.parse(exception.message())
                                            val defaultMessage =
                                                resourceManager.dispatchMessage(response.exception)
                                            val message =
                                                error?.messageOrDefault(defaultMessage) ?: defaultMessage
                                            if (message.isNotEmpty()) showToast(message)
                                        }
                                        // Covers failures that are neither network nor HTTP
                                        // errors; the message comes straight from the exception.
                                        !response.isHttpException -> {
                                            val error =
                                                resourceManager.dispatchMessage(response.exception)
                                            if (error.isNotEmpty()) showToast(error)
                                        }
                                        response.isHttpException -> {
                                            val exception =
                                                response.exception as HttpException
                                            // The error field of the parsed API error wins; a null
                                            // parse or null field falls back to the dispatched
                                            // message.
                                            val error = errorParser.parse(exception.message())?.error
                                                ?: resourceManager.dispatchMessage(response.exception)
                                            if (error.isNotEmpty()) showToast(error)
                                        }
                                    }
                                }
                                response.isNetworkError -> {
                                    // NetworkUtils decides from the exception and the
                                    // ConnectivityManager whether there is no connection, which
                                    // gets a fixed string; other network failures get the
                                    // exception's message.
                                    val message = if (NetworkUtils.isNoConnectionException(
                                            response.exception,
                                            connectivityManager
                                        )
                                    ) {
                                        resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                                    } else {
                                        resourceManager.dispatchMessage(response.exception)
                                    }
                                    if (message.isNotEmpty()) showToast(message)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun textChanged(text: String) {
        // Every change goes to the view model, including an empty string.
        viewModel.findProductByQuery(text)
    }

    /**
     * The base dialog shows this subtitle string resource in its empty state.
     */
    override fun emptyDetailsText(): String = getString(R.string.product_search_enter_subtitle)
}
