/*
 * A bottom-sheet search dialog for decommission products. Each typed query goes to the view model.
 * The dialog collects the view model's response flow while it is at least STARTED and shows a
 * progress bar, the result list or an error toast. A tapped result is handed to the host through
 * OnProductClickListener, and the dialog then closes. onViewCreated sets the title and click
 * handler, hides the scanner and only then starts collecting.
 */
package kz.ixtanor.umag.cabinet.operations.management.decomission.dialogs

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
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class DecomProductsSearchBMD : AbstractSearchBottomModalDialog<DecomProductUI, DecommissionSearchAdapter>() {

    /**
     * Stays null when the attaching context does not implement the interface; taps then only
     * dismiss the dialog.
     */
    private var itemClickListener: OnProductClickListener? = null

    private val viewModel by viewModelByFactory<DecommissionProductSearchViewModel>()
    /**
     * Lazy, so the base class (through recyclerViewAdapter) and setupData get the same adapter
     * instance.
     */
    private val searchAdapter by lazy { DecommissionSearchAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the context passed to onAttach is checked, so the listener comes from the host
        // context and not from a parent fragment.
        if (context is OnProductClickListener) itemClickListener = context
    }

    override val recyclerViewAdapter: DecommissionSearchAdapter
        get() = searchAdapter

    override fun onViewCreated() {
        setupData()
        setScannerNotVisible()
        setupCollectors()
    }

    private fun setupData() {
        binding.headerLayout.tvModalTitle.text =
            getString(kz.ixtanor.umag.cabinet.operations.R.string.product_search_in_table)
        binding.fabCreateProduct.visibility = View.GONE
        // Routes every row click through submitProduct, so a click always ends with dismiss().
        searchAdapter.setOnItemClickListener(::submitProduct)
    }

    private fun submitProduct(product: DecomProductUI?) {
        // A null product still closes the dialog but tells the host nothing.
        if (product != null) itemClickListener?.onProductSearchedClicked(product)
        dismiss()
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the dialog falls below STARTED and starts
            // a new collect when it returns, so updates are not rendered into a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.productsResponseFlow.collect {
                    // These helpers are rebuilt for every emitted response. requireContext() is
                    // called only while collection runs under STARTED.
                    val context = requireContext()
                    val errorManager = ResourceManager.AppResourceManager(context)
                    val connectivityManager = context
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val errorMessageParser = TypeParser.ErrorMessageParser()
                    val apiErrorParser = TypeParser.ApiErrorParser()

                    when (it) {
                        is Response.Loading -> {
                            // The empty box is hidden only when loading starts. When loading ends,
                            // the Success branch decides whether it shows.
                            binding.progressBar.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                            if (it.isLoading) hideEmptyBox()
                        }
                        is Response.Success -> {
                            // Empty-state visibility is set from the result list before the same
                            // list is submitted to the adapter.
                            it.data.emptyLayoutVisibility()
                            searchAdapter.submitList(it.data)
                        }
                        is Response.Error -> {
                            val exception = it.exception
                            // The checks run in order and only the first true one runs. An error
                            // that sets several flags, such as a network error that is also an
                            // HTTP error, gets only the earliest matching handling. Reordering
                            // these branches changes which message the user sees.
                            when {
                                // kotlinx.coroutines' CancellationException is an alias of this
                                // class, so coroutine cancellation lands here and shows no toast.
                                exception is CancellationException -> {
                                    // cancelled requests are not reported to the user
                                }
                                it.isSessionExpired -> {
                                    doNothing()
                                }
                                it.isNetworkError -> {
                                    // A missing connection gives the fixed no-internet text. Any
                                    // other network failure uses the message built from the
                                    // exception. As in every branch, an empty message shows no
                                    // toast.
                                    val message = if (
                                        NetworkUtils.isNoConnectionException(exception, connectivityManager)
                                    ) errorManager.string(R.string.no_internet_connection)
                                    else errorManager.dispatchMessage(exception)

                                    message.takeIf { message.isNotEmpty() }
                                        ?.let { context.showToast(it) }
                                }
                                // The cast relies on isApiException meaning the exception is an
                                // ApiException.
                                it.isApiException -> with(exception as ApiException) {
                                    // A toast appears only for a non-null, unsuccessful response.
                                    // The text falls back from the response's errorMessage to the
                                    // exception's message, then to the built message.
                                    response?.let { rsp ->
                                        if (!rsp.isSuccessful) {
                                            val errorMessage = rsp.errorMessage
                                                ?: message
                                                ?: errorManager.dispatchMessage(this)

                                            errorMessage.takeIf { errorMessage.isNotEmpty() }
                                                ?.let { context.showToast(it) }
                                        }
                                    }
                                }
                                // Both cases show the same fixed server-update text.
                                it.isServiceUnavailable || it.isServerUpdateInProgress -> {
                                    val message = errorManager.string(R.string.message_updating_server)

                                    message.takeIf { message.isNotEmpty() }
                                        ?.let { context.showToast(it) }
                                }
                                it.isBadRequest -> {
                                    val errorResponse = (exception as HttpException).response()
                                    // string() reads and consumes the error body, so it is read
                                    // only once here. The result may be null when there is no
                                    // body.
                                    val message = errorResponse?.errorBody()?.string()
                                    // The dispatched message is the fallback twice: through
                                    // messageOrDefault when parsing succeeds, and through the
                                    // elvis when parse returns null.
                                    val errorMessage = errorMessageParser.parse(message)?.messageOrDefault(
                                        errorManager.dispatchMessage(exception)
                                    ) ?: errorManager.dispatchMessage(exception)

                                    errorMessage.takeIf { errorMessage.isNotEmpty() }
                                        ?.let { context.showToast(it) }
                                }
                                it.isUnprocessableEntity -> {
                                    // Here the parser gets the exception's message() text, not the
                                    // error body.
                                    val errorMessage = errorMessageParser.parse((exception as HttpException).message())
                                    val message = errorMessage?.messageOrDefault(errorManager.dispatchMessage(exception))
                                        ?: errorManager.dispatchMessage(exception)

                                    message.takeIf { message.isNotEmpty() }
                                        ?.let { context.showToast(it) }
                                }
                                it.isHttpException -> {
                                    val error = apiErrorParser.parse((exception as HttpException).message())
                                    // The parsed error field wins. A null parse result or a null
                                    // field falls back to the built message.
                                    val message = error?.error ?: errorManager.dispatchMessage(exception)

                                    message.takeIf { message.isNotEmpty() }
                                        ?.let { context.showToast(it) }
                                }
                                else -> {
                                    // Any error that matches no flag above gets the generic
                                    // message built from the exception.
                                    val message = errorManager.dispatchMessage(exception)

                                    message.takeIf { message.isNotEmpty() }
                                        ?.let { context.showToast(it) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun textChanged(text: String) {
        // Runs on every text change. Results come back through productsResponseFlow and are
        // rendered by the collector above.
        viewModel.findProductByQuery(text)
    }

    override fun emptyDetailsText(): String {
        // Subtitle for the empty state that the base dialog shows.
        return getString(kz.ixtanor.umag.cabinet.operations.R.string.product_search_enter_subtitle)
    }

    interface OnProductClickListener {
        fun onProductSearchedClicked(product: DecomProductUI)
    }

    companion object {

        /**
         * The document id is stored in the dialog's arguments under the key
         * "searched_documents_product_id".
         */
        fun newInstance(documentId: Long): DecomProductsSearchBMD = DecomProductsSearchBMD()
            .apply { arguments = bundleOf("searched_documents_product_id" to documentId) }
    }
}
