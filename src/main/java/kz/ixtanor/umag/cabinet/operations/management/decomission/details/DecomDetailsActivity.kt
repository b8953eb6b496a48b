/*
 * Shows one decommission document and its products on top of a generic operation details screen,
 * typed to the decommission document, request and product classes. onCreate sets the screen and
 * dialog titles, then routes clicks on the single product adapter to the product details dialog.
 * Products picked in the search bottom sheet come back through the listener callback and take the
 * same path. Edits go to the view model: a changed comment is sent as a new request, and an
 * updated product replaces the list item that has the same id.
 */
package kz.ixtanor.umag.cabinet.operations.management.decomission.details

import android.os.Bundle
import java.math.BigDecimal
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.pojos.ButtonType
import kz.pelnera.android.umag.pojos.DownloadType
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.DecommissionPermissionDelegateImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui.OperationCommonUiForDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.InitDocumentData
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.decomission.adapter.DecomProductDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.decomission.dialogs.DecomProductsSearchBMD
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionOperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI

class DecomDetailsActivity : OperationCommonUiForDetailsActivity<DecommissionUI, DecommissionResponse,
        DecommissionRequest, DecomProductUI, DecomProductResponse, DecomDetailsViewModel>(),
    DecomProductsSearchBMD.OnProductClickListener {

    /**
     * The view model is built by the factory delegate and shared with the product adapter below.
     */
    override val viewModel: DecomDetailsViewModel by viewModelByFactory()

    /**
     * This is lazy so the adapter gets the view model only on first access, not while the activity
     * is being constructed. The list holds exactly one adapter, which setupClickListeners relies
     * on.
     */
    override val productDelegateAdapters: List<MultiSelectionDelegateAdapter<DecomProductUI, *, *>> by lazy {
        listOf(DecomProductDelegateAdapter(viewModel))
    }
    override fun permissionDelegate(): DecommissionPermissionDelegateImpl =
        DecommissionPermissionDelegateImpl(application)

    /**
     * Refreshes the swipe and refresh controls, applies the deleted-state UI, fills the main data
     * block, and sets whether the comment can be edited, all from the document's current state.
     */
    override fun setupCommonDocumentData(document: DecommissionUI) {
        enableSwipeRefreshLayoutAccordingDocumentState()
        buttonRefreshVisibility()
        commonUIForStatusDelete(document.state.isDeleted())
        InitDocumentData.DecommissionDetails().init(binding.mainDataLayout, document)
        setupCommentEditable(document.state, document.comment, binding.commentLayout)
    }

    /**
     * The download dialog offers only one choice, the product list.
     */
    override fun provideButtonsToDownloadDialog(): List<FieldCustom> = listOf(
        ButtonType(
            DownloadType.PRODUCTS.id,
            getString(R.string.label_list_of_products)
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
        setupClickListeners()
    }

    private fun setupUI() {
        setTitle(R.string.title_activity_decommission)
        setDialogTitleProvide(OperationDetailsActivity.DialogTitle.UnprovideDecommission(this))
    }

    private fun setupClickListeners() {
        // first() throws if the list is empty. It works here because the lazy list always contains
        // the decommission adapter.
        productDelegateAdapters.first().setOnItemClickListener(::showProductDetails)
    }

    override fun showInTableProductSearchDialog() {
        // The search sheet is limited to this document by documentId. Because the activity
        // implements the sheet's listener, picks come back through onProductSearchedClicked.
        DecomProductsSearchBMD.newInstance(viewModel.documentId).run {
            showDialog(this, tag)
        }
    }

    override fun onProductSearchedClicked(product: DecomProductUI) {
        showProductDetails(product)
    }

    fun showProductDetails(product: DecomProductUI) {
        // The prior quantity is always zero here, and the dialog is given the decommission details
        // state and the decommission permission type.
        showProductDetailsDialog(
            operationProduct = DecommissionOperationProduct(product),
            quantityBefore = BigDecimal.ZERO,
            type = ProductDetailsState.DetailsOfDecomProductUI(),
            appPermissionsType = AppPermissionsDelegate.Type.DECOMMISSION,
        )
    }

    override fun onCommentChanged(comment: String) {
        // The request carries only the comment text.
        viewModel.editDocument(DecommissionRequest(comment))
    }

    override fun updatedProduct(product: DecomProductUI, quantityBefore: BigDecimal) {
        // The lambda decides which paged item matches the edited copy: the one whose id equals the
        // copy's id.
        viewModel.editItemInPagingFlow(product.copyOf(quantityBefore)) { newItem, oldItem ->
            newItem.id == oldItem.id
        }
    }
}
