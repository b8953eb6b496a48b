/*
 * Shows the details screen of a stock transfer document between two stores, built on a shared
 * operation-details base that supplies the binding, the paging product list and the dialogs. The
 * base calls back into the overrides here. setupCommonDocumentData fills the header when a
 * document arrives, and the paging hooks toggle the product list and pick the retry buttons. Taps
 * from the list adapter and picks from the search dialog both go through one private helper that
 * opens the product details dialog. Edits come back through updatedProduct and onCommentChanged
 * and are forwarded to the view model.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.details

import android.os.Bundle
import android.view.View
import java.math.BigDecimal
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.pojos.ButtonType
import kz.pelnera.android.umag.pojos.DownloadType
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.MovedPermissionDelegateImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_category_without_subcat.FilterCategoriesSearchImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui.OperationCommonUiForDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.InitDocumentData
import kz.ixtanor.umag.cabinet.operations.filters.by_product_type_list.FilterByProductTypeListImpl
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.move.base.TransferedProductDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.move.base.dialogs.MovedProductsSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.MovementMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferOperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class MoveProductDetailsActivity :
    OperationCommonUiForDetailsActivity<TransferDocUI, TransferDocumentResponse, EditTransferRequest, TransferedProductUI, TransferedProductResponse, MoveProductDetailsViewModel>(),
    MovedProductsSearchBottomModalDialog.OnProductClickListener {

    override val viewModel: MoveProductDetailsViewModel by viewModelByFactory()

    /**
     * Built lazily, so viewModel is resolved on first access rather than at construction.
     * setupListeners relies on this adapter being the only entry, at index 0.
     */
    override val productDelegateAdapters: List<MultiSelectionDelegateAdapter<TransferedProductUI, *, *>> by lazy {
        listOf(TransferedProductDelegateAdapter(viewModel))
    }

    override fun permissionDelegate(): MovedPermissionDelegateImpl = MovedPermissionDelegateImpl(application)

    /**
     * Applies a loaded document to the header. The refresh controls follow the document state, the
     * deleted-status UI is switched on or off, and the store names and main data are filled in.
     * The comment field's editability is then decided from the document status.
     */
    override fun setupCommonDocumentData(document: TransferDocUI) {
        enableSwipeRefreshLayoutAccordingDocumentState()
        buttonRefreshVisibility()
        commonUIForStatusDelete(document.status.isDeleted())
        binding.transferedProductStoresLayout.tvFromName.text = document.fromStoreName
        binding.transferedProductStoresLayout.tvToName.text = document.toStoreName
        InitDocumentData.TransferDetails().init(binding.mainDataLayout, document)
        setupCommentEditable(document.status, document.comment, binding.commentLayout)
    }

    /**
     * Offers two download choices, Excel and PDF. Each is keyed by its DownloadType id, so the
     * chosen button maps back to a download type.
     */
    override fun provideButtonsToDownloadDialog(): List<FieldCustom> {
        return listOf(
            ButtonType(
                DownloadType.PRODUCTS.id,
                getString(R.string.label_download_as_excel)
            ),
            ButtonType(
                DownloadType.PRODUCTS_PDF.id,
                getString(R.string.label_download_as_pdf)
            )
        )
    }

    /**
     * Both setup steps touch binding and the adapter list, so they run only after super.onCreate
     * has finished the base activity's initialization.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
        setupListeners()
    }

    private fun setupUI() {
        setTitle(R.string.move)
        setDialogTitleProvide(OperationDetailsActivity.DialogTitle.UnprovideTransfer(this))
        binding.totalSumLayout.ivInfo.visibility = View.VISIBLE
        // The comment field starts disabled here. setupCommonDocumentData later passes the
        // document status to setupCommentEditable for this same layout.
        binding.commentLayout.textFieldLayout.isEnabled = false
        binding.transferedProductStoresLayout.root.visibility = View.VISIBLE
        binding.searchInTableWithFilter.filterButton.visibility = View.VISIBLE
    }

    private fun setupListeners() {
        productDelegateAdapters[0].setOnItemClickListener {
            showProductDetailsDialog(it)
        }
    }

    override fun onCommentChanged(comment: String) {
        viewModel.updateTransfer(comment)
    }

    override fun updatedProduct(product: TransferedProductUI, quantityBefore: BigDecimal) {
        // Gives the view model a copy that MovementMapper builds from the edited product and its
        // pre-edit quantity. The lambda matches items by id, so only the paging item with the same
        // id is replaced.
        viewModel.editItemInPagingFlow(with(MovementMapper) { product.copyOf(quantityBefore) }) { new, old -> new.id == old.id }
    }

    override fun showInTableProductSearchDialog() {
        // The search dialog is scoped to the current document id. A product picked there comes
        // back through onProductSearchedClicked.
        MovedProductsSearchBottomModalDialog.newInstance(viewModel.documentId).let {
            showDialog(it, it.tag)
        }
    }

    override fun onProductSearchedClicked(product: TransferedProductUI) {
        showProductDetailsDialog(product)
    }

    /**
     * Shared by list taps and search results. It pairs the product with the document id and
     * records product.quantity as quantityBefore, so the quantity at the moment the dialog opened
     * travels with the product. The stock-hiding flag comes from the view model's permission.
     */
    private fun showProductDetailsDialog(product: TransferedProductUI) {
        showProductDetailsDialog(
            operationProduct = TransferOperationProduct(
                product,
                viewModel.documentId
            ),
            quantityBefore = product.quantity,
            type = ProductDetailsState.DetailsOfTransferProductUI(),
            appPermissionsType = AppPermissionsDelegate.Type.MOVE,
            shouldHideStock = viewModel.shouldHideStockPermission
        )
    }

    override fun onEmptyPagingList(isEmpty: Boolean) {
        // An empty paging result hides the list with GONE, so it takes no space; any other result
        // shows it.
        binding.rvProducts.visibility = if (isEmpty.not()) View.VISIBLE else View.GONE
    }

    override fun getPagingErrorRetryButton(): RetryButton {
        return binding.errorProductRepeatLayout
    }

    override fun getDocumentErrorRetryButton(): RetryButton {
        return binding.mainDataLayout.errorRetryLayout
    }

    override fun setupTotalSumViews(total: ProductTotalSumUI) {
        setupTotalSumViews(binding.totalSumLayout, total)
    }

    /**
     * Starts the filter sheet from the view model's current filters. It adds a product-type filter
     * and a category filter with multi-selection off, so only one category can be chosen.
     */
    override fun getFilterFragment(filters: HashMap<String, Any>): CommonListFilterFragment {
        return CommonListFilterFragment.Builder(viewModel.filters)
            .addFilters(
                FilterByProductTypeListImpl(),
                FilterCategoriesSearchImpl(isMultiSelectionOn = false)
            )
            .build()
    }
}
