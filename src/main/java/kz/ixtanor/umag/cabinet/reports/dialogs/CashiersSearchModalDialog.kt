/*
 * Bottom-sheet dialog for searching and picking a cashier. Typed text goes to
 * CashiersSearchViewModel, and its response flow feeds the list, the progress bar and error
 * toasts. Collection starts in onViewCreated and runs only while the dialog's lifecycle is at
 * least STARTED. Tapping a row reports the cashier to cashierListener and dismisses the dialog.
 * The listener is the host context if it implements CashierClickListener, or whatever
 * setCashierClickListener supplied; otherwise it is a no-op.
 */
package kz.ixtanor.umag.cabinet.reports.dialogs

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractSearchBottomModalDialog
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R as operationsR
import kz.ixtanor.umag.cabinet.reports.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierUI
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class CashiersSearchModalDialog :
    AbstractSearchBottomModalDialog<CashierUI, CashiersAdapter>() {

    companion object {
        fun newInstance() = CashiersSearchModalDialog().apply {
            arguments = bundleOf("searched_documents_product_id" to -1L)
        }
    }

    private val viewModel: CashiersSearchViewModel by viewModelByFactory()

    /**
     * One adapter instance handles clicks, list submission and the recyclerViewAdapter override,
     * so all three act on the same list.
     */
    internal val searchAdapter: CashiersAdapter by lazy { CashiersAdapter() }
    private var cashierListener: CashierClickListener = CashierClickListener.Default()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that implements the listener is picked up here. A listener set through
        // setCashierClickListener before attach is overwritten when the context qualifies, but one
        // set after attach is kept.
        if (context is CashierClickListener) {
            cashierListener = context
        }
    }

    fun setCashierClickListener(listener: CashierClickListener) {
        this.cashierListener = listener
    }

    override fun onViewCreated() {
        binding.headerLayout.tvModalTitle.setText(getString(operationsR.string.product_search_in_table))
        binding.fabCreateProduct.visibility = View.GONE
        setScannerNotVisible()
        setupCollectors()
        // Clicks are wired after collection starts, and a null item passed to the callback only
        // dismisses the dialog.
        searchAdapter.setOnItemClickListener(::submitCashier)
    }

    private fun submitCashier(cashier: CashierUI?) {
        cashier?.let { cashierListener.onCashierSelected(it) }
        // Dismisses on every tap, so each opening of the dialog yields at most one selection.
        dismiss()
    }

    override val recyclerViewAdapter get() = searchAdapter

    private fun setupCollectors() {
        // flowWithLifecycle cancels collection when the lifecycle falls below STARTED and restarts
        // it on return. Responses are therefore not applied to views while the dialog is stopped.
        lifecycleScope.launch {
            viewModel.productsResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(ResponseCollector(this@CashiersSearchModalDialog))
        }
    }

    private inner class ResponseCollector(private val fragment: Fragment) :
        FlowCollector<Response<out List<CashierUI>>?> {
        override suspend fun emit(response: Response<out List<CashierUI>>?) {
            val context = fragment.requireContext()
            // A null emission carries nothing to show and is skipped.
            if (response == null) return
            when (response) {
                is Response.Loading -> {
                    // Showing the spinner also hides the empty placeholder, so the two never
                    // appear together. Hiding the spinner leaves the placeholder as the last
                    // Success set it.
                    response.isLoading.let {
                        binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
                        if (it) {
                            hideEmptyBox()
                        }
                    }
                }
                is Response.Success -> {
                    val items = response.data
                    // Empty-state visibility is derived from the same list that is then submitted
                    // to the adapter.
                    items.emptyLayoutVisibility()
                    searchAdapter.submitList(items)
                }
                is Response.Error -> {
                    val resManager = ResourceManager.AppResourceManager(context)
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val messageParser = TypeParser.ErrorMessageParser()
                    val jsonParser = TypeParser.ApiErrorParser()
                    // Branches are checked top to bottom and the first match wins. An empty result
                    // means no toast, which keeps cancellation, session expiry and successful API
                    // responses silent.
                    val message: String =
                        when {
                            response.exception is CancellationException -> ""
                            response.isSessionExpired -> {
                                doNothing()
                                ""
                            }
                            response.isNetworkError -> {
                                val networkError = NetworkUtils.isNoConnectionException(
                                    response.exception,
                                    connectivityManager
                                )
                                // A network error with no connection gets the fixed no-internet
                                // text; any other network error falls back to dispatchMessage.
                                if (networkError) resManager.string(R.string.no_internet_connection) else resManager.dispatchMessage(
                                    response.exception
                                )
                            }
                            response.isApiException -> {
                                with(response.exception as ApiException) {
                                    // Priority is the server's errorMessage, then the exception's
                                    // own message, then dispatchMessage. A missing inner response,
                                    // or one that succeeded, gives an empty message.
                                    this.response?.let { apiResponse ->
                                        if (!apiResponse.isSuccessful)
                                            apiResponse.errorMessage ?: this.message ?: resManager.dispatchMessage(
                                                this
                                            )
                                        else ""
                                    } ?: ""
                                }
                            }
                            response.isServerUpdateInProgress || response.isServiceUnavailable -> resManager.string(
                                R.string.message_updating_server
                            )
                            // OkHttp lets the error body be read only once, and this branch reads
                            // it. A null body is still passed to the parser, and a null parse
                            // result falls back to the dispatchMessage default.
                            response.isBadRequest -> {
                                (response.exception as HttpException)
                                    .response()
                                    ?.errorBody()
                                    ?.string()
                                    .let { errorMessage ->
                                        val defaultMessage = resManager.dispatchMessage(response.exception)
                                        messageParser
                                            .parse(errorMessage)
                                            ?.messageOrDefault(defaultMessage)
                                            ?: defaultMessage
                                    }
                            }
                            response.isUnprocessableEntity -> {
                                val defaultMessage = resManager.dispatchMessage(response.exception)
                                // Unlike the bad-request branch, this parses
                                // HttpException.message(), the HTTP status text, not the response
                                // body.
                                messageParser.parse((response.exception as HttpException).message())
                                    ?.messageOrDefault(defaultMessage)
                                    ?: defaultMessage
                            }
                            response.isHttpException -> {
                                // Any other HTTP error shows the parsed error field if there is
                                // one, else dispatchMessage.
                                val error: String? =
                                    jsonParser.parse((response.exception as HttpException).message())?.error
                                error ?: resManager.dispatchMessage(response.exception)
                            }
                            else -> {
                                resManager.dispatchMessage(response.exception)
                            }
                        }
                    if (message.isNotEmpty()) {
                        context.showToast(message)
                    }
                }
            }
        }
    }

    /**
     * Every text change forwards the raw query to the view model; this method does no trimming or
     * debouncing.
     */
    override fun textChanged(text: String) {
        viewModel.findProductByQuery(text)
    }

    /**
     * Receives the chosen cashier. Default does nothing, so without a host listener a selection
     * simply closes the dialog.
     */
    interface CashierClickListener {
        fun onCashierSelected(cashier: CashierUI)

        class Default : CashierClickListener {
            override fun onCashierSelected(cashier: CashierUI) {
                // no-op
            }
        }
    }
}
