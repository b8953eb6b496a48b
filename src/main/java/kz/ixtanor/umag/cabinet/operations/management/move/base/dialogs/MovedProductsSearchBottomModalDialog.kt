/*
 * Shows a bottom-sheet product search that passes each text change to a view model and lists the
 * products it returns in a checkbox list. A tapped product goes to the host before the sheet
 * closes. The host gets clicks only if the Context the dialog attaches to implements the nested
 * listener interface; otherwise a tap just dismisses. Results come from a response flow that is
 * collected while the dialog is at least started. Loading toggles the progress bar, success fills
 * the list and the empty state, and errors are sorted into a toast message.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.base.dialogs

import android.content.Context
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractSearchBottomModalDialog
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import retrofit2.HttpException
import android.net.ConnectivityManager
import kz.pelnera.android.umag.R as UmagR

class MovedProductsSearchBottomModalDialog :
    AbstractSearchBottomModalDialog<TransferedProductUI, MovementSearchAdapter>() {

    /**
     * Null until onAttach finds a Context that implements the interface; submitProduct uses a safe
     * call, so without a listener only the callback is skipped.
     */
    private var itemClickListener: OnProductClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only the attaching Context is checked, so a parent fragment that implements the
        // interface is not picked up here.
        if (context is OnProductClickListener) {
            itemClickListener = context
        }
    }

    private val viewModel: MovedProductSearchViewModel by viewModelByFactory()

    /**
     * Lazy, so the base class (through recyclerViewAdapter), setupData and the collector all use
     * this one instance.
     */
    private val searchAdapter: MovementSearchAdapter by lazy { MovementSearchAdapter() }

    override val recyclerViewAdapter: MovementSearchAdapter get() = searchAdapter

    /**
     * Each change goes through unchanged; any debouncing or minimum query length has to live in
     * findProductByQuery.
     */
    override fun textChanged(text: String) {
        viewModel.findProductByQuery(text)
    }

    override fun emptyDetailsText(): String = getString(R.string.product_search_enter_subtitle)

    /**
     * setupData wires the item click before the collectors start sending lists to the adapter.
     */
    override fun onViewCreated() {
        setupData()
        setScannerNotVisible()
        setupCollectors()
    }

    private fun setupData() {
        binding.headerLayout.tvModalTitle.text = getString(R.string.product_search_in_table)
        binding.fabCreateProduct.isVisible = false

        searchAdapter.setOnItemClickListener(::submitProduct)
    }

    /**
     * dismiss runs even for a null item, so the sheet closes without telling the host.
     */
    private fun submitProduct(product: TransferedProductUI?) {
        product?.let { itemClickListener?.onProductSearchedClicked(it) }
        dismiss()
    }

    private fun setupCollectors() {
        // repeatOnLifecycle cancels collection when the dialog drops below STARTED and restarts it
        // on return, so binding is only touched while the view is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.productsResponseFlow.collect { response ->
                    val context = requireContext()
                    when (response) {
                        // A null value is ignored, leaving the UI as it is.
                        null -> Unit

                        is Response.Loading -> {
                            // A true flag shows the spinner and hides the empty box so they never
                            // overlap; false only hides the spinner, and the Success branch
                            // decides empty-box visibility.
                            val isLoading = response.isLoading
                            binding.progressBar.isVisible = isLoading
                            if (isLoading) {
                                hideEmptyBox()
                            }
                        }

                        is Response.Success -> {
                            val data = response.data
                            // Empty-state visibility comes from the result list before the adapter
                            // receives it, so an empty result shows the empty layout with an empty
                            // list.
                            data.emptyLayoutVisibility()
                            searchAdapter.submitList(data)
                        }

                        is Response.Error -> {
                            val error = response
                            // The resource manager, connectivity service and both parsers are
                            // created for each error emission.
                            ResourceManager.AppResourceManager(context).let { resources ->
                                val connectivityManager =
                                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val errorMessageParser = TypeParser.ErrorMessageParser()
                                val errorParser = TypeParser.ApiErrorParser()

                                // Conditions are checked top to bottom and the first match wins.
                                // Cancellation and expired session come first, then errors not
                                // flagged as network errors, then network errors in the final
                                // else.
                                when {
                                    // Testing cancellation first keeps a cancelled request out of
                                    // the HTTP and network branches below.
                                    error.exception is CancellationException -> {
                                        val value = ""
                                        if (value.isNotEmpty()) {
                                            context.showToast(value)
                                        }
                                    }

                                    // Expired sessions produce no toast here.
                                    error.isSessionExpired -> {
                                        doNothing()
                                    }

                                    // Errors not flagged as network errors are split further
                                    // below; network errors go to the outer else.
                                    !error.isNetworkError -> {
                                        when {
                                            error.isApiException -> {
                                                val apiException = error.exception as ApiException
                                                // Requires a response that exists and was
                                                // unsuccessful: `== false` is false for null, so a
                                                // missing response shows nothing.
                                                if (apiException.response?.isSuccessful == false) {
                                                    // Fallback chain: the response's errorMessage, then
                                                    // the exception's message, then the generic
                                                    // dispatched text.
                                                    val errorMessage =
                                                        apiException.response?.errorMessage ?: apiException.message
                                                        ?: resources.dispatchMessage(apiException)

                                                    if (errorMessage.isNotEmpty()) {
                                                        context.showToast(errorMessage)
                                                    }
                                                }
                                            }

                                            // Server update and service unavailable share the same
                                            // updating-server message.
                                            error.isServerUpdateInProgress || error.isServiceUnavailable -> {
                                                val value =
                                                    resources.string(UmagR.string.message_updating_server)
                                                if (value.isNotEmpty()) {
                                                    context.showToast(value)
                                                }
                                            }

                                            error.isBadRequest -> {
                                                // Reaching this branch means the flags marked a bad
                                                // request; the error body is read with string(),
                                                // which consumes it, so it can be read only once.
                                                val httpException = error.exception as HttpException
                                                val responseBody =
                                                    httpException.response()?.errorBody()
                                                        ?.string()
                                                val messageError =
                                                    errorMessageParser.parse(responseBody)
                                                // The parsed message is preferred, with the
                                                // dispatched text as the default given to
                                                // messageOrDefault, and also used when parsing
                                                // returns null.
                                                val modifiedError: String = messageError
                                                    ?.messageOrDefault(
                                                        resources.dispatchMessage(
                                                            error.exception
                                                        )
                                                    )
                                                    ?: resources.dispatchMessage(error.exception)
                                                if (modifiedError.isNotEmpty()) {
                                                    context.showToast(modifiedError)
                                                }
                                            }

                                            error.isUnprocessableEntity -> {
                                                val httpException = error.exception as HttpException
                                                // Unlike the bad-request case, this parses the
                                                // HttpException message, which Retrofit builds from
                                                // the status code and reason, not from the response
                                                // body.
                                                val messageError = errorMessageParser.parse(
                                                    httpException.message
                                                )
                                                val modifiedError: String = messageError
                                                    ?.messageOrDefault(
                                                        resources.dispatchMessage(
                                                            error.exception
                                                        )
                                                    )
                                                    ?: resources.dispatchMessage(error.exception)
                                                if (modifiedError.isNotEmpty()) {
                                                    context.showToast(modifiedError)
                                                }
                                            }

                                            // Non-HTTP errors that are not network errors get only
                                            // the generic dispatched message.
                                            !error.isHttpException -> {
                                                val modifiedError =
                                                    resources.dispatchMessage(error.exception)
                                                if (modifiedError.isNotEmpty()) {
                                                    context.showToast(modifiedError)
                                                }
                                            }

                                            else -> {
                                                // Reaching this else means isHttpException was true,
                                                // so the cast matches the flags checked above.
                                                val httpException =
                                                    error.exception as HttpException
                                                val apiError = errorParser.parse(
                                                    httpException.message
                                                )
                                                // Uses the parsed error field when ApiErrorParser
                                                // gives a result; otherwise it falls back to the
                                                // dispatched text.
                                                val modifiedError =
                                                    apiError?.error ?: resources.dispatchMessage(
                                                        error.exception
                                                    )

                                                if (modifiedError.isNotEmpty()) {
                                                    context.showToast(modifiedError)
                                                }
                                            }
                                        }
                                    }

                                    else -> {
                                        // For network errors, the connectivity check picks the
                                        // no-internet message over the generic dispatched one.
                                        val modifiedError =
                                            if (NetworkUtils.isNoConnectionException(
                                                    error.exception,
                                                    connectivityManager
                                                )
                                            ) {
                                                resources.string(UmagR.string.no_internet_connection)
                                            } else {
                                                resources.dispatchMessage(error.exception)
                                            }

                                        // Every branch shows a toast only for a non-empty message,
                                        // so blank results stay silent.
                                        if (modifiedError.isNotEmpty()) {
                                            context.showToast(modifiedError)
                                        }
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
     * Implemented by the host Context; onAttach looks for it, and as a fun interface it can also
     * be written as a lambda.
     */
    fun interface OnProductClickListener {

        fun onProductSearchedClicked(product: TransferedProductUI)

    }

    companion object {
        fun newInstance(documentId: Long): MovedProductsSearchBottomModalDialog {
            val fragment = MovedProductsSearchBottomModalDialog()
            // The document id is stored only under this key in the arguments bundle.
            fragment.arguments = bundleOf(
                "searched_documents_product_id" to documentId,
            )
            return fragment
        }
    }
}
