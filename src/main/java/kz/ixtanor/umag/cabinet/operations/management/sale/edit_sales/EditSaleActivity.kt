/*
 * Drives the screen for creating a new sale or editing an existing one. The view model is built
 * from the launching intent, and its model is bound to the layout. Two tabbed lists are set up:
 * sale products, plus POS payments when the sale already exists. Dialog callbacks and button
 * clicks are routed into the view model, or straight into the model's lists and LiveData.
 * Observers on the model react by opening dialogs, refreshing adapters, toggling selection mode
 * and finishing the activity. Product lookups go through the view model or through
 * StockFindViewModel flows, whose errors become user messages.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil

import com.google.android.material.appbar.AppBarLayout

import java.io.Serializable
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import kz.pelnera.android.umag.animation.AnimRecipes
import kz.pelnera.android.umag.animation.SlideDirection
import kz.pelnera.android.umag.animation.SlideUpDownAnimatorWrapper
import kz.pelnera.android.umag.base.list.adapter.BaseSelectableItemsRVA
import kz.pelnera.android.umag.base.list.adapter.CustomFieldListAdapter
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.tools.Event
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData
import kz.pelnera.android.umag.base.tools.livedata.LongLiveData
import kz.pelnera.android.umag.base.ui.main.AbstractBarCodeScannerActivity
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.CloseWithoutSaveDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ItemSelector
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ModalDialogWithCheckableItems
import kz.pelnera.android.umag.base.view.dialog.ProductNotFoundDialog
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.isLessThanZero
import kz.pelnera.android.umag.extensions.viewAlphaAnimation
import kz.pelnera.android.umag.pojos.store.Currency
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.TabLayoutUtils
import kz.pelnera.android.umag.utils.ViewUtils
import kz.pelnera.android.umag.utils.clearButtonEditTextChangeListener
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.list.ItemWithDetails
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.pelnera.android.umag.utils.setupEditTextBehavior
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.CreateProductLauncher
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSelector
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.MultiTabPA
import kz.ixtanor.umag.cabinet.operations.base.common.search.StockFindViewModel
import kz.ixtanor.umag.cabinet.operations.base.modal.PriceTypeBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.modal.PriceTypeSelector
import kz.ixtanor.umag.cabinet.operations.base.pos.OnPosPaymentChangedCallback
import kz.ixtanor.umag.cabinet.operations.base.pos.PosPaymentsRVA
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityEditWholesaleBinding
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers.CustomerBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers.CustomerSelector
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.save_and_pay.SaverOptionsSelector
import kz.ixtanor.umag.cabinet.operations.management.sale.details.sales.DetailsSaleActivity
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.PosPaymentRemover
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductRemover
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.OnSalePaidCallback
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.sale_custom_fields.CreateSaleCustomFieldItemDialog
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct
import kz.ixtanor.umag.cabinet.operations.pojo.OptionsType
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditActivity
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem

import retrofit2.HttpException

/**
 * Implements each dialog's callback interface so that the dialogs, shown with this activity as
 * host or listener, can report results straight back here.
 */
class EditSaleActivity : AbstractBarCodeScannerActivity(),
    ProductOptionsDialog.OnProductChangeListener,
    CloseWithoutSaveDialog.OnCloseDialogCallback,
    OnSalePaidCallback,
    OnPosPaymentChangedCallback,
    ProductNotFoundDialog.OnCreateNewProductCallback,
    RestoreNomenclatureDialog.OnRestoreNomenclatureCallback,
    SaverOptionsSelector,
    ProductRemover,
    CreateSaleCustomFieldItemDialog.OnSaleCustomFieldItemCreatedCallback,
    PosPaymentRemover,
    CustomerSelector,
    ProductSelector,
    CreateProductLauncher,
    PriceTypeSelector,
    ItemSelector,
    PaySaleDialog.SelectAgentCallback {

    /**
     * The nullable backing fields are filled in onCreate; the non-null getters below use !!, so
     * touching viewBinding, viewModel or model before onCreate throws.
     */
    private var _viewModel: EditSaleViewModel? = null
    private var _model: EditSaleModel? = null
    private var _viewBinding: ActivityEditWholesaleBinding? = null
    private val viewBinding: ActivityEditWholesaleBinding get() = _viewBinding!!
    internal val viewModel: EditSaleViewModel get() = _viewModel!!
    private val model: EditSaleModel get() = _model!!
    /**
     * Used for searches started from the product search dialog; its results and not-found barcodes
     * arrive through the two flows collected at the end of setObservers.
     */
    private val stockFindViewModel: StockFindViewModel by viewModelByFactory()
    private var customFieldAdapter: CustomFieldListAdapter? = null

    /**
     * Order matters: index 0 is always the SaleProductRVA and index 1, present only for existing
     * sales, is the PosPaymentsRVA. MultiTabPA pairs this list with the tab titles, and several
     * methods cast adapters[0] and adapters[1] by position.
     */
    private val adapters = mutableListOf<BaseSelectableItemsRVA<*, *>>()
    private var searchBoxAnimatorWrapper: SlideUpDownAnimatorWrapper? = null
    private var bottomPanelAnimatorWrapper: SlideUpDownAnimatorWrapper? = null
    private val areAdditionalButtonsShown = BooleanLiveData()

    /**
     * Allows a new custom field item only when no existing field name matches the new one after
     * trimming every char up to and including space and lowercasing in the default locale. For
     * example, existing "Red" against new " red " gives a match, so the result is false. When
     * customFields has no value yet, the filter yields null and creation is allowed.
     */
    override fun onCanCreateCustomField(customFieldId: Long, customFieldItemName: String): Boolean {
        return model.customFields.value?.filter {
            it.customName.trim { ch -> ch <= ' ' }.lowercase(Locale.getDefault()) == customFieldItemName.trim { ch -> ch <= ' ' }
                .lowercase(Locale.getDefault())
        }.isNullOrEmpty()
    }

    override fun onRestoreNomenclature(barcode: Long) {
        viewModel.restoreProduct(barcode)
    }

    /**
     * Reports the creation by item name first, then stores the new item under its custom field id.
     */
    override fun onSaleCustomFieldItemCreated(
        customFieldId: Long,
        customFieldItem: CustomFieldItem
    ) {
        viewModel.customFieldCreatedClickEvent(customFieldItem.customName)
        viewModel.updateCustomFieldItems(customFieldId, customFieldItem)
    }

    /**
     * The order of setup steps matters. The view model and model must exist before setContentView
     * binds the model. initAdapters must run before initTabs, which hands the adapters list to
     * MultiTabPA. It must also run before setObservers, whose observers use customFieldAdapter.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewModel = provideViewModel()
        _model = viewModel.model
        setContentView()
        initAnimatorViewWrappers()
        initActionBar()
        initAdapters()
        initTabs()
        setObservers()
        setListeners()
        bringToTop()
    }

    /**
     * ActivityViewModelFactory receives the application and the intent, so the view model can read
     * the launch extras. ViewModelProvider keeps the same instance for this activity across
     * configuration changes.
     */
    private fun provideViewModel(): EditSaleViewModel {
        val extras = ActivityViewModelFactory(application, intent)
        return ViewModelProvider(this, extras)[EditSaleViewModel::class.java]
    }

    /**
     * Setting the lifecycle owner lets LiveData used in the layout's binding expressions update
     * the views automatically.
     */
    private fun setContentView() {
        _viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_wholesale)
        viewBinding.lifecycleOwner = this
        viewBinding.model = model
        viewBinding.commentLayout.setupEditTextBehavior(null)
        viewBinding.commentLayout.clearButtonEditTextChangeListener()
    }

    /**
     * Both wrappers are later read with !!, by the tab scroll callback and the tabPosition
     * observer, so this must run before initTabs and setObservers. The bottom panel is switched to
     * slide downward, opposite to the search box.
     */
    private fun initAnimatorViewWrappers() {
        searchBoxAnimatorWrapper = SlideUpDownAnimatorWrapper(viewBinding.searchBoxLayout)
        bottomPanelAnimatorWrapper = SlideUpDownAnimatorWrapper(viewBinding.bottomPanel)
        bottomPanelAnimatorWrapper!!.setDirection(SlideDirection.DOWNWARD)
    }

    /**
     * supportActionBar is non-null only because the toolbar was installed as the action bar on the
     * line above.
     */
    private fun initActionBar() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Builds the custom field adapter and the per-tab list adapters. The list adapters share the
     * model's selectionMode, so long-press selection is common to both tabs.
     */
    private fun initAdapters() {
        customFieldAdapter = CustomFieldListAdapter(model.isNewSale, model.isNewSale)
        viewBinding.customFieldRecyclerView.adapter = customFieldAdapter
        // Picking custom field values is allowed only while creating a sale. The dialog gets the
        // currently chosen item id for this field (null if none), the clicked field, and all
        // options stored under the field's customId. Both maps must already have values. The
        // choice comes back through selectedItem.
        customFieldAdapter!!.setItemClickListener { item ->
            if (model.isNewSale) {
                val currentItemCustomId = model.selectedCustomFields.value!![item.customId]
                val dialog = ModalDialogWithCheckableItems.newInstance(
                    currentItemCustomId?.customId,
                    item,
                    model.allCustomFieldItems.value!![item.customId],
                    this
                )

                dialog.show(supportFragmentManager, dialog.tag)
            }
        }
        // A null field is ignored inside showCreateCustomFieldItemDialog, and the result returns
        // via onSaleCustomFieldItemCreated.
        customFieldAdapter!!.setOnCreateClickListener { custom ->
            viewModel.customFieldIconCreateClickEvent()
            showCreateCustomFieldItemDialog(custom)
        }
        val saleProductAdapter =
            SaleProductRVA(this, this, viewModel.model.saleProducts, viewModel.model.selectionMode, true)
        // Tapping an existing product opens its options with newProduct false, so onProductChanged
        // updates that row in place instead of adding a new one.
        saleProductAdapter.setOnClickListener { _, wholesaleProduct ->
            showProductOptions(wholesaleProduct, false)
        }
        adapters.add(saleProductAdapter)

        // The payments tab exists only for an existing sale, which is why code reading adapters[1]
        // first checks the list size.
        if (!model.isNewSale) {
            val posPaymentsAdapter = PosPaymentsRVA(
                this, this, viewModel.model.posPayments, viewModel.model.selectionMode, true
            )

            posPaymentsAdapter.apply {
                setOnClickListener { itemPos, posPayment ->
                    if (!viewModel.model.isSaleWithBonuses.value!!)
                        showEditPosPayment(itemPos, posPayment)
                }
            }
            adapters.add(posPaymentsAdapter)
        }
    }

    private fun showProductOptions(wholesaleProduct: DiscountedSaleProduct, newProduct: Boolean) {
        val productOptionsDialog = ProductOptionsDialog.newInstance(wholesaleProduct, newProduct)
        showDialog(productOptionsDialog, productOptionsDialog.tag)
    }

    private fun showEditPosPayment(itemPos: Int, posPayment: PosPayment) {
        posPaymentDialog(posPayment, itemPos)
    }

    /**
     * The tab titles come from a string array and must match the number and order of entries in
     * adapters. The callback receives a scroll delta from the lists and slides the search box and
     * bottom panel.
     */
    private fun initTabs() {
        val titles = resources.getStringArray(R.array.sale_titles)
        val mtpa = MultiTabPA(titles, adapters) { scrollState ->
            if (!searchBoxAnimatorWrapper!!.isViewInitialized
                and !bottomPanelAnimatorWrapper!!.isViewInitialized
            ) {
                // Skips sliding only when neither wrapper has its view initialized; if one is
                // ready, the checks below still run.
                return@MultiTabPA
            }

            // A positive scroll delta hides the search box upward and the bottom panel downward; a
            // negative one shows both again. Each slide is skipped when the wrapper's scrollState
            // is already STATE_SCROLLED_UP or STATE_SCROLLED_DOWN respectively.
            if (searchBoxAnimatorWrapper!!.scrollState != SlideUpDownAnimatorWrapper.STATE_SCROLLED_UP && scrollState > 0) {
                searchBoxAnimatorWrapper!!.slideUp()
                bottomPanelAnimatorWrapper!!.slideDown()
            } else if (searchBoxAnimatorWrapper!!.scrollState != SlideUpDownAnimatorWrapper.STATE_SCROLLED_DOWN && scrollState < 0) {
                searchBoxAnimatorWrapper!!.slideDown()
                bottomPanelAnimatorWrapper!!.slideUp()
            }
        }
        viewBinding.viewPager.adapter = mtpa
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        // Links the tab strip to the pager so that tabs and pages follow each other, then narrows
        // tab margins to 16dp converted to pixels.
        TabLayoutUtils.reduceMarginsInTabs(viewBinding.tabLayout, ViewUtils.dpToPx(this, 16))
    }

    /**
     * Registers the model observers and the flow collectors. LiveData delivers to these observers
     * only while the activity is at least started.
     */
    private fun setObservers() {
        model.selectionMode.observe(this, BooleanLiveData.BoolObserver { aBoolean ->
            handleSelectionMode(aBoolean)
        })

        // A new product found by a lookup is first shown in the options dialog with newProduct
        // true; it is added to the sale only when that dialog calls onProductChanged.
        model.newItem.observe(this, Observer { wholesaleProduct ->
            showProductOptions(wholesaleProduct, true)
        })

        // After a save, the view model signals closing: with no createdSaleId the activity returns
        // DOCUMENT_CHANGED, otherwise it returns the new id to the caller through openDetails.
        model.shouldClose.observe(this, BooleanLiveData.BoolObserver { shouldClose ->
            if (shouldClose) {
                if (model.createdSaleId == null) close() else openDetails()
            }
        })

        // Cashback settings are applied only when the store has a cashback rate. If the store
        // limits cashback to tenge stores and the sale currency is not tenge, the rate is forced
        // to 0. The customer observer treats a 0 rate as cashback off and hides the balances.
        model.storeConfigs.observe(this, Observer { storeConfigs ->
            model.stackProducts.value = storeConfigs.isSumSameProducts

            if (storeConfigs.cashbackRate != null) {
                model.cashRate.value = storeConfigs.cashbackRate
                model.limitToKZTStores = storeConfigs.isLimitToKZTStores
                if (model.limitToKZTStores) {
                    if (model.currency != Currency.TENGE) {
                        model.cashRate.value = 0F
                    }
                }
                model.cashBackAmountLimit = storeConfigs.cashWithdrawalAmountLimit
            }
        })

        // Clears the search state, then resets selectedProduct to null, so this observer fires
        // again and does nothing on the second pass. Only then does it look the product up by its
        // barcode as text.
        model.selectedProduct.observe(this, Observer { productDto ->
            if (productDto != null) {
                model.searchQuery.value = null
                model.selectedProduct.value = null
                model.suggestionProducts.value = mutableListOf()

                viewModel.searchProductByCode(productDto.barcode.toString())
            }
        })

        // Each price type change reprices every product already in the sale, using the store info
        // from the loaded sale details, and replaces the list contents with the result.
        model.priceType.observe(this, Observer { priceType ->
            model.saleProducts.update(
                viewModel.reCalculateWithPriceType(
                    priceType,
                    model.saleProducts,
                    model.saleDetails.productStoreInfos
                )
            )
        })

        // Balances are shown only for a customer with an id while the cash rate is set and
        // non-zero. For example, a rate forced to 0 for a non-tenge sale hides both panels and
        // clears cashbackAmount even when a customer is chosen.
        model.customerAutoCompleteModel.selection.observe(this, Observer { customer ->
            if (customer != null && customer.id != null && model.cashRate.value != null && model.cashRate.value != 0.0F) {
                showAgentBalances(customer)
            } else {
                viewBinding.agentBalance.visibility = View.GONE
                viewBinding.cashbackLayout.visibility = View.GONE
                model.cashbackAmount.value = null
            }
        })

        // Any tab switch leaves selection mode and brings both the search box and the bottom panel
        // back into view. Tab 0, the products tab, shows the camera scanner button; any other tab
        // shows the add-payment button instead.
        model.tabPosition.observe(this, IntLiveData.IntObserver { _ ->
            model.selectionMode.value = false
            searchBoxAnimatorWrapper!!.slideDown()
            bottomPanelAnimatorWrapper!!.slideUp()
            if (model.tabPosition.value == 0) {
                viewBinding.openCameraScanner.show()
                viewBinding.paymentCreate.hide()
            } else {
                viewBinding.openCameraScanner.hide()
                viewBinding.paymentCreate.show()
            }
        })

        // The barcode payload must be non-null because of !!; empty barcodes are then ignored
        // inside showProductNotFoundDialog.
        model.shouldShowNotFoundDialog.observe(this, object : Event.EventObserver<String> {

            override fun onEventUnhandledContent(data: String?) {
                showProductNotFoundDialog(data!!)
            }
        })

        // Any error message drops the pending toAdd list. loadingState must be non-null here or !!
        // throws.
        model.loadingState!!.errorMessage.observe(this, Observer {
            model.toAdd.clear()
        })

        // A barcode of -1 is filtered out in showRestoreDialog, so that value opens no dialog.
        model.barcodeToShowRestoreDialog.observe(this, LongLiveData.LongObserver { barcode ->
            showRestoreDialog(barcode)
        })

        model.customFields.observe(this, Observer {
            customFieldAdapter!!.submitList(it)
        })

        // The selection map is pushed into the adapter, and a full notifyDataSetChanged redraws
        // every field, because only the selected values changed, not the field list.
        model.selectedCustomFields.observe(this, Observer {
            customFieldAdapter!!.details(it!!)
            customFieldAdapter!!.notifyDataSetChanged()
        })

        // flowWithLifecycle collects only while the activity is at least started. A non-empty
        // barcode goes to the view model's not-found handling. The flow value is then reset to
        // empty, which the isNotEmpty check skips.
        lifecycleScope.launch {
            stockFindViewModel.productStockNotFoundFlow.flowWithLifecycle(lifecycle)
                .collect { productNotFound ->
                    if (productNotFound.isNotEmpty()) {
                        viewModel.productNotFoundDialog(productNotFound)
                        stockFindViewModel.productStockNotFoundFlow.value = ""
                    }
                }
        }

        // Handles results of stockFindViewModel.searchByBarcode. Loading toggles the shared
        // loading flag, and Success hands a non-null ProductDto to submitProduct. Error is mapped
        // to one optional user message.
        lifecycleScope.launch {
            stockFindViewModel.productStockFindFlow.flowWithLifecycle(lifecycle)
                .collect { response ->
                    run {
                        val resourceManager = ResourceManager.AppResourceManager(this@EditSaleActivity)
                        val connectivityManager =
                            this@EditSaleActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        when (response) {
                            is kz.pelnera.android.umag.base.repository.response.Response.Loading -> {
                                viewModel.model.loadingState?.isLoading?.value = response.isLoading
                            }
                            is kz.pelnera.android.umag.base.repository.response.Response.Success -> {
                                val productDto = response.data as ProductDto?

                                productDto?.let {
                                    viewModel.submitProduct(it)
                                }
                            }
                            is kz.pelnera.android.umag.base.repository.response.Response.Error -> {
                                val errorMessageParser = TypeParser.ErrorMessageParser()
                                val apiErrorMessageParser = TypeParser.ApiErrorParser()

                                // The when picks the first matching case, so order decides the
                                // text. A cancellation yields null and is never shown. A network
                                // error shows the no-connection string only when NetworkUtils
                                // recognises a missing connection; otherwise it shows the
                                // exception's dispatched message. A response that is both a bad
                                // request and an HTTP exception takes the bad-request branch.
                                val message = when {
                                    response.exception is CancellationException -> null
                                    response.isSessionExpired -> doNothing()
                                    response.isNetworkError -> when {

                                        NetworkUtils.isNoConnectionException(
                                            response.exception,
                                            connectivityManager
                                        ) -> resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                                        else -> resourceManager.dispatchMessage(response.exception)
                                    }
                                    // An ApiException produces a message only when its response
                                    // exists, is unsuccessful, and neither the response's
                                    // errorMessage nor the exception's message is set. Every other
                                    // case yields null.
                                    response.isApiException -> {
                                        val apiException = response.exception as ApiException
                                        val apiResponse = apiException.response

                                        if (apiResponse != null && !apiResponse.isSuccessful) {
                                            if (apiResponse.errorMessage == null && apiException.message == null) {
                                                resourceManager.dispatchMessage(apiException)
                                            } else {
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                    }
                                    response.isServerUpdateInProgress ||
                                            response.isServiceUnavailable -> resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server)
                                    // Parses the HTTP error body. When the parser returns null the
                                    // message is null; otherwise messageOrDefault falls back to
                                    // the dispatched exception text.
                                    response.isBadRequest -> {
                                        val errorMessage = errorMessageParser.parse(
                                            (response.exception as HttpException).response()
                                                ?.errorBody()?.string()
                                        )
                                        val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                        errorMessage?.messageOrDefault(defaultMessage)
                                    }
                                    // Unlike the bad-request branch, this one parses the
                                    // HttpException's status message rather than the error body.
                                    response.isUnprocessableEntity -> {
                                        val errorMessage = errorMessageParser.parse(
                                            (response.exception as HttpException).message()
                                        )
                                        val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                        errorMessage?.messageOrDefault(defaultMessage)
                                    }
                                    // Uses the parsed API error field when present, otherwise the
                                    // dispatched exception text.
                                    response.isHttpException -> {
                                        apiErrorMessageParser.parse(
                                            (response.exception as HttpException).message()
                                        )?.error ?: resourceManager.dispatchMessage(response.exception)
                                    }
                                    else -> {
                                        resourceManager.dispatchMessage(response.exception)
                                    }
                                }
                                // Only a String result is sent. The null branches, and any
                                // non-String value from doNothing, produce no message.
                                if (message is String) model.sendMessage(message)

                            }
                        }
                    }
                }
        }
    }

    /**
     * Scans every account for the agent's main and cashback accounts; if several match a type, the
     * last one seen wins. The phone warning is shown whenever the agent has no phone, independent
     * of whether any account was found.
     */
    private fun showAgentBalances(agent: Agent) {
        var mainAgentBalance: Account? = null
        var cashBackBalance: Account? = null
        model.accounts?.let { accounts ->
            if (accounts.isNotEmpty()) {
                for (acc in accounts.values) {
                    if ((acc.agentId == agent.id && acc.type == AccountType.AGENT_MAIN)) {
                        mainAgentBalance = acc
                    }

                    if ((acc.agentId == agent.id && acc.type == AccountType.AGENT_CASHBACK)) {
                        cashBackBalance = acc
                    }
                }
            }
        }
        if (agent.phone == null) {
            viewBinding.warningMessage.visibility = View.VISIBLE
        } else {
            viewBinding.warningMessage.visibility = View.GONE
        }
        showAgentMainBalance(mainAgentBalance)
        showCashBackBalance(cashBackBalance)
    }

    /**
     * Acts only when a main account was found; otherwise the agent balance views keep their
     * current state. toBigInteger drops the fraction, so a cash value of -12.75 is shown as -12,
     * in red because it is below zero. Zero and positive values are shown in green.
     */
    private fun showAgentMainBalance(mainAgentBalance: Account?) {
        mainAgentBalance?.let { mainBalance ->
            viewBinding.agentBalanceAmountTv.text = getString(
                R.string.agent_balance_amount_text,
                mainBalance.cash.toBigInteger().toString(),
                model.currency.shortName
            )
            if (mainBalance.cash < BigDecimal.ZERO) {
                viewBinding.agentBalanceAmountTv.setTextColor(
                    resources.getColor(
                        R.color.red500
                    )
                )
            } else {
                viewBinding.agentBalanceAmountTv.setTextColor(
                    resources.getColor(
                        R.color.text_green_primary
                    )
                )
            }
            viewBinding.agentBalance.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the cashback balance in the model, where the sale logic can read it, and shows it
     * whole-number truncated. No account clears the amount and hides the panel.
     */
    private fun showCashBackBalance(cashBackBalance: Account?) {
        if (cashBackBalance != null) {
            viewModel.model.cashbackAmount.value = cashBackBalance.cash
            viewBinding.cashback.text = getString(
                R.string.edit_sale_bonuses_amount,
                cashBackBalance.cash.toBigInteger().toString()
            )
            viewBinding.cashbackLayout.visibility = View.VISIBLE
        } else {
            viewModel.model.cashbackAmount.value = null
            viewBinding.cashbackLayout.visibility = View.GONE
        }

    }


    private fun showRestoreDialog(barcode: Long) {
        if (barcode != -1L) {
            val dialog = RestoreNomenclatureDialog.newInstance(barcode)
            dialog.show(supportFragmentManager, dialog.tag)
        }
    }

    /**
     * The menu is invalidated first, even for null, so the delete item's visibility follows the
     * new mode. Entering selection mode collapses the parameter and agent panels. Leaving it
     * expands both, but only when the parameter panel is not already visible.
     */
    private fun handleSelectionMode(aBoolean: Boolean?) {
        invalidateOptionsMenu()

        if (aBoolean == null) return

        if (aBoolean) {
            AnimRecipes.collapseWithAnimation(viewBinding.paramsLayout)
            AnimRecipes.collapseWithAnimation(viewBinding.agentLayout)
        } else {
            if (viewBinding.paramsLayout.visibility != View.VISIBLE) {
                AnimRecipes.expandWithAnimation(viewBinding.paramsLayout)
                AnimRecipes.expandWithAnimation(viewBinding.agentLayout)
            }
        }

        // Clearing the scroll flags pins the toolbar during selection. Outside selection the
        // toolbar scrolls away with content and snaps fully open or closed.
        val params = viewBinding.toolbar.layoutParams as AppBarLayout.LayoutParams

        if (aBoolean) {
            params.scrollFlags = 0
        } else {
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }
    }

    /**
     * Detaches view model callbacks before finishing, then reports DOCUMENT_CHANGED to the caller.
     */
    private fun close() {
        viewModel.removeCallbacks()
        setResult(Keys.ResultCodes.DOCUMENT_CHANGED)
        finish()
    }

    /**
     * The Intent is never started here; it only carries the created sale's id under "wholesaleId"
     * as the DOCUMENT_CREATED result. Inside apply, setResult and finish resolve to the activity.
     */
    private fun openDetails() {
        viewModel.removeCallbacks()
        Intent(this, DetailsSaleActivity::class.java).apply {
            putExtra("wholesaleId", model.createdSaleId)
            setResult(Keys.ResultCodes.DOCUMENT_CREATED, this)
            finish()
        }
    }

    /**
     * Wires view clicks to the view model and to dialogs. Click handlers that also call a view
     * model event method record that event before doing the action.
     */
    private fun setListeners() {
        viewBinding.root.setOnFocusChangeListener { _, _ ->
            areAdditionalButtonsShown.setOpposite()
        }

        viewBinding.tvDatePicker.setOnClickListener {
            openDateTimePickers()
        }

        // The click event is recorded first; saving itself goes through saveSaleProduct's checks.
        viewBinding.saveButton.setOnClickListener {
            viewModel.saveClickEvent()
            saveSaleProduct()
        }

        model.selectionMode.observe(this, BooleanLiveData.BoolObserver { _ ->
            invalidateOptionsMenu()
        })

        viewBinding.openCameraScanner.setOnClickListener {
            viewModel.cameraClickEvent()
            launchCameraScanner()
        }

        viewBinding.paymentCreate.setOnClickListener {
            posPaymentDialog(null, null)
        }

        viewBinding.createOrEditAgent.setOnClickListener {
            createOrEditAgent()
        }

        // The dialog opens with the current customer preselected and answers through
        // selectedCustomer.
        viewBinding.layoutCustomer.decorContentParent.setOnClickListener {
            viewModel.customerClickEvent()
            CustomerBottomModalDialog.newInstance(
                this, model.customerAutoCompleteModel.selection.value
            ).apply {
                show(supportFragmentManager, tag)
            }
        }

        // The arrow and the comment title both toggle the same parameters box.
        viewBinding.ivArrowDown.setOnClickListener {
            viewBinding.paramsBox.viewAlphaAnimation()
        }

        viewBinding.tvTitleComment.setOnClickListener {
            viewBinding.paramsBox.viewAlphaAnimation()
        }

        viewBinding.searchBox.parentDecorField.setOnClickListener {
            val dialog = ProductSearchBottomModalDialog.newInstance()
            showDialog(dialog, dialog.tag)
        }

        // The dialog starts at the current price type, which must already be set, and answers
        // through selectedPriceType.
        viewBinding.layoutPriceType.decorContentParent.setOnClickListener {
            val priceTypeDialog =
                PriceTypeBottomModalDialog.newInstance(model.priceType.value!!, this)
            priceTypeDialog.show(supportFragmentManager, priceTypeDialog.tag)
        }

        viewBinding.ivCreateProduct.setOnClickListener {
            startCreateProduct()
        }
    }

    /**
     * The date and time pickers are chained: the time picker opens only after a date is confirmed,
     * so cancelling the date keeps the old date and time.
     */
    private fun openDateTimePickers() {
        openDatePicker(DatePickerDialogBuilder.OnDate { year, month, day ->
            viewModel.setNewEditDate(year, month, day)
            openTimePicker()
        })
    }

    private fun openTimePicker() {
        TimePickerDialogBuilder(this)
            .setListener { hourOfDay, minute ->
                viewModel.setNewEditTime(hourOfDay, minute)
            }.setInitialTime(viewModel.model.time.value).create().show()
    }

    /**
     * Dates after today cannot be picked, and both pickers start from the model's current time
     * value.
     */
    private fun openDatePicker(onDateListener: DatePickerDialogBuilder.OnDate?) {
        DatePickerDialogBuilder(this)
            .setListener(onDateListener)
            .setNotFurtherThanToday(true)
            .setInitialDate(viewModel.model.time.value)
            .create().show()
    }

    /**
     * Raises the bottom panel above sibling views in z-order. Its parent is then redrawn and
     * re-laid out so the new stacking order is applied.
     */
    private fun bringToTop() {
        viewBinding.bottomPanel.bringToFront()
        (viewBinding.bottomPanel.parent as View).invalidate()
        viewBinding.bottomPanel.parent.requestLayout()
    }

    /**
     * Results without data are ignored completely. Each branch below acts only when its request
     * code matches and the result code is 222.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data ?: return

        // A newly created product is looked up by the barcode the product screen returned.
        if (requestCode == Keys.RequestCodes.CREATE_AND_RETURN && resultCode == 222) dispatchCreatedProduct(
            data
        )

        if (requestCode == Keys.RequestCodes.AGENT_CREATE_AND_RETURN && resultCode == 222) {

            // An edited customer comes back as a serialized Agent and replaces the old one. A
            // created customer only triggers addCreatedAgent; the "_customer" extra itself is not
            // read here.
            if (data.hasExtra("customerEdit")) {
                viewModel.replaceWithEditedAgent(data.getSerializableExtra("customerEdit") as Agent)
            } else if (data.hasExtra("_customer")) {
                viewModel.addCreatedAgent()
            }
        }
    }


    /**
     * The create dialog opens with an empty initial name for the given field and reports back via
     * onSaleCustomFieldItemCreated, which runs only after onCanCreateCustomField allows the name.
     */
    private fun showCreateCustomFieldItemDialog(customField: FieldCustom?) {
        customField ?: return
        CreateSaleCustomFieldItemDialog.newInstance(
            customField.customName,
            "",
            customField.customId
        ).apply {
            showDialog(this, this.tag)
        }
    }

    private fun showProductNotFoundDialog(barcodeText: String?) {
        barcodeText ?: return
        if (barcodeText.isEmpty()) {
            return
        }

        ProductNotFoundDialog.newInstance(
            barcodeText
        ).apply {
            showDialog(this, this.tag)
        }
    }

    private fun dispatchCreatedProduct(data: Intent) {
        viewModel.searchProductByCode(data.getStringExtra("createdProductBarcode"))
    }

    /**
     * Prefills the product form with the barcode when there is one. The created product returns
     * through onActivityResult with CREATE_AND_RETURN.
     */
    private fun startCreateProduct(barcode: String?) {
        Intent(this, EditProductActivity::class.java).apply {
            barcode?.let { putExtra("productBarcode", it) }
            startActivityForResult(this, Keys.RequestCodes.CREATE_AND_RETURN)
        }
    }

    /**
     * Stops when the view model rejects the sale. It then refuses to save when payments exceed the
     * sale total. For example, a total of 1000 with payments of 1200 leaves -200 and shows an
     * error; payments of exactly 1000 leave 0 and the sale is saved.
     */
    private fun saveSaleProduct() {
        if (!viewModel.canSaveWholesale()) {
            return
        }

        val leftToPay =
            model.amount.amount.subtract(viewModel.paymentAmount)
        if (leftToPay.isLessThanZero()) {
            val error = getString(R.string.sale_less_than_payment_error)
            model.sendMessage(error)
        } else saveSale()

    }

    /**
     * New sales are created; existing sales go through the edit path that also applies payment
     * changes.
     */
    private fun saveSale() {
        if (model.isNewSale) viewModel.createSale()
        else viewModel.editSaleWithModifyPayment()
    }

    /**
     * Hardware scanner input is tagged "skan" for the event log and resolved through
     * findProductByBarcode, unlike the camera path below, which uses searchProductByCode.
     */
    override fun codeFullyRead(productCode: String) {
        viewModel.addProductEvent("skan", productCode ?: "")
        viewModel.findProductByBarcode(productCode)
    }

    /**
     * A null camera result, for example a cancelled scan, does nothing.
     */
    override fun onScannedByCameraResult(barcode: String?) {
        barcode?.let {
            viewModel.addProductEvent("camera", it)
            viewModel.searchProductByCode(it)
        }
    }

    /**
     * New products are added through the view model; edited ones are redrawn in the product
     * adapter, which always sits at index 0.
     */
    override fun onProductChanged(wholesaleProduct: DiscountedSaleProduct?, newProduct: Boolean) {
        if (newProduct) {
            viewModel.addProduct(wholesaleProduct)
        } else {
            val saleProductAdapter = adapters[0] as SaleProductRVA
            saleProductAdapter.updateItemAtPosition(wholesaleProduct)
        }
    }

    override fun onDialogClosed() {
        hideKeyboard(viewBinding.root)
    }

    /**
     * The delete action is visible only in selection mode; selectionMode must hold a value.
     * handleSelectionMode invalidates the menu so that this runs again on every mode change.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_wholesale, menu)
        val deleteButton = menu.findItem(R.id.delete_selected_products)
        val isSelectionMode = model.selectionMode.value!!
        deleteButton.isVisible = isSelectionMode

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Both branches still fall through to the superclass. Home goes to onBackPressed, which asks
     * for confirmation instead of closing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.delete_selected_products) {
            deleteSelectedProducts()
        } else if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Deletes whatever is selected on each tab. The selections are copied into new lists before
     * being passed to the view model.
     */
    private fun deleteSelectedProducts() {

        // delete products first
        val saleProductRVA = adapters[0] as SaleProductRVA
        val selectedSaleProducts = ArrayList(saleProductRVA.selectedItems.values)

        if (selectedSaleProducts.isNotEmpty()) {
            viewModel.deleteSelectedSaleProducts(selectedSaleProducts)
            // Removing items shifts positions, so row numbers are refreshed from the first row.
            updateProductNumerationRange(0)
        }

        if (adapters.size > 1) {
            // then pos payments from the second tab
            val posPaymentsRVA = adapters[1] as PosPaymentsRVA
            val selectedPosPayments = ArrayList(posPaymentsRVA.selectedItems.values)

            if (selectedPosPayments.isNotEmpty()) {
                viewModel.deleteSelectedPosPayments(selectedPosPayments)
            }
        }
    }

    /**
     * With a customer selected, that customer is sent for editing; otherwise a create event is
     * recorded and an empty form opens. Either way the result comes back in onActivityResult under
     * AGENT_CREATE_AND_RETURN.
     */
    private fun createOrEditAgent() {
        Intent(
            this,
            CustomerEditActivity::class.java
        ).apply {
            if (model.customerAutoCompleteModel.selection.value != null) putExtra(
                "customerEdit",
                model.customerAutoCompleteModel.selection.value as Serializable
            ) else viewModel.supplierCreateClickEvent()
            startActivityForResult(this, Keys.RequestCodes.AGENT_CREATE_AND_RETURN)
        }
    }

    /**
     * Back never closes directly; it opens the confirmation dialog, whose onCloseListener performs
     * the close.
     */
    override fun onBackPressed() {
        val dialog = CloseWithoutSaveDialog.newInstance()
        dialog.show(supportFragmentManager, dialog.tag)
    }

    override fun onCloseListener() {
        close()
    }

    /**
     * After a payment, the sale details are reloaded by id, so model.sale must already hold a
     * sale.
     */
    override fun onSalePaid() {
        val id = model.sale.value!!.id
        viewModel.loadWholesaleDetails(id)
    }

    /**
     * A position of NOT_IN_LIST means a newly created payment, which is only appended to the list.
     */
    override fun posPaymentChanged(posPayment: PosPayment, position: Int) {
        if (position != ItemWithDetails.NOT_IN_LIST) {
            // add changed payment in toEdit
            val index = viewModel.containsPosPayment(model.toEdit, posPayment.id)

            // For an edited payment, a cleaned copy goes into toEdit, appended the first time and
            // replaced on later edits. This is skipped only when the id equals NEW_ITEM; a null id
            // is still recorded.
            if (index == ItemWithDetails.NOT_IN_LIST && (posPayment.id == null || posPayment.id != ItemWithDetails.NEW_ITEM)) {
                model.toEdit.add(viewModel.cleanData(posPayment))
            } else if (posPayment.id == null || posPayment.id != ItemWithDetails.NEW_ITEM) {
                model.toEdit[index] = viewModel.cleanData(posPayment)
            }
            model.posPayments[position] = posPayment
        } else {
            model.posPayments.add(posPayment)
        }
    }

    /**
     * Records a "create" event for the not-found barcode and opens the product form prefilled with
     * it.
     */
    override fun onCreateNewProduct(barcode: String) {
        viewModel.addProductEvent("create", barcode)
        startCreateProduct(barcode)
    }

    /**
     * Sets the selected customer first, which triggers the balance observer, then passes the
     * dialog's loaded list to setupAgents with false.
     */
    override fun selectedCustomer(agent: Agent?, response: AgentListResponse?) {
        model.customerAutoCompleteModel.setSelection(agent)
        viewModel.setupAgents(response, false)
    }

    override fun onAgentSelected(agent: Agent?) {
        model.customerAutoCompleteModel.setSelection(agent)
    }

    /**
     * Writes the chosen item into the selection map under its parent field id. The same map is
     * then assigned back to the LiveData, so its observer pushes the change to the adapter.
     */
    override fun selectedItem(parentItemId: Long?, item: FieldCustom, items: List<FieldCustom>) {
        if (item != null) {
            val currentItemCustomId = model.selectedCustomFields.value!!

            currentItemCustomId[parentItemId] = item
            model.selectedCustomFields.value = currentItemCustomId
        }
    }

    /**
     * Save-and-pay opens a new payment dialog. Any other option saves right away, choosing create
     * or edit as saveSale does, without the overpayment check of saveSaleProduct.
     */
    override fun selectedOption(type: OptionsType) {
        if (type == OptionsType.SAVE_AND_PAY) {
            posPaymentDialog(null, null)
        } else {
            if (model.isNewSale) {
                viewModel.createSale()
            } else {
                viewModel.editSaleWithModifyPayment()
            }
        }
    }

    /**
     * Null payment and position open the dialog for a new payment. It also gets the amount left to
     * pay, the selected customer's id, and the sale id, which is null for a sale not yet saved.
     */
    private fun posPaymentDialog(posPayment: PosPayment?, position: Int?) {
        val agentId = model.customerAutoCompleteModel.selection.value?.id
        val dialog = PaySaleDialog.newInstance(
            viewModel.leftToPay,
            agentId,
            posPayment,
            position,
            model.saleDetails.sale?.id
        )

        showDialog(dialog, dialog.tag)
    }

    /**
     * Records a "nomen" event with the barcode, or an empty string when there is no product. The
     * lookup goes through stockFindViewModel, and its result arrives in the productStockFindFlow
     * collector.
     */
    override fun selectedProduct(productDto: ProductCommonDto?) {
        val eventDetails = productDto?.barcode?.toString() ?: ""
        viewModel.addProductEvent("nomen", eventDetails)
        productDto?.let { stockFindViewModel.searchByBarcode(it.barcode.toString()) }
    }

    override fun productNotFound(barcode: String) {
        viewModel.productNotFoundDialog(barcode)
    }

    /**
     * Opens an empty product form; the created product returns through onActivityResult with
     * CREATE_AND_RETURN.
     */
    override fun startCreateProduct() {
        Intent(this, EditProductActivity::class.java).apply {
            startActivityForResult(this, Keys.RequestCodes.CREATE_AND_RETURN)
        }
    }

    /**
     * Setting the price type triggers its observer, which reprices all products in the sale.
     */
    override fun selectedPriceType(priceType: PriceType) {
        model.priceType.value = priceType
    }

    /**
     * The position is taken before removal, because indexOf returns -1 once the product is gone.
     * The total and numbering are updated only when something was actually removed.
     */
    override fun removeProduct(product: DiscountedSaleProduct) {
        val position = getProductPosition(product)
        val isRemoved = viewModel.model.saleProducts.remove(product)
        if (isRemoved) {
            model.calculateTotalPrice()
            updateProductNumerationRange(position)
        }
    }

    /**
     * The "update_numeration" payload lets the adapter redraw only row numbers; the count passed
     * is the current size of the whole product list.
     */
    private fun updateProductNumerationRange(position: Int) {
        adapters[0].notifyItemRangeChanged(
            position, viewModel.model.saleProducts.size, "update_numeration"
        )
    }

    private fun getProductPosition(product: DiscountedSaleProduct): Int {
        return viewModel.model.saleProducts.indexOf(product)
    }

    /**
     * Delegates a single payment removal from the payment dialog to the view model.
     */
    override fun removePosPayment(posPayment: PosPayment?) {
        viewModel.deleteSelectedPosPayment(posPayment)
    }

}
