/*
 * Shows one supply document: a products tab and a payments tab that share one list adapter, two
 * totals panels (payments and unit measures), comment editing, and a button that opens a payment
 * screen. All data comes from SupplyDetailsViewModel flows, which setupCollectors collects for as
 * long as the activity lifecycle allows. Switching tabs clears the adapter and resubmits whatever
 * the matching flow currently holds. When the payment screen returns a change, the screen reloads
 * the document, the stats and the payment history. Errors from both collected flows go through one
 * local handler that turns each kind of exception into a toast.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kz.pelnera.android.umag.R as BaseR
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.view.tabLayout.LayoutSetup
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.isGreaterThanZero
import kz.pelnera.android.umag.extensions.launchWithDelay
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.rest.safeCall.dataOrNull
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.SupplyPermissionDelegateImpl
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui.OperationCommonUiForDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.InitDocumentData
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter.SupplyProductDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter.payments.SupplyPaymentsDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.payments.PaySupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.dialogs.product_search.SupplyProductsSearchBMD
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyOperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import retrofit2.HttpException

/**
 * Also implements the search dialog's listener, so a product picked in SupplyProductsSearchBMD
 * opens the same details dialog as a tapped list row.
 */
class SupplyDetailsActivity : OperationCommonUiForDetailsActivity<
        SupplyDetailsUI,
        SupplyDetailsResponse,
        SupplyRequest,
        SupplyProductUI,
        SupplyProductResponse,
        SupplyDetailsViewModel>(),

        SupplyProductsSearchBMD.OnProductClickListener {
    override val viewModel: SupplyDetailsViewModel by viewModelByFactory()

    override fun tabLayoutMode(): LayoutSetup.Mode.DefaultTabLayout = LayoutSetup.Mode.DefaultTabLayout()

    /**
     * Order is significant: position 0 is products and position 1 is payments. The tab listener,
     * the payments collector and paymentActivityResult all pick tabs by these positions.
     */
    override val defaultListOfTabTitles: List<LayoutSetup.TabInfo> by lazy {
        listOf(
            LayoutSetup.TabInfo(getString(R.string.products), "product"),
            LayoutSetup.TabInfo(getString(R.string.payment_title), "payments"),
        )
    }

    /**
     * Index 0 must be the product adapter, because setupClickListeners attaches the row click
     * handler to productDelegateAdapters[0] and casts each clicked item to SupplyProductUI.
     */
    override val productDelegateAdapters: List<MultiSelectionDelegateAdapter<*, *, *>> by lazy {
        listOf(
            SupplyProductDelegateAdapter(viewModel),
            SupplyPaymentsDelegateAdapter(viewModel.paymentsStateHolder)
        )
    }

    override fun permissionDelegate(): SupplyPermissionDelegateImpl {
        return SupplyPermissionDelegateImpl(application)
    }

    /**
     * Sent with the item-click and comment-change analytics events.
     */
    override fun eventPageName(): String {
        return "supply-view"
    }

    /**
     * Created as a property initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Only PAYMENT_CHANGED triggers a reload; any other result code,
     * including a cancel, leaves the screen as it is.
     */
    private val paymentActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Keys.ResultCodes.PAYMENT_CHANGED) {
            // The payments tab is selected first, so the refreshed history arriving through
            // supplyPaymentsResponseFlow passes that collector's position-1 check and is shown.
            tabLayout().selectTab(tabLayout().getTabAt(1))
            viewModel.requestDocument(false)
            viewModel.fetchSupplyStats()
            viewModel.paymentHistory()
        }
    }

    /**
     * Runs for each document that is set up, so visibility and the click listener are recomputed
     * every time. For example, an amountToBePaid of 0 hides the pay button even when the user has
     * edit permission.
     */
    override fun setupCommonDocumentData(document: SupplyDetailsUI) = with(binding) {
        enableSwipeRefreshLayoutAccordingDocumentState()
        buttonRefreshVisibility()
        commonUIForStatusDelete(document.status.isDeleted())

        InitDocumentData.SupplyDetails().init(mainDataLayout, document)
        setupCommentEditable(document.status, document.comment, commentLayout)

        actionButton.isVisible =
            document.amountToBePaid.isGreaterThanZero() && dialogPermission.hasPermissionToEditDocument()

        // The listener captures the current document, so the amounts passed to PaySupplyActivity
        // are those of the latest setup.
        actionButton.setOnButtonClickListener {
            val intent = Intent(this@SupplyDetailsActivity, PaySupplyActivity::class.java)
            intent.putExtra("documentID", document.id)
            intent.putExtra("payment_total_amount", document.amount)
            intent.putExtra("payment_already_paid", document.paidAmount)
            intent.putExtra("payment_amount_to_be_paid", document.amountToBePaid)
            paymentActivityResult.launch(intent)
        }
    }

    /**
     * The setup steps run after super.onCreate, which is where the base class provides binding and
     * the tab layout they use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupUI()
        setupClickListeners()
        setupCollectors()
    }

    private fun setupUI() = with(binding) {
        setTitle(R.string.supply_one)
        setDialogTitleProvide(OperationDetailsActivity.DialogTitle.UnprovideSupply(this@SupplyDetailsActivity))

        // These panels are filled only through supplyStatsFlowResponse; this line just makes them
        // visible on this screen.
        binding.paymentsLayout.parentLayout.isVisible = true
        binding.unitMeasureLayout.parentLayout.isVisible = true
    }

    private fun setupClickListeners() = with(binding) {
        productDelegateAdapters[0].setOnItemClickListener { product ->
            viewModel.onItemClickedEvent(eventPageName())
            showProductDetails(product as SupplyProductUI)
        }

        // Both retry buttons call the same fetch, because a single stats response fills both
        // panels.
        paymentsLayout.errorTotalsRepeatLayout.setOnButtonClickListener {
            viewModel.fetchSupplyStats()
        }

        unitMeasureLayout.errorTotalsRepeatLayout.setOnButtonClickListener {
            viewModel.fetchSupplyStats()
        }

        // The adapter is cleared first so rows from the previous tab do not stay visible under the
        // new one.
        setOnTabSelectedListener { tab ->
            commonAdapter.submitList(emptyList())

            // The list comes from each flow's current value. Loading, error or an empty value all
            // give an empty list through dataOrNull and the elvis fallback.
            val itemsList: List<DelegateAdapterItem> = if (tab.position == 0) {
                viewModel.productsResponseFlow.value.dataOrNull() ?: emptyList()

            } else {
                viewModel.supplyPaymentsResponseFlow.value.dataOrNull() ?: emptyList()
            }
            launchWithDelay {
                commonAdapter.submitList(itemsList)
            }
        }
    }

    /**
     * The local handler's when takes the first matching branch, so a cancellation is tested before
     * every other flag.
     */
    private fun setupCollectors() {
        // Resolves the error message; onError runs unless the session expired or the API response needs no handling
        fun Response.Error.handleError(onError: () -> Unit = {}) {
            val resource = ResourceManager.AppResourceManager(this@SupplyDetailsActivity)

            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val parser = TypeParser.ErrorMessageParser()
            val parserError = TypeParser.ApiErrorParser()

            val message: String? = when {
                // A cancellation runs onError but shows no toast.
                exception is CancellationException -> {
                    onError()
                    return
                }

                // An expired session returns early: no toast is shown and onError does not run.
                isSessionExpired -> {
                    doNothing()
                    return
                }

                isNetworkError -> {
                    // A missing connection gets a fixed text; any other network failure gets the
                    // message derived from the exception.
                    if (NetworkUtils.isNoConnectionException(exception, manager)) {
                        resource.string(BaseR.string.no_internet_connection)
                    } else {
                        resource.dispatchMessage(exception)
                    }
                }

                isApiException -> {
                    val apiException = exception as ApiException
                    val apiResponse = apiException.response

                    // A null or successful response returns early without a toast or onError.
                    if (apiResponse == null || apiResponse.isSuccessful) {
                        return
                    }

                    // The generic message is used only when both the response and the exception
                    // lack a message; otherwise the exception's own message is used as is.
                    if (apiResponse.errorMessage == null && apiException.message == null) {
                        resource.dispatchMessage(apiException)
                    } else {
                        apiException.message
                    }
                }

                isServerUpdateInProgress || isServiceUnavailable -> {
                    resource.string(BaseR.string.message_updating_server)
                }

                // For a 400, the handler parses the error body. If parsing gives null, message
                // stays null, so no toast is shown, but onError still runs.
                isBadRequest -> {
                    val errorMessage = parser.parse(
                        (exception as HttpException).response()?.errorBody()?.string()
                    )
                    val defaultMessage = resource.dispatchMessage(exception)

                    errorMessage?.messageOrDefault(defaultMessage)
                }

                // Unlike the 400 branch, a 422 parses the HTTP status message rather than the
                // body.
                isUnprocessableEntity -> {
                    val errorMessage = parser.parse((exception as HttpException).message())
                    val defaultMessage = resource.dispatchMessage(exception)

                    errorMessage?.messageOrDefault(defaultMessage)
                }

                isHttpException -> {
                    // When the parsed error field is missing, the handler falls back to the
                    // generic message.
                    val error = parserError.parse((exception as HttpException).message())

                    if (error?.error == null) {
                        resource.dispatchMessage(exception)
                    } else {
                        error.error
                    }
                }

                else -> {
                    resource.dispatchMessage(exception)

                }
            }
            message?.let {
                showToast(it)
            }
            // onError runs for every branch that did not return early, whether or not a toast was
            // shown.
            onError()
        }

        // flowWithLifecycle stops collection when the lifecycle drops below STARTED and restarts
        // it on return. Null emissions are skipped.
        lifecycleScope.launch {
            viewModel.supplyStatsFlowResponse.flowWithLifecycle(lifecycle).collect { response ->
                response?.let {
                    when (it) {
                        is Response.Loading -> with(binding) {
                            // Both panels show the same loading state because they share one
                            // request.
                            paymentsLayout.errorTotalsRepeatLayout.showProgressBar(it.isLoading)
                            unitMeasureLayout.errorTotalsRepeatLayout.showProgressBar(it.isLoading)
                        }

                        is Response.Success -> {
                            // One stats payload fills both the payments totals and the
                            // unit-measure totals.
                            it.data.let { totals ->
                                InitDocumentData.SupplyTotalPayments().init(binding.paymentsLayout, totals)
                                InitDocumentData.SupplyTotalQuantityMeasurement().init(binding.unitMeasureLayout, totals)
                            }
                        }

                        is Response.Error -> it.handleError {
                            // On failure both panels hide their content and show their retry
                            // buttons, which call fetchSupplyStats again.
                            with(binding) {
                                unitMeasureLayout.rvMeasures.isVisible = false
                                unitMeasureLayout.errorTotalsRepeatLayout.showButton()
                                paymentsLayout.contentLayout.isVisible = false
                                paymentsLayout.errorTotalsRepeatLayout.showButton()
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // The payments history collector has no loading UI, and its errors only toast through
            // handleError without changing any layout.
            viewModel.supplyPaymentsResponseFlow.flowWithLifecycle(lifecycle).collect { response ->
                response?.let {
                    when (it) {
                        is Response.Loading -> Unit

                        is Response.Success -> {
                            it.data.also { items ->
                                if (tabLayout().selectedTabPosition == 1) {
                                    onEmptyPagingList(items.isEmpty())
                                    commonAdapter.submitList(items)
                                }
                            }
                        }

                        is Response.Error -> it.handleError()
                    }
                }
            }
        }
    }

    override fun showInTableProductSearchDialog() {
        // The search is scoped to this document's id.
        SupplyProductsSearchBMD.newInstance(viewModel.documentId).run {
            showDialog(this, tag)
        }
    }

    override fun onProductSearchedClicked(product: SupplyProductUI) {
        showProductDetails(product)
    }

    /**
     * quantityBefore is always zero on this path, because the product is opened for viewing rather
     * than after an edit.
     */
    private fun showProductDetails(product: SupplyProductUI) {
        showProductDetailsDialog(
            operationProduct = SupplyOperationProduct(product),
            quantityBefore = BigDecimal.ZERO,
            type = ProductDetailsState.DetailsSupplyProductUI(),
            appPermissionsType = AppPermissionsDelegate.Type.SUPPLY,
        )
    }

    /**
     * The analytics event is sent before the comment edit is requested.
     */
    override fun onCommentChanged(comment: String) {
        viewModel.onCommentChangedEvent(eventPageName())
        viewModel.editComment(comment)
    }

    override fun updatedProduct(product: SupplyProductUI, quantityBefore: BigDecimal) {
        // Replaces the matching item in the paging flow with a copy that carries quantityBefore.
        // Items are matched by id only.
        viewModel.editItemInPagingFlow(product.copyOf(quantityBefore), hasMatch = { new, old -> new.id == old.id })
    }

    /**
     * Extends the base refresh with the payment history and the stats, which the base data request
     * does not cover here.
     */
    override fun requestWholeData() {
        super.requestWholeData()
        viewModel.paymentHistory()
        viewModel.fetchSupplyStats()
    }
}
