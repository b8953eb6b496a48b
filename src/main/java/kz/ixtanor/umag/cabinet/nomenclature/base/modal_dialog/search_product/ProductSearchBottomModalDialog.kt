/*
 * A bottom-sheet dialog that searches products by typed text or by a camera-scanned barcode and
 * hands the chosen product back to a ProductSelector. Text changes and scans go to
 * ProductSearchViewModel, and its response flow is collected while the dialog is at least started.
 * Loading toggles the progress bar, success fills the adapter, and errors become toasts. Picking
 * an item, or pressing the create button, notifies the selector or the CreateProductLauncher and
 * then dismisses. Those callbacks come from the host context in onAttach or from a factory, and
 * the factory arguments decide whether the scanner and create controls appear.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractSearchBottomModalDialog
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.recordExceptionByFirebaseCrashlytics
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.nomenclature.R as NomenclatureR
import kz.ixtanor.umag.cabinet.nomenclature.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductSearchUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType

class ProductSearchBottomModalDialog : AbstractSearchBottomModalDialog<ProductSearchUI, ProductSearchListAdapter>() {
    companion object {
        private const val IS_BARCODE_ENABLED = "isScannerEnabled"
        private const val IS_CREATE_PRODUCT_ENABLED = "isCreateProductEnabled"

        /**
         * With no arguments bundle, setupData hides both the scanner and the create button,
         * because missing flags read as false.
         */
        fun newInstance() = ProductSearchBottomModalDialog()

        fun newInstance(
            isScannerEnabled: Boolean = true,
            isCreateProductEnabled: Boolean = true,
        ) = ProductSearchBottomModalDialog().apply {
            arguments = bundleOf(
                IS_BARCODE_ENABLED to isScannerEnabled,
                IS_CREATE_PRODUCT_ENABLED to isCreateProductEnabled
            )
        }

        /**
         * Key under which the four-argument factory stores the product type list; nothing in this
         * class reads it back.
         */
        const val PRODUCT_TYPES = "product_types"

        fun newInstance(
            isScannerEnabled: Boolean = true,
            isCreateProductEnabled: Boolean = true,
            productTypes: List<ProductType>,
            page: String
        ) = ProductSearchBottomModalDialog().apply {
            arguments = bundleOf(
                IS_BARCODE_ENABLED to isScannerEnabled,
                IS_CREATE_PRODUCT_ENABLED to isCreateProductEnabled,
                PRODUCT_TYPES to productTypes,
                "page" to page
            )
        }

        /**
         * The selector is kept in a field, not in the arguments bundle; onAttach replaces it if
         * the host context also implements ProductSelector.
         */
        fun newInstance(productSelector: ProductSelector? = null) = ProductSearchBottomModalDialog().apply {
            this.productSelector = productSelector
        }
    }

    private var createProductLauncher: CreateProductLauncher? = null
    private var productSelector: ProductSelector? = null

    private val viewModel: ProductSearchViewModel by viewModelByFactory()

    internal val productAdapter by lazy { ProductSearchListAdapter(-1L) }

    override val recyclerViewAdapter: ProductSearchListAdapter get() = productAdapter

    override fun emptyDetailsText(): String {
        return getString(NomenclatureR.string.product_search_enter_subtitle)
    }

    /**
     * The context received here is the host, so a host implementing either interface takes over
     * that callback; otherwise the field keeps its factory value or stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProductSelector) {
            this.productSelector = context
        }
        if (context is CreateProductLauncher) {
            this.createProductLauncher = context
        }
    }

    /**
     * Item clicks and view flags are wired before collection starts, so the first results already
     * have a working click listener.
     */
    override fun onViewCreated() {
        setupData()
        setupCollectors()
    }

    private fun setupData() {
        productAdapter.setOnItemClickListener { product ->
            submitProduct(product)
        }
        // A null arguments bundle counts as scanner disabled, and the parent's scanner handling is
        // switched off in addition to hiding the icon.
        val isScannerEnabled = arguments?.getBoolean(IS_BARCODE_ENABLED) ?: false
        if (!isScannerEnabled) {
            setScannerNotVisible()
        }
        binding.ivScanner.isVisible = isScannerEnabled
        binding.ivScanner.safeClickListener {
            launchScanner()
        }
        binding.fabCreateProduct.isVisible = arguments?.getBoolean(IS_CREATE_PRODUCT_ENABLED) == true
        binding.fabCreateProduct.safeClickListener {
            // Only the four-argument factory puts a page string in the bundle; in every other case
            // an empty string is reported.
            val page = arguments?.getString("page") ?: ""
            viewModel.productCreateClickedEvent(page)
            startCreateProduct()
        }
    }

    internal fun submitProduct(product: ProductSearchUI?) {
        // A null product is forwarded as null; otherwise it is converted with ProductSearchUI's
        // companion toProductCommonDto before the sheet closes.
        this.productSelector?.selectedProduct(product?.let { with(ProductSearchUI) { it.toProductCommonDto() } })
        dismiss()
    }

    override fun textChanged(text: String) {
        // Every text change issues a fresh query, and the answer arrives through
        // productResultListResponseFlow.
        viewModel.query(text)
    }

    private fun startCreateProduct() {
        // The sheet closes even when no launcher is attached, so the click then only dismisses.
        this.createProductLauncher?.startCreateProduct()
        dismiss()
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collection below STARTED and restarts it on return, which is
            // why requireContext and binding are safe to touch inside the collector.
            viewModel.productResultListResponseFlow.flowWithLifecycle(lifecycle).collect { response ->
                val context = requireContext()
                when (response) {
                    is Response.Loading -> {
                        binding.progressBar.isVisible = response.isLoading
                        // The empty box is hidden only when loading starts; when loading ends it
                        // is left for the Success branch to update.
                        if (response.isLoading)
                            hideEmptyBox()
                    }

                    is Response.Success -> {
                        val list = response.data
                        list.emptyLayoutVisibility()

                        try {
                            // The callback runs once the diff is applied, so the scroll targets
                            // the new list; it scrolls only while resumed, and any adapter
                            // exception is recorded instead of crashing the dialog.
                            productAdapter.submitList(list) {
                                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                                    binding.rvProducts.scrollToPosition(0)
                                }
                            }
                        } catch (e: Exception) {
                            e.recordExceptionByFirebaseCrashlytics()
                        }
                    }

                    is Response.Error -> {
                        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val errorMessageParser = TypeParser.ErrorMessageParser()
                        val apiErrorParser = TypeParser.ApiErrorParser()
                        // The first matching branch wins, so the order decides the message: a
                        // cancellation or an expired session shows nothing, and later branches can
                        // assume the earlier flags were false.
                        when {
                            response.exception is CancellationException -> {
                                // Cancelled requests produce no message
                                val message = ""
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            response.isSessionExpired -> doNothing()
                            response.isNetworkError -> {
                                // A missing connection gets the fixed no-internet text; other
                                // network failures use the generic message dispatched for the
                                // exception.
                                val message = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) resourceManager.string(R.string.no_internet_connection)
                                else resourceManager.dispatchMessage(response.exception)
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            response.isApiException -> {
                                // The cast relies on isApiException; a toast appears only when the
                                // wrapped response exists and is unsuccessful, falling back from
                                // its errorMessage to the exception message and then to the
                                // dispatched text.
                                val apiResponse = (response.exception as ApiException).response
                                if (apiResponse != null && !apiResponse.isSuccessful) {
                                    val message = apiResponse.errorMessage ?: response.exception?.message ?: resourceManager.dispatchMessage(response.exception)
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                            }

                            // Both server states share the same updating-server message.
                            response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                val message = resourceManager.string(R.string.message_updating_server)
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            response.isBadRequest -> {
                                // For bad requests, the error body is parsed; if parsing yields an
                                // object, messageOrDefault picks between its text and the
                                // dispatched message.
                                val responseString = (response.exception as retrofit2.HttpException).response()?.errorBody()?.string()
                                val errorMessage = errorMessageParser.parse(responseString)

                                var message = resourceManager.dispatchMessage(response.exception)
                                message = errorMessage?.messageOrDefault(message) ?: message
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            response.isUnprocessableEntity -> {
                                // Unlike the bad-request branch, this parses the HttpException
                                // status message rather than the response body.
                                val responseString = (response.exception as retrofit2.HttpException).message()
                                val errorMessage = errorMessageParser.parse(responseString)

                                var message = resourceManager.dispatchMessage(response.exception)
                                message = errorMessage?.messageOrDefault(message) ?: message
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            // Every non-HTTP exception that reaches this point gets the dispatched
                            // message, so the else branch below only sees HttpException and its
                            // cast holds.
                            !response.isHttpException -> {
                                val message = resourceManager.dispatchMessage(response.exception)
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            else -> {
                                val responseString = (response.exception as retrofit2.HttpException).message()
                                val errorMessage = apiErrorParser.parse(responseString)
                                // The error field parsed by ApiErrorParser is preferred; if
                                // parsing fails or the field is null, the dispatched message is
                                // used.
                                val message = errorMessage?.error ?: resourceManager.dispatchMessage(response.exception)
                                if (message.isNotEmpty()) context.showToast(message)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onScannedByCameraResult(barcode: String) {
        // A scanned barcode goes through the same name-or-barcode search, so its results arrive in
        // the same flow as typed queries.
        viewModel.findProductsByNameOrBarcode(barcode)
    }
}
