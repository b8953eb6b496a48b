/*
 * Adapts the shared edit-operation layout to the generic edit activity, giving the base its
 * toolbar, product list, retry buttons, tabs, progress views and totals. It also wires the
 * layout's buttons to the base's dialogs, scanner and product creation. Subclasses supply the
 * operation type, the label for the unscanned-add button, the non-zero filter flag and how a
 * tapped product is shown. onCreate runs the base setup first, then configures views and fetch
 * callbacks, then attaches click listeners, since both steps read binding and viewModel. Editing
 * controls are shown only when the document may be edited.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit.OperationEditActivity
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit.OperationEditViewModel
import kz.ixtanor.umag.cabinet.operations.base.common.ui.FetchCallback
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityCommonOperationEditBinding
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI

abstract class OperationCommonUiForEditActivity<
        Document, DocResponse : ProvideStatus<DocumentState>, DocRequest,
        Product : DelegateAdapterItem, ProductResponse, ProductRequest, ProductEditRequest,
        VM : OperationEditViewModel<Document, DocResponse, DocRequest, Product, ProductResponse, ProductRequest, ProductEditRequest>>:
    OperationEditActivity<Document, DocResponse, DocRequest, Product, ProductResponse, ProductRequest, ProductEditRequest, VM, ActivityCommonOperationEditBinding>() {

    /**
     * Used both for the unscanned-products dialog and, through its tag, for the nomenclature
     * search dialog.
     */
    abstract fun operationType(): OperationType
    /**
     * String resource passed as the button text of the unscanned-products dialog; subclasses
     * override it to relabel that action.
     */
    open fun unscannedAddButtonText() = R.string.add_products_to_list
    /**
     * Passed as nonZeroFilterOn to the unscanned-products dialog, so that filter starts off unless
     * a subclass returns true.
     */
    open fun nonZeroFilterOn() = false
    override fun getViewBinding(): ActivityCommonOperationEditBinding {
        // Every view getter below reads from the binding this inflates.
        return ActivityCommonOperationEditBinding.inflate(layoutInflater)
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbar
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvProducts
    }

    override fun getDocumentErrorRetryButton(): RetryButton {
        // The same retry view is passed to FetchCallback.Document in setupUi, so document errors
        // surface in one place.
        return binding.mainDataLayout.errorRetryLayout
    }

    override fun getPagingErrorRetryButton(): RetryButton {
        return binding.errorProductRepeatLayout
    }

    override fun tabLayout(): TabLayout {
        return binding.productsTabsLayout.tabLayout
    }

    abstract fun showProductDetailsDialog(product: Product)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
        setupClickListeners()
    }

    private fun setupUi() {
        setupMultiActionBottomBar(binding.layoutSelectionMenu, binding.tvCancelMultipleSelection)
        // GONE rather than INVISIBLE, so without edit permission the search bar and the add button
        // take no space.
        binding.decorSearchBottomBar.root.visibility = if (dialogPermission.hasPermissionToEditDocument()) View.VISIBLE else View.GONE
        binding.productsTabsLayout.btnAddFromUnScanned.visibility = if (!dialogPermission.hasPermissionToEditDocument()) View.GONE else View.VISIBLE
        setupDecorSearchBarWithFilterListeners(binding.searchInTableWithFilter)
        // The products retry layout goes to both the document and the product callbacks, and
        // viewModel fills two parameters of the document callback.
        setFetchedDocumentCallback(
            FetchCallback.Document(
                binding.mainDataLayout.errorRetryLayout,
                binding.errorProductRepeatLayout, viewModel, viewModel,
            )
        )
        setFetchedProductsCallback(
            FetchCallback.Product(
                binding.errorProductRepeatLayout, binding.layoutEmptyQuery
            )
        )
        setupAppBarScrollListener(binding.appBar, binding.mainTitleLayout)
    }

    /**
     * Expects the first product adapter to be a MultiSelectionDelegateAdapter; any other adapter
     * type makes this cast throw when the activity is created.
     */
    private fun setupClickListeners() {
        (productDelegateAdapters[0] as MultiSelectionDelegateAdapter).setOnItemClickListener {
            // Each clicked item is cast to Product, so this adapter must hold only Product items.
            showProductDetailsDialog(it as Product)
        }
        binding.productsTabsLayout.btnAddFromUnScanned.safeClickListener {
            showUnscannedProductsModalDialog(operationType(), unscannedAddButtonText(), nonZeroFilterOn = nonZeroFilterOn())
        }
        binding.decorSearchBottomBar.searchLayout.safeClickListener {
            showNomenclatureProductSearchDialog(operationType().tag)
        }
        binding.decorSearchBottomBar.scanLayout.safeClickListener {
            // The view model is told about the click before the scanner opens, and likewise before
            // product creation below.
            viewModel.cameraClickedEvent()
            launchCameraScanner()
        }
        binding.decorSearchBottomBar.createButton.safeClickListener {
            viewModel.createProductButtonClickedEvent()
            startCreateProductActivity()
        }
    }

    override fun loadingBlocking(isLoading: Boolean) {
        // This is the plain blocking overlay; loadingBlockingWithText toggles a separate bar whose
        // title addStockProductsTitle sets.
        binding.blockingProgressBarEmpty.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun loadingProgressBar(isLoading: Boolean) {
        binding.progressBar.setProgressVisible(isLoading)
    }

    override fun loadingBlockingWithText(isLoading: Boolean) {
        binding.blockingProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showViewWhileRecyclerIdle(isVisible: Boolean) {
        scrollUpButtonVisibility(binding.scrollUpButton, isVisible)
    }

    override fun setupTotalSumViews(total: ProductTotalSumUI) {
        setupTotalSumViews(binding.totalSumLayout, total)
    }

    override fun onEmptyPagingList(isEmpty: Boolean) {
        // The base handling runs first, then the empty-query layout follows the same flag.
        super.onEmptyPagingList(isEmpty)
        binding.layoutEmptyQuery.isParentVisible(isEmpty)
    }

    fun addStockProductsTitle(textResId: Int) {
        // Changes only the title of the text blocking bar, not its visibility, which
        // loadingBlockingWithText controls.
        binding.blockingProgressBar.setTitle(textResId)
    }

}
