/*
 * Screen for editing a supply document, built on a shared edit-activity base that provides the
 * binding, the product list, the permission dialog and the product-details dialogs. onCreate wires
 * the UI, the edit listeners and one collector. Edits to the supplier, comment, date and products
 * go straight to SupplyEditViewModel, which also serves as the calendar delegate. Executing the
 * document checks the supplier and product count, then opens PaySupplyActivity. A SupplyPayment
 * returned with result code 224 goes to viewModel.provideSupply, and its outcome comes back
 * through supplyProvidedResponseFlow as a loading state or an error dialog.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.edit

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R as CoreR
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog
import kz.pelnera.android.umag.binding.CommonBindingAdapters
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setImage
import kz.pelnera.android.umag.extensions.showErrorDialog
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.unpackIntent
import kz.pelnera.android.umag.rest.safeCall.dataOrNull
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegate
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegateView
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.SupplyPermissionDelegateImpl
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui.OperationCommonUiForEditActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.InitDocumentData
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter.SupplyProductDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.payments.PaySupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.dialogs.product_search.SupplyProductsSearchBMD
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.SupplyNewState
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyPayment
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyOperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.agents.AgentSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import retrofit2.HttpException

/**
 * Binds the generic edit base to the supply UI, response and request types, and handles callbacks
 * from the product search dialog, the calendar and the supplier picker itself.
 */
class SupplyEditActivity : OperationCommonUiForEditActivity<SupplyDetailsUI, SupplyDetailsResponse, SupplyRequest,
        SupplyProductUI, SupplyProductResponse, SupplyEditProductRequest, SupplyAddProductRequest, SupplyEditViewModel>(),
    SupplyProductsSearchBMD.OnProductClickListener,
    CalendarDelegateView by CalendarDelegateView.Base(),
    CalendarDelegateView.CalendarListener,
    AgentSearchBottomModalDialog.AgentSelector {

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val supplyReplenishmentActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Only result code 224 is acted on; any other code, including a cancel, leaves the
                // document untouched. A result without a "payment_details" extra is also ignored.
                224 -> {
                    result.data?.unpackIntent("payment_details", SupplyPayment::class.java)?.let { payment ->
                        viewModel.provideSupply(payment)
                    }
                }
            }
        }

    override val viewModel: SupplyEditViewModel by viewModelByFactory()

    /**
     * Lazy because the adapter needs viewModel. The same list is returned on every read of
     * productDelegateAdapters, so the base always sees one adapter instance.
     */
    private val delegateAdapters by lazy {
        listOf(SupplyProductDelegateAdapter(viewModel, true))
    }

    override val productDelegateAdapters: List<MultiSelectionDelegateAdapter<SupplyProductUI, *, *>> get() = delegateAdapters

    override fun permissionDelegate(): SupplyPermissionDelegateImpl =
        SupplyPermissionDelegateImpl(application)

    /**
     * Answers the base's question from the product's isDeleted flag, so only rows marked deleted
     * count as products to create.
     */
    override fun shouldCreateProduct(product: SupplyProductUI) = product.isDeleted

    override fun infoTitleAutoSave(): Int = R.string.product_supply_saves_auto_title

    override fun infoDetailsAutoSave(): Int = R.string.product_supply_saves_auto_details

    override fun operationType(): OperationType = OperationType.SUPPLY

    /**
     * Fills the supplier block, the main data fields and the comment block from a loaded document.
     */
    override fun setupCommonDocumentData(document: SupplyDetailsUI) {

        with(binding) {
            selectSupplierLayout.apply {
                suppliersDropDown.setText(document.supplierName)
                root.visibility = View.VISIBLE
                // The products button shows only when supplierId is not -1, which overrides the
                // unconditional VISIBLE set in setupSupplierProductsButton whenever this runs
                // later.
                buttonProducts.visibility = if (document.supplierId != -1L) View.VISIBLE else View.GONE
            }

            val initDocumentData = InitDocumentData.SupplyEdit()
            initDocumentData.init(mainDataLayout, document)

            // The cast throws ClassCastException if the document's status is not a DocumentState.
            setupCommentEditable(
                state = document.status as DocumentState,
                comment = document.comment,
                commentLayoutBinding = commentLayout,
            )
        }
    }

    /**
     * super.onCreate must run first so the base's binding and viewModel are ready before the setup
     * steps touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
        setupEditListeners()
        setupCollectors()
    }

    private fun setupUi() {
        setTitle(R.string.supply_one)
        addStockProductsTitle(R.string.progress_title_add_product_to_product_supply)

        // The viewModel is cast to CalendarDelegate, so it must implement that interface or this
        // throws. With this activity as listener, a picked date reaches onCalendarChanged and then
        // viewModel.editDate.
        setCalendarDelegate(viewModel as CalendarDelegate)
        setCalendarListener(this)
        setupMultiSelectionBar()
        setupSupplierProductsButton()
    }

    /**
     * Sets up the selection bar's two actions, discount-copy and delete, each behind an
     * edit-permission check.
     */
    private fun setupMultiSelectionBar() {
        with(binding) {
            layoutSelectionMenu.apply {
                tvSelectedCount.gravity = Gravity.CENTER

                ivEndIcon.setImage(R.drawable.ic_discount_wave)
                setOnEndIconClickListener {
                    dialogPermission.checkEditPermission {
                        showAddSameDiscountedProduct()
                    }
                }

                // The discount icon shows only for exactly one selected row. For example, 1
                // selected shows it, while 0 or 2 selected hide it.
                setOnMultiSelectionChanged { _, selectedCount ->
                    CommonBindingAdapters.visibleInvisible(ivEndIcon, selectedCount == 1)
                }

                // The delete icon stays visible whatever the selection count.
                ivRightIcon.visibility = View.VISIBLE
                setOnRightIconClickListener {
                    dialogPermission.checkEditPermission {
                        showDeleteProductConfirmationDialog()
                    }
                }
            }
        }
    }

    private fun setupSupplierProductsButton() {
        with(binding) {
            selectSupplierLayout.buttonProducts.apply {
                visibility = View.VISIBLE
                // The supplier id is read at click time, so a supplier changed after setup still
                // filters the dialog correctly.
                safeClickListener {
                    showUnscannedProductsModalDialog(
                        operationType = operationType(),
                        titleResId = R.string.supplier_products,
                        supplierId = viewModel.getSupplierId(),
                    )
                }
            }
        }
    }

    /**
     * Asks for confirmation before adding a discounted copy of the selected product. On confirm,
     * the viewModel builds the QuantityHolder and the details dialog opens with an empty search
     * type.
     */
    private fun showAddSameDiscountedProduct() {
        val dialog = ActionClosableDialog.newInstance(
            ActionClosableDialog.DialogSettings(
                getString(R.string.dialog_title_add_discounted_product),
                getString(R.string.dialog_details_add_discounted_product),
                false,
                R.color.bgPositivePrimary,
                getString(R.string.add),
                cancelButtonText = getString(R.string.label_cancel),
            )
        )
        dialog.setCallBack {
            val quantityHolder = viewModel.assembleQuantityHolderAddProduct()
            showProductDetails(
                quantityHolder = quantityHolder,
                productSearchType = ""
            )
        }
        dialog.show(supportFragmentManager, dialog.tag)
    }

    private fun setupCollectors() {
        // flowWithLifecycle collects only while the activity is at least STARTED, so responses
        // emitted while it is stopped are not handled. Null values are skipped.
        lifecycleScope.launch {
            viewModel.supplyProvidedResponseFlow.flowWithLifecycle(lifecycle).collect { it?.handle() }
        }
    }

    override fun executeDocument() {
        // The click event is reported before validation, so it fires even when the checks below
        // stop execution.
        viewModel.provideDocumentClickEvent()
        // Execution needs a supplier name and at least one product. With a count of 0, the toast
        // shows and no payment screen opens.
        if (binding.selectSupplierLayout.suppliersDropDown.getText().isEmpty()) {
            showToast(R.string.hint_select_supplier)
            return
        }
        if (viewModel.productTotalCountFlow.value <= 0) {
            showToast(R.string.inventory_warning_no_product_in_list)
            return
        }
        val totalSum = viewModel.totalSumFlow.value
        val intent = Intent(this, PaySupplyActivity::class.java).apply {
            putExtra("supply_execute_draft", SupplyNewState.DRF)
            putExtra("documentID", viewModel.documentId)
            // The total and the amount to be paid both get arrivalCostSumSubTotal, so the payment
            // screen opens with the full sum due.
            putExtra("payment_total_amount", totalSum.arrivalCostSumSubTotal)
            putExtra("payment_amount_to_be_paid", totalSum.arrivalCostSumSubTotal)
            // dataOrNull gives null while the document is not loaded, and then "document_time" is
            // put as null.
            val document = viewModel.documentResponseFlow.value.dataOrNull()
            putExtra("document_time", document?.docTime?.time)
            putExtra("time_disabled", true)
        }
        supplyReplenishmentActivityResult.launch(intent)
    }

    /**
     * Loading toggles the blocking loader and Error shows a dialog. The Success branch only
     * evaluates data and does nothing with it.
     */
    private fun Response<*>.handle() {
        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(this@SupplyEditActivity)
        // Both helpers are built on every emission, Loading included.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        when (this) {
            is Response.Loading -> loadingBlocking(this.isLoading)
            is Response.Success -> this.data
            is Response.Error -> showResponseError(this, resourceManager, connectivityManager)
        }
    }

    // Picks the message for a failed response and shows it in an error dialog
    private fun showResponseError(
        error: Response.Error,
        resourceManager: ResourceManager,
        connectivityManager: ConnectivityManager,
    ) {
        val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
        val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()
        val exception = error.exception
        // Branches are checked in order and the first match wins. A cancelled coroutine or an
        // expired session shows nothing, so these tests come before the broader HTTP checks below.
        when {
            exception is CancellationException -> doNothing()
            error.isSessionExpired -> doNothing()
            error.isNetworkError -> {
                // A real lack of connectivity gets the fixed no-internet text. Other network
                // failures use the message derived from the exception.
                val message = if (NetworkUtils.isNoConnectionException(exception, connectivityManager)) {
                    resourceManager.string(CoreR.string.no_internet_connection)
                } else {
                    resourceManager.dispatchMessage(exception)
                }
                showErrorDialog(message)
            }
            error.isApiException -> {
                val apiException = exception as ApiException
                val apiResponse = apiException.response
                // Nothing is shown when the API exception has no response or a successful one.
                // Otherwise the message falls back from the response's errorMessage, to the
                // exception message, to the dispatched default.
                if (apiResponse != null && !apiResponse.isSuccessful) {
                    val message = apiResponse.errorMessage
                        ?: apiException.message
                        ?: resourceManager.dispatchMessage(apiException)
                    showErrorDialog(message)
                }
            }
            error.isServerUpdateInProgress || error.isServiceUnavailable -> {
                showErrorDialog(resourceManager.string(CoreR.string.message_updating_server))
            }
            error.isBadRequest -> {
                // The error body is read once with string(), which consumes it. Without a response
                // or body, the parser receives null.
                val body = (exception as HttpException).response()?.errorBody()?.string()
                val errorMessage = errorMessageParser.parse(body)
                val defaultMessage = resourceManager.dispatchMessage(exception)
                // The parsed message wins when present. If parsing yields null, the dispatched
                // default is shown.
                showErrorDialog(errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage)
            }
            error.isUnprocessableEntity -> {
                // Here the text parsed is the HttpException's message() rather than the response
                // body.
                val errorMessage = errorMessageParser.parse((exception as HttpException).message())
                val defaultMessage = resourceManager.dispatchMessage(exception)
                showErrorDialog(errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage)
            }
            error.isHttpException -> {
                // Falls back to the dispatched message when parsing fails or the parsed error
                // field is null.
                val message = apiErrorParser.parse((exception as HttpException).message())?.error
                    ?: resourceManager.dispatchMessage(exception)
                showErrorDialog(message)
            }
            else -> showErrorDialog(resourceManager.dispatchMessage(exception))
        }
    }

    private fun setupEditListeners() {
        binding.run {
            // Date pickers open only after the edit-permission check passes.
            mainDataLayout.tvDate.safeClickListener {
                dialogPermission.checkEditPermission {
                    openDateTimePickers(this@SupplyEditActivity)
                }
            }

            selectSupplierLayout.suppliersDropDown.setDropdownClickListener {
                // The click is reported before the permission check, so it is recorded even when
                // editing is denied.
                viewModel.supplierClickEvent()
                dialogPermission.checkEditPermission {
                    val dialog = AgentSearchBottomModalDialog.newInstanceSearchSupplier(
                        this@SupplyEditActivity,
                        null,
                        "supply"
                    )
                    dialog.show(supportFragmentManager, dialog.tag)
                }
            }
        }
    }

    override fun showInTableProductSearchDialog() {
        // The search dialog is scoped to the current documentId. Picks return through
        // onProductSearchedClicked.
        val dialog = SupplyProductsSearchBMD.newInstance(viewModel.documentId)
        showDialog(dialog, dialog.tag)
    }

    override fun nonZeroFilterOn(): Boolean = true

    override fun requestWholeData() {
        // Base loading runs first, then viewModel.storeConfigs.
        super.requestWholeData()
        viewModel.storeConfigs()
    }

    override fun selectedAgent(agent: Agent?, agents: List<Agent>?) {
        // Only the chosen agent is used and the agents list is ignored. A null agent is passed
        // through to editSupplier unchanged.
        viewModel.editSupplier(agent)
    }

    override fun onCommentChanged(comment: String) {
        viewModel.editComment(comment)
    }

    override fun onCalendarChanged() {
        viewModel.editDate()
    }

    override fun updatedProduct(product: SupplyProductUI, quantityBefore: BigDecimal) {
        // The edited product is copied with its prior quantity and replaces the paging item with
        // the same id. Items with other ids stay as they are.
        viewModel.editItemInPagingFlow(
            product.copyOf(quantityBefore),
            hasMatch = { newItem, oldItem -> newItem.id == oldItem.id },
        )
    }

    override fun onProductSearchedClicked(product: SupplyProductUI) {
        showProductDetailsDialog(product)
    }

    /**
     * Opening from a table tap uses the product's current quantity as the before-value and the
     * EditSupplyProductByTap mode.
     */
    override fun showProductDetailsDialog(product: SupplyProductUI) {
        showProductDetailsDialogWithListeners(
            operationProduct = SupplyOperationProduct(product),
            quantityBefore = product.quantity,
            type = ProductDetailsState.EditSupplyProductByTap(),
            appPermissionsType = AppPermissionsDelegate.Type.SUPPLY,
            searchType = "",
        )
    }

    /**
     * Opening from a QuantityHolder takes the before-quantity and editing mode from the holder, as
     * the discounted-copy flow in showAddSameDiscountedProduct does.
     */
    override fun showProductDetails(quantityHolder: QuantityHolder<SupplyProductUI>, productSearchType: String) {
        showProductDetailsDialogWithListeners(
            operationProduct = SupplyOperationProduct(quantityHolder.product),
            quantityBefore = quantityHolder.quantityBefore,
            type = quantityHolder.editingType,
            appPermissionsType = AppPermissionsDelegate.Type.SUPPLY,
            searchType = productSearchType,
        )
    }
}
