/*
 * Shows one debit document: it fills the header and comment blocks from the loaded document, lists
 * its products through a single delegate adapter, and opens a product details dialog from either a
 * list tap or the in-table search dialog. Edits go back through the view model. A changed comment
 * becomes a request body built from the comment alone. An updated product replaces the paging item
 * with the same id. Setup of the title, dialog title and click listener runs only after
 * super.onCreate has returned.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.details

import android.os.Bundle

import java.math.BigDecimal

import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.pojos.ButtonType
import kz.pelnera.android.umag.pojos.DownloadType
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.DebitPermissionDelegateImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui.OperationCommonUiForDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.InitDocumentData
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.debit.adapter.DebitProductDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.debit.dialogs.DebitProductsSearchBMD
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitOperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI

class DebitDetailsActivity :
    OperationCommonUiForDetailsActivity<DebitUI, DebitResponse, DebitRequest, DebitProductUI, DebitProductResponse, DebitDetailsViewModel>(),
    DebitProductsSearchBMD.OnProductClickListener {

    override val viewModel: DebitDetailsViewModel by viewModelByFactory()

    /**
     * Built lazily on first use and holding exactly one adapter, which setupClickListeners reaches
     * with first(). The view model is passed in as the multi-selection state holder, so the
     * adapter reads selection from it.
     */
    override val productDelegateAdapters: List<MultiSelectionDelegateAdapter<DebitProductUI, *, *>> by lazy {
        listOf(
            DebitProductDelegateAdapter(multiSelectionStateHolder = viewModel)
        )
    }

    /**
     * Runs for a loaded document. The refresh controls and the deleted-state UI are adjusted
     * before any fields are filled.
     */
    override fun setupCommonDocumentData(document: DebitUI) {
        enableSwipeRefreshLayoutAccordingDocumentState()
        buttonRefreshVisibility()

        // A deleted document switches the shared UI to its deleted mode.
        commonUIForStatusDelete(isDelete = document.state.isDeleted())

        with(document) {
            with(InitDocumentData.DebitDetails()) {
                init(
                    binding = binding.mainDataLayout,
                    document = document
                )
            }

            // Inside with(document), comment is the document's own comment, and the document state
            // decides whether the field can be edited.
            with(binding.commentLayout) {
                setupCommentEditable(
                    state = document.state,
                    comment = comment,
                    commentLayoutBinding = this
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
        setupClickListeners()
    }

    private fun setupUI() {
        setTitle(R.string.title_activity_debit)
        setDialogTitleProvide(OperationDetailsActivity.DialogTitle.UnprovideDebit(this))
    }

    private fun setupClickListeners() {
        // first() throws on an empty list. Putting another adapter ahead of this one would move
        // the listener onto that adapter.
        productDelegateAdapters.first().setOnItemClickListener { product -> showProductDetails(product = product) }
    }

    override fun showInTableProductSearchDialog() {
        // The dialog is scoped to the current document id. Its clicks come back through
        // onProductSearchedClicked because this activity implements its listener.
        val dialog = DebitProductsSearchBMD.newInstance(documentId = viewModel.documentId)
        showDialog(dialog, dialog.tag)
    }

    override fun onProductSearchedClicked(product: DebitProductUI) {
        showProductDetails(product = product)
    }

    /**
     * List taps and search results both end here. Each product is wrapped as a
     * DebitOperationProduct and shown with zero as the prior quantity, in the debit details state,
     * under DEBIT permissions.
     */
    private fun showProductDetails(product: DebitProductUI) {
        val debitProduct = DebitOperationProduct(product = product)
        showProductDetailsDialog(
            operationProduct = debitProduct,
            quantityBefore = BigDecimal.ZERO,
            type = ProductDetailsState.DetailsOfDebitProduct(),
            appPermissionsType = AppPermissionsDelegate.Type.DEBIT
        )
    }

    override fun onCommentChanged(comment: String) {
        // Only the comment is set in this request, so a comment edit sends just the new text.
        val debitRequest = DebitRequest(comment = comment)
        viewModel.editDocument(body = debitRequest)
    }

    /**
     * hasMatch compares ids, so only the paging item whose id equals the updated product's is
     * replaced. The new item is the product copied with quantityBefore.
     */
    override fun updatedProduct(product: DebitProductUI, quantityBefore: BigDecimal) {
        viewModel.editItemInPagingFlow(
            item = product.copyOf(quantityBefore),
            hasMatch = { newItem, oldItem -> newItem.id == oldItem.id }
        )
    }

    /**
     * The download dialog offers a single choice: the product list, keyed by
     * DownloadType.PRODUCTS.id.
     */
    override fun provideButtonsToDownloadDialog(): List<FieldCustom> {
        return listOf(
            ButtonType(customId = DownloadType.PRODUCTS.id, customName = getString(R.string.label_list_of_products))
        )
    }

    /**
     * A new delegate bound to the application is built on every call.
     */
    override fun permissionDelegate(): DebitPermissionDelegateImpl = DebitPermissionDelegateImpl(application = application)
}
