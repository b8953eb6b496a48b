/*
 * Abstract base activity for operation document screens. It wires up the toolbar, the tab layout
 * and the search and filter listeners, then starts four collectors on the view model's flows:
 * document response, products response, total product count and total sum. A successful document
 * goes to setupCommonDocumentData. Document errors are turned into a message, reported to a
 * FetchCallback and shown in a try-again dialog that runs requestWholeData. Product responses use
 * the same error mapping but only notify their own FetchCallback. Subclasses supply the views and
 * data binding and may replace the tab listeners and fetch callbacks; dialogs opened from here are
 * gated by dialogPermission.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.TabView
import java.math.BigDecimal
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractSearchBottomModalDialog
import kz.pelnera.android.umag.base.view.customs.FoldableContentView
import kz.pelnera.android.umag.base.view.customs.buttons.ScrollUpButton
import kz.pelnera.android.umag.base.view.dialog.EditCommentModalDialog
import kz.pelnera.android.umag.base.view.tabLayout.LayoutSetup.Mode
import kz.pelnera.android.umag.base.view.tabLayout.LayoutSetup.Mode.SingleTabLayout
import kz.pelnera.android.umag.base.view.tabLayout.LayoutSetup.SetupTabLayout
import kz.pelnera.android.umag.base.view.tabLayout.LayoutSetup.TabInfo
import kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.showTryAgainDialog
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.app_bar_listener.AppBarVerticalScrollListener
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionDialogDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionDialogDelegateImpl
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R as Rs
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog.AddProductCallBack
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog.CancelProductCallBack
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog.DeleteProductCallBack
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog.EditProductCallBack
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.OperationStatusActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.FetchCallback
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalInfoBottomModal
import kz.ixtanor.umag.cabinet.operations.databinding.InventoryCommentLayoutBinding
import kz.ixtanor.umag.cabinet.operations.management.inventory.base.ui_delegates.inventory_comment.OperationCommentDelegate
import kz.ixtanor.umag.cabinet.operations.management.inventory.base.ui_delegates.inventory_comment.OperationCommentDelegateImpl
import kz.ixtanor.umag.cabinet.operations.management.inventory.base.ui_delegates.search_layout.SearchWithFilter
import kz.ixtanor.umag.cabinet.operations.pojo.common.OperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import retrofit2.HttpException

/**
 * Comment-section handling and search/filter listeners come from Kotlin `by` delegation, so one
 * OperationCommentDelegateImpl and one SearchWithFilter.Base are created with each activity
 * instance. DocResponse must provide a DocumentState status.
 */
abstract class CommonOperationActivity<DocUI, DocResponse : ProvideStatus<DocumentState>, DecRequest,
        Product : DelegateAdapterItem, ProductResponse, VM : CommonOperationViewModel<DocUI, DocResponse,
        DecRequest, Product, ProductResponse>, VB : ViewBinding> : OperationStatusActivity<Product, VM, VB>(),
    OperationCommentDelegate by OperationCommentDelegateImpl(),
    EditCommentModalDialog.EditCommentChangeListener,
    SearchWithFilter by SearchWithFilter.Base(),
    AbstractSearchBottomModalDialog.TableSearchCancelListener,
    ProductDetailsBottomModalDialog.CancelProductCallBack {
    /**
     * Read only when dialogPermission is first accessed. That happens in a click handler or dialog
     * call, not during onCreate.
     */
    abstract fun permissionDelegate(): AppPermissionsDelegate

    /**
     * Called once when setupTabLayout is built and again on every total-count update, when tab 0
     * is relabelled.
     */
    abstract fun tabLayout(): TabLayout
    /**
     * Called on each successful document response, after the options menu is invalidated and
     * before the document callback's onFetched.
     */
    abstract fun setupCommonDocumentData(doc: DocUI)
    /**
     * Receives every totalSumFlow emission. The protected overload taking a
     * LayoutTotalSumWithInfoBinding can fill a standard total-sum layout.
     */
    abstract fun setupTotalSumViews(totalSum: ProductTotalSumUI)
    /**
     * Invoked only after the search-field click passes checkEditPermission.
     */
    abstract fun showInTableProductSearchDialog()

    /**
     * Built on first access, which is the setupTabLayout() call in onCreate. tabLayout() and
     * defaultListOfTabTitles are read at that point.
     */
    private val setupTabLayout: SetupTabLayout by lazy {
        SetupTabLayout(
            tabLayout = tabLayout(), listOfTabTitles = defaultListOfTabTitles
        )
    }

    /**
     * Open, so subclasses can supply their own tabs. The default has a products tab plus a second
     * entry whose title is the empty_string resource and whose tag is empty. Tab 0's text is later
     * replaced by the product count label.
     */
    open val defaultListOfTabTitles: List<TabInfo> by lazy {
        arrayOf(
            TabInfo(getString(Rs.string.products), "product"),
            TabInfo(getString(Rs.string.empty_string), "")
        ).asList()
    }

    /**
     * No-op until a subclass calls setOnTabSelectedListener or setOnTabUnselectedListener. The
     * SetupTabLayout lambdas read these fields on every event, so a replacement made after
     * onCreate still takes effect.
     */
    private var onTabUnselectedListener: (Tab) -> Unit = {}
    private var onTabSelectedListener: (Tab) -> Unit = {}

    /**
     * Default callbacks remain until replaced. Each collector reads the field on every emission,
     * and flowWithLifecycle only collects from STARTED, so a callback set in a subclass onCreate
     * after super.onCreate catches the first result.
     */
    private var fetchedDocumentCallback: FetchCallback = FetchCallback.Default()
    private var fetchedProductsCallback: FetchCallback = FetchCallback.Default()

    protected fun setFetchedDocumentCallback(callback: FetchCallback) {
        fetchedDocumentCallback = callback
    }

    protected fun setFetchedProductsCallback(callback: FetchCallback) {
        fetchedProductsCallback = callback
    }

    // region lifeCycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // Collectors are launched last, after the toolbar, tabs and listeners are set up.
        super.onCreate(savedInstanceState)
        setupActionBar()
        setupTabLayout()
        setupListeners()
        collectors()
    }

    private fun setupActionBar() {
        setSupportActionBar(getToolBar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupTabLayout() {
        setupTabLayout.apply {
            // The mode comes from the open tabLayoutMode hook and is applied before init().
            setMode(mode = tabLayoutMode())
            init()
            // Null tabs are ignored. The analytics event uses the tab's content description (or
            // "") and eventPageName(), and is sent before the subclass listener runs.
            setOnTabSelectedListener {
                it?.let { tab ->
                    viewModel.tabClickedEvent(tab.contentDescription?.toString().orEmpty(), eventPageName())
                    onTabSelectedListener(tab)
                }
            }
            setOnTabUnselectedListener {
                it?.let { tab ->
                    onTabUnselectedListener(tab)
                }
            }
        }
    }

    /**
     * Passed to every analytics event in this class; empty unless overridden.
     */
    open fun eventPageName(): String = ""

    open fun tabLayoutMode(): Mode<TabView> {
        return SingleTabLayout()
    }

    fun setOnTabSelectedListener(listener: (Tab) -> Unit) {
        onTabSelectedListener = listener
    }

    fun setOnTabUnselectedListener(listener: (Tab) -> Unit) {
        onTabUnselectedListener = listener
    }

    private fun setupListeners() {
        // Re-requests only the document through the view model, not the possibly overridden
        // requestWholeData.
        getDocumentErrorRetryButton().setOnButtonClickListener {
            viewModel.requestDocument()
        }

        // The analytics event is sent before the permission check, so it is logged whatever the
        // check decides.
        setOnSearchFieldClickedListener {
            viewModel.searchInTableClickEvent(eventPageName())
            dialogPermission.checkEditPermission {
                showInTableProductSearchDialog()
            }
        }

        setOnFilterClickedListener {
            // The filter fragment itself comes from getFilterFragment.
            showFilters(binding.root)
        }

    }

    protected fun setupAppBarScrollListener(
        appBar: AppBarLayout,
        foldableContentView: FoldableContentView,
    ) {
        // Content is only ever hidden here. For example, with totalScrollRange 200 an offset of
        // -200 gives 200 >= 200 and hides it, while -150 does nothing. The offset != 0 test keeps
        // a bar with zero scroll range (0 >= 0) from triggering at rest.
        appBar.addOnOffsetChangedListener(
            AppBarVerticalScrollListener(
                onScrollListener = { verticalOffset ->
                    // Collapsed: the whole scroll range is used up.
                    if (verticalOffset != 0 && -verticalOffset >= appBar.totalScrollRange) {
                        foldableContentView.hideContentLayout()
                    }
                }
            )
        )
    }

    /**
     * Retry action for every document error dialog. The base version reloads only the document;
     * overrides can reload more.
     */
    protected open fun requestWholeData() {
        viewModel.requestDocument()
    }

    /**
     * Visible only when requested and the paging error retry button is not showing. For example,
     * isVisible true with the retry button VISIBLE gives GONE.
     */
    protected fun scrollUpButtonVisibility(scrollUpButton: ScrollUpButton, isVisible: Boolean) {
        scrollUpButton.visibility =
            if (isVisible && getPagingErrorRetryButton().visibility != View.VISIBLE) View.VISIBLE
            else View.GONE
    }
    // endregion

    // region setup data collectors
    private fun collectors() {
        // Each flow is collected in its own coroutine. flowWithLifecycle suspends collection below
        // STARTED and restarts it when the activity returns to STARTED.
        lifecycleScope.launch {
            viewModel.documentResponseFlow.flowWithLifecycle(lifecycle)
                .collect { response ->
                    val resourceManager = ResourceManager.AppResourceManager(this@CommonOperationActivity)
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Null emissions are skipped entirely.
                    response?.let { resource ->
                        when (resource) {
                            is Response.Loading -> {
                                fetchedDocumentCallback.onLoading(resource.isLoading)
                            }
                            is Response.Success -> {
                                val doc = resource.data
                                // The options menu is invalidated on each successful document so
                                // that it is rebuilt.
                                invalidateOptionsMenu()
                                setupCommonDocumentData(doc)
                                // Document success always reports a count of 0; only the products
                                // collector passes a real size.
                                fetchedDocumentCallback.onFetched(0)
                            }
                            is Response.Error -> {
                                val errorMessageParser = TypeParser.ErrorMessageParser()
                                val errorParser = TypeParser.ApiErrorParser()


                                // On the JVM the coroutine CancellationException is an alias of
                                // this class, so cancelled requests land here. They report a
                                // failure with an empty message, show a retry dialog with an empty
                                // message, and skip the branch mapping below.
                                if (resource.exception is CancellationException){
                                    fetchedDocumentCallback.onFailure(Exception(""))
                                    showTryAgainDialog("", listener = ::requestWholeData)
                                    return@collect
                                }

                                when {
                                    // Branches are tried in order and the first true flag wins.
                                    // For an expired session neither the callback nor a dialog is
                                    // triggered.
                                    resource.isSessionExpired -> doNothing()
                                    resource.isNetworkError -> {
                                        // A missing connection, as judged with
                                        // ConnectivityManager, gets the fixed no-internet text;
                                        // any other network error gets the dispatched exception
                                        // message.
                                        val message = if (NetworkUtils.isNoConnectionException(resource.exception, connectivityManager))
                                            resourceManager.string(R.string.no_internet_connection)
                                        else resourceManager.dispatchMessage(resource.exception)

                                        fetchedDocumentCallback.onFailure(Exception(message))

                                        showTryAgainDialog(message, listener = ::requestWholeData)
                                    }
                                    // Failure is reported only if the ApiException has a response
                                    // that is not successful; otherwise this branch reports
                                    // nothing. The message falls back from the response's
                                    // errorMessage to the exception's message to dispatchMessage.
                                    resource.isApiException -> {
                                        val e = resource.exception as ApiException
                                        val response = e.response
                                        if (response != null && !response.isSuccessful) {
                                            var errorMessage = response.errorMessage ?: e.message
                                            ?: resourceManager.dispatchMessage(resource.exception)
                                            fetchedDocumentCallback.onFailure(Exception(errorMessage))

                                            showTryAgainDialog(errorMessage, listener = ::requestWholeData)
                                        }
                                    }

                                    // Server updating and service unavailable share one fixed
                                    // message.
                                    resource.isServerUpdateInProgress || resource.isServiceUnavailable -> {
                                        val message = resourceManager.string(R.string.message_updating_server)

                                        fetchedDocumentCallback.onFailure(Exception(message))

                                        showTryAgainDialog(message, listener = ::requestWholeData)
                                    }

                                    // The error body is read as a string and parsed. OkHttp's
                                    // ResponseBody string() consumes the body, so it can be read
                                    // only once. A missing body or failed parse falls back to
                                    // dispatchMessage.
                                    resource.isBadRequest -> {
                                        val parsedError = errorMessageParser.parse(
                                            (resource.exception as HttpException).response()
                                                ?.errorBody()
                                                ?.string()
                                        )

                                        val message = parsedError?.messageOrDefault(
                                            resourceManager.dispatchMessage(resource.exception)
                                        ) ?: resourceManager.dispatchMessage(resource.exception)

                                        fetchedDocumentCallback.onFailure(Exception(message))

                                        showTryAgainDialog(message, listener = ::requestWholeData)
                                    }

                                    // Unlike the bad-request branch, this parses
                                    // HttpException.message(), the HTTP status message, rather
                                    // than the error body.
                                    resource.isUnprocessableEntity -> {
                                        val parsedError = errorMessageParser.parse(
                                            (resource.exception as HttpException).message()
                                        )

                                        val message = parsedError?.messageOrDefault(
                                            resourceManager.dispatchMessage(resource.exception)
                                        ) ?: resourceManager.dispatchMessage(resource.exception)

                                        fetchedDocumentCallback.onFailure(Exception(message))

                                        showTryAgainDialog(message, listener = ::requestWholeData)
                                    }

                                    // Takes the error field from ApiErrorParser's result, or falls
                                    // back to dispatchMessage when parsing yields null or no
                                    // error.
                                    resource.isHttpException -> {
                                        val error = errorParser.parse(
                                            (resource.exception as HttpException).message()
                                        )
                                        val errorMessage = error?.error
                                            ?: resourceManager.dispatchMessage(resource.exception)
                                        fetchedDocumentCallback.onFailure(Exception(errorMessage))

                                        showTryAgainDialog(errorMessage, listener = ::requestWholeData)
                                    }

                                    else -> {
                                        // Catch-all for errors matching none of the flags above.
                                        val message = resourceManager.dispatchMessage(resource.exception)

                                        fetchedDocumentCallback.onFailure(Exception(message))

                                        showTryAgainDialog(message, listener = ::requestWholeData)
                                    }
                                }
                            }
                        }
                    }
                }
        }

        // Mirrors the document collector with three differences: loading also drives the paging
        // scroll listener, success reports the page size, and errors only notify the callback,
        // with no dialog.
        lifecycleScope.launch {
            viewModel.productsResponseFlow.flowWithLifecycle(lifecycle)
                .collect { response ->
                    val resourceManager = ResourceManager.AppResourceManager(this@CommonOperationActivity)
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    response?.let { resource ->
                        when (resource) {
                            is Response.Loading -> {
                                // The paging scroll listener's loading flag is updated before the
                                // callback is told.
                                scrollListener.isLoading = resource.isLoading
                                fetchedProductsCallback.onLoading(resource.isLoading)
                            }
                            is Response.Success -> {
                                val data = resource.data
                                // Passes the number of items in this response, for example 20 for
                                // a page of 20.
                                fetchedProductsCallback.onFetched(data.size)
                            }
                            is Response.Error -> {
                                val errorMessageParser = TypeParser.ErrorMessageParser()
                                val errorParser = TypeParser.ApiErrorParser()

                                // Cancellation reports an empty-message failure and shows no
                                // dialog.
                                if (resource.exception is CancellationException) {
                                    fetchedProductsCallback.onFailure(Exception(""))
                                    return@collect
                                }

                                when {
                                    resource.isSessionExpired -> doNothing()
                                    resource.isNetworkError -> {
                                        val message = if (NetworkUtils.isNoConnectionException(resource.exception, connectivityManager))
                                            resourceManager.string(R.string.no_internet_connection)
                                        else resourceManager.dispatchMessage(resource.exception)

                                        fetchedProductsCallback.onFailure(Exception(message))

                                    }
                                    resource.isApiException -> {
                                        val e = resource.exception as ApiException
                                        val response = e.response
                                        if (response != null && !response.isSuccessful) {
                                            // Same message fallback chain as the document
                                            // collector: errorMessage, then exception message,
                                            // then dispatchMessage.
                                            val errorMessage = response.errorMessage ?: e.message
                                            ?: resourceManager.dispatchMessage(resource.exception)
                                            fetchedProductsCallback.onFailure(Exception(errorMessage))
                                        }
                                    }

                                    resource.isServerUpdateInProgress || resource.isServiceUnavailable -> {
                                        val message = resourceManager.string(R.string.message_updating_server)

                                        fetchedProductsCallback.onFailure(Exception(message))
                                    }

                                    resource.isBadRequest -> {
                                        // Body-based parse with dispatchMessage fallback, as in
                                        // the document collector.
                                        val parsedError = errorMessageParser.parse(
                                            (resource.exception as HttpException).response()
                                                ?.errorBody()
                                                ?.string()
                                        )

                                        val message = parsedError?.messageOrDefault(
                                            resourceManager.dispatchMessage(resource.exception)
                                        ) ?: resourceManager.dispatchMessage(resource.exception)

                                        fetchedProductsCallback.onFailure(Exception(message))
                                    }

                                    resource.isUnprocessableEntity -> {
                                        // Parses the HTTP status message, as the document
                                        // collector does for this case.
                                        val parsedError = errorMessageParser.parse(
                                            (resource.exception as HttpException).message()
                                        )

                                        val message = parsedError?.messageOrDefault(
                                            resourceManager.dispatchMessage(resource.exception)
                                        ) ?: resourceManager.dispatchMessage(resource.exception)

                                        fetchedProductsCallback.onFailure(Exception(message))
                                    }

                                    resource.isHttpException -> {
                                        // Uses the error field from ApiErrorParser, as the
                                        // document collector does.
                                        val error = errorParser.parse(
                                            (resource.exception as HttpException).message()
                                        )
                                        val errorMessage = error?.error
                                            ?: resourceManager.dispatchMessage(resource.exception)
                                        fetchedProductsCallback.onFailure(Exception(errorMessage))
                                    }

                                    else -> {
                                        val message = resourceManager.dispatchMessage(resource.exception)

                                        fetchedProductsCallback.onFailure(Exception(message))

                                    }
                                }
                            }
                        }
                    }
                }
        }

        lifecycleScope.launch {
            // Every count emission relabels tab 0 and updates adapter 0 through
            // updateTotalProductCount.
            viewModel.productTotalCountFlow.flowWithLifecycle(lifecycle)
                .collect { total ->
                    updateTotalProductCount(total)
                }
        }

        lifecycleScope.launch {
            // Forwards each total to the subclass's single-argument setupTotalSumViews.
            viewModel.totalSumFlow.flowWithLifecycle(lifecycle)
                .collect { totalSum ->
                    setupTotalSumViews(totalSum)
                }
        }
    }
    // endregion

    // region product details modal dialog methods
    protected fun showProductDetailsDialog(
        operationProduct: OperationProduct<Product>,
        quantityBefore: BigDecimal = BigDecimal.ZERO,
        type: ProductDetailsState<Product>,
        searchType: String = "",
        appPermissionsType: AppPermissionsDelegate.Type,
        shouldHideStock: Boolean = false,
        addListener: AddProductCallBack<Product>? = null,
        deleteListener: DeleteProductCallBack<Product>? = null,
        editListener: EditProductCallBack<Product>? = null,
        cancelListener: CancelProductCallBack? = null,
    ) {
        // Nothing happens unless the edit-product permission check passes. The canonical class
        // name is the fragment tag, and a dialog already present under that tag blocks a second
        // one, for example on a double tap.
        dialogPermission.checkEditProductPermission {
            val tag = ProductDetailsBottomModalDialog::class.java.canonicalName!!
            if (supportFragmentManager().findFragmentByTag(tag) == null) {
                val dialog = ProductDetailsBottomModalDialog.newInstance(
                    product = operationProduct,
                    type = type,
                    searchType = searchType,
                    appPermissionsType = appPermissionsType,
                    quantityBefore = quantityBefore,
                    shouldHideStock = shouldHideStock
                )

                // Each optional listener is attached only when non-null. The update listener is
                // set to this activity in every case.
                addListener?.let { dialog.setOnAddProductListener(it) }
                deleteListener?.let { dialog.setOnDeleteProductListener(it) }
                editListener?.let { dialog.setOnEditProductListener(it) }
                cancelListener?.let { dialog.setOnCancelProductListener(it) }

                dialog.setOnUpdateListener(this)
                showDialog(dialog, tag)
            }
        }
    }
    // endregion

    // region dialogs
    protected val dialogPermission: AppPermissionDialogDelegate by lazy {
        AppPermissionDialogDelegateImpl(this, permissionDelegate())
    }
    // endregion

    // region comment methods

    override fun onEditCommentCanceled() {
        // Cancelling the comment editor, the in-table search and the product details dialog all
        // report the same cancel event to the view model.
        viewModel.cancelCLickEvent()
    }

    protected fun setupCommentEditable(
        state: DocumentState,
        comment: String,
        commentLayoutBinding: InventoryCommentLayoutBinding
    ) {
        // Editability follows the document state's isEditable().
        setupCommentSection(commentLayoutBinding, state.isEditable(), comment)

        // The dialog is pre-filled with the comment value captured when this method ran. Later
        // edits appear only if this method is called again with the new comment.
        commentLayoutBinding.onEditTextClickListener {
            viewModel.onCommentDropDownClicked(eventPageName())
            dialogPermission.checkEditPermission {
                val editCommentModal = EditCommentModalDialog.newInstance(comment)
                showDialog(editCommentModal, editCommentModal.tag)
            }
        }
    }

    // endregion

    fun updateTotalProductCount(totalCount: Int) {
        // Updates both the tab label and the first delegate adapter's count. At least one entry in
        // productDelegateAdapters is required. For example, 12 formats product_number with 12 on
        // tab 0 and submits 12 to adapter 0.
        setupTotalProductsCounter(totalCount)
        productDelegateAdapters[0]
            .submitCount(totalCount)
    }

    private fun setupTotalProductsCounter(count: Int) {
        // Does nothing if there is no tab at index 0.
        tabLayout().getTabAt(0)?.text = getString(Rs.string.product_number, count)
    }

    override fun getFilterFragment(filters: HashMap<String, Any>): CommonListFilterFragment {
        // A new filter fragment is built from the filters map passed in on each call.
        return CommonListFilterFragment.Builder(filters).build()
    }

    protected fun setupTotalSumViews(
        binding: LayoutTotalSumWithInfoBinding,
        total: ProductTotalSumUI,
    ) {
        // Shows the formatted arrival-cost subtotal. The info icon opens a breakdown built by the
        // view model from the total captured here, so a later total replaces it only when this
        // method runs again.
        binding.tvTotalSumValue.text = total.arrivalCostSumSubTotalFormatted
        binding.ivInfo.setOnClickListener {
            val dialog = TotalInfoBottomModal.newInstance(
                items = viewModel.assembleTotalSum(total)
            )
            showDialog(dialog, dialog.tag)
        }
    }

    override fun onEmptyPagingList(isEmpty: Boolean) {
        // An empty list gets a transparent background; a non-empty list gets the white rounded
        // background.
        getRecyclerView().background = if (isEmpty) getCompatDrawable(Rs.drawable.background_transparent)
        else getCompatDrawable(Rs.drawable.background_all_button_white_rad_6)
    }

    override fun onTableSearchCanceled() {
        viewModel.cancelCLickEvent()
    }

    override fun productDetailsCanceled() {
        viewModel.cancelCLickEvent()
    }
}
