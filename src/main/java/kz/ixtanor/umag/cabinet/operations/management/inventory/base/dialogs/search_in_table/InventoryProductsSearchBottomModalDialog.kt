/*
 * A bottom-sheet dialog for searching products in an inventory table. Each text change is sent to
 * InventorySearchViewModel as a query. The dialog collects the view model's productsResponseFlow
 * and turns each response into a progress bar state, a new adapter list, or a toast for errors.
 * Tapping a row passes the product to the host context, if it implements OnProductClickListener,
 * and then closes the dialog. onAttach must run before any click can be reported, and
 * onViewCreated sets up the title and click handling before it starts collecting responses.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base.dialogs.search_in_table

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractSearchBottomModalDialog
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import kz.pelnera.android.umag.R as UmagR

class InventoryProductsSearchBottomModalDialog :
    AbstractSearchBottomModalDialog<InventoryProductUI, InventorySearchAdapter>() {

    /**
     * Resolved through viewModelByFactory and first touched when collectors start or the first
     * query is sent.
     */
    private val viewModel by viewModelByFactory<InventorySearchViewModel>()

    /**
     * This one adapter instance is returned by recyclerViewAdapter and also receives submitList,
     * so the lists that arrive here reach the RecyclerView the base dialog shows.
     */
    private val productAdapter: InventorySearchAdapter by lazy { InventorySearchAdapter() }

    /**
     * Stays null when the host context does not implement the interface; a row tap then only
     * dismisses the dialog.
     */
    private var itemClickListener: OnProductClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the context is checked, so a parent fragment that implements the interface is not
        // picked up.
        if (context is OnProductClickListener) itemClickListener = context
    }

    override val recyclerViewAdapter: InventorySearchAdapter
        get() = productAdapter

    override fun onViewCreated() {
        setupData()
        setScannerNotVisible()
        setupCollectors()
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and starts again on
            // return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.productsResponseFlow.collect { response ->
                    val context = requireContext()
                    when (response) {
                        is Response.Loading -> {
                            val loading = response.isLoading
                            binding.progressBar.isVisible = loading
                            // The empty box is hidden only when loading starts; once loading ends,
                            // the Success branch decides what is shown.
                            if (loading) hideEmptyBox()
                        }
                        is Response.Success -> {
                            val data = response.data
                            data.emptyLayoutVisibility()
                            productAdapter.submitList(data)
                        }
                        is Response.Error -> {
                            // Shows a toast describing the failure, depending on its kind
                            val manager: ResourceManager = ResourceManager.AppResourceManager(context)
                            val connectivityManager =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val errorParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                            val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()
                            // Branches are checked from the top and only the first match runs, so
                            // a response that is both session-expired and a network error shows no
                            // toast.
                            when {
                                response.exception is CancellationException -> {
                                    val message = ""
                                    // A cancelled request produces an empty message, so no toast
                                    // appears.
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                response.isSessionExpired -> doNothing()
                                response.isNetworkError -> {
                                    // With no connection, the user sees the localized no-internet
                                    // string; other network failures use the text from
                                    // dispatchMessage.
                                    val message = if (NetworkUtils.isNoConnectionException(
                                            response.exception,
                                            connectivityManager
                                        )
                                    ) {
                                        manager.string(UmagR.string.no_internet_connection)
                                    } else {
                                        manager.dispatchMessage(response.exception)
                                    }
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                response.isApiException -> {
                                    val exception = response.exception as ApiException
                                    val apiResponse = exception.response
                                    // A toast is shown only for a non-null, unsuccessful API
                                    // response; a null or successful response stays silent.
                                    if (apiResponse != null && !apiResponse.isSuccessful()) {
                                        // Fallback order: the server's error message, then the
                                        // exception message, then the text from dispatchMessage.
                                        val message = exception.response.errorMessage
                                            ?: exception.message
                                            ?: manager.dispatchMessage(exception)
                                        if (message.isNotEmpty()) context.showToast(message)
                                    }
                                }
                                // Server update and service unavailable share one message.
                                response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                    val message = manager.string(UmagR.string.message_updating_server)
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                response.isBadRequest -> {
                                    // Reads the raw HTTP error body, which OkHttp lets you consume
                                    // only once, and parses it into an ErrorMessage.
                                    val body = (response.exception as HttpException).response()?.errorBody()?.string()
                                    val errorMessage = errorParser.parse(body)
                                    val default = manager.dispatchMessage(response.exception)
                                    // If parsing returns null, or messageOrDefault falls back, the
                                    // text from dispatchMessage is shown.
                                    val message = errorMessage?.messageOrDefault(default) ?: default
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                response.isUnprocessableEntity -> {
                                    val errorMessage =
                                        errorParser.parse((response.exception as HttpException).message())
                                    val default = manager.dispatchMessage(response.exception)
                                    val message = errorMessage?.messageOrDefault(default) ?: default
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                // Handles errors that are not HTTP errors and did not match any
                                // branch above.
                                !response.isHttpException -> {
                                    val message = manager.dispatchMessage(response.exception)
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                else -> {
                                    val apiError =
                                        apiErrorParser.parse((response.exception as HttpException).message())
                                    val message = apiError?.error
                                        ?: manager.dispatchMessage(response.exception)
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                            }
                        }
                        // A null value, such as an initial state before any search, leaves the UI
                        // unchanged.
                        null -> Unit
                    }
                }
            }
        }
    }

    private fun setupData() {
        binding.headerLayout.tvModalTitle.text =
            getString(R.string.product_search_in_table)

        // Row taps go through submitProduct, which reports the product and closes the dialog.
        productAdapter.setOnItemClickListener { submitProduct(it) }
        // This search cannot create products, so the create button is hidden.
        binding.fabCreateProduct.isVisible = false
    }


    private fun submitProduct(product: InventoryProductUI?) {
        product?.let { itemClickListener?.onProductSearchedClicked(it) }
        // Runs even for a null product, so every tap closes the dialog.
        dismiss()
    }

    override fun textChanged(text: String) {
        // Each text change from the base dialog starts a new query in the view model.
        viewModel.findProductByQuery(query = text)
    }

    /**
     * Implemented by the host context; onAttach picks it up.
     */
    interface OnProductClickListener {
        fun onProductSearchedClicked(product: InventoryProductUI)
    }

    /**
     * The subtitle shown in the empty box.
     */
    override fun emptyDetailsText(): String = getString(R.string.product_search_enter_subtitle)

    companion object {
        fun newInstance(inventoryId: Long): InventoryProductsSearchBottomModalDialog {
            val fragment = InventoryProductsSearchBottomModalDialog()
            // The inventoryId is stored in the fragment arguments under this key, so it survives
            // fragment recreation.
            fragment.arguments = bundleOf("searched_documents_product_id" to inventoryId)
            return fragment
        }
    }
}
