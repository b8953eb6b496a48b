/*
 * Drives the edit screen of a decommission document by plugging decommission types into the
 * generic edit activity and turning user actions into calls on DecomEditViewModel. Date and time
 * editing passes through the view-side calendar delegate. That delegate writes picked values into
 * the view model's calendar, then calls back onCalendarChanged, which makes the view model save
 * the new time. Product taps, searches and creation open dialogs. Their results come back through
 * the add, edit and update overrides, which pass type, comment and the prior quantity to the view
 * model. The comment field sends a comment-only request.
 */
package kz.ixtanor.umag.cabinet.operations.management.decomission.edit

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegate
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegateView
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.DecommissionPermissionDelegateImpl
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product.CreateProductBottomDialogFragment
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui.OperationCommonUiForEditActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.InitDocumentData
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.decomission.adapter.DecomProductDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.decomission.dialogs.DecomProductsSearchBMD
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionOperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

class DecomEditActivity :
    OperationCommonUiForEditActivity<DecommissionUI, DecommissionResponse, DecommissionRequest, DecomProductUI, DecomProductResponse, DecomProductRequest, DecomEditProductRequest, DecomEditViewModel>(),
    DecomProductsSearchBMD.OnProductClickListener, CalendarDelegateView, CalendarDelegateView.CalendarListener {

    /**
     * Resolved through the module's factory helper; every edit on this screen goes through this
     * instance.
     */
    override val viewModel: DecomEditViewModel by viewModelByFactory()

    /**
     * CALENDAR DELEGATE
     */
    private val delegate = CalendarDelegateView.Base()

    /**
     * Lazy, so the adapter and the view model it receives are created on first use of the list.
     * The list has exactly one adapter, so all rows are shown as decommission products.
     */
    override val productDelegateAdapters: List<MultiSelectionDelegateAdapter<DecomProductUI, *, *>> by lazy {
        listOf(
            DecomProductDelegateAdapter(viewModel, true)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the date field can be tapped, because openDateTimePickers relies on the
        // delegate already holding the view model and the listener.
        setupUi()
        setupEditListeners()
    }

    private fun setupUi() {
        setTitle(R.string.title_activity_decommission)
        addStockProductsTitle(textResId = R.string.progress_title_add_product_to_product_decommission)
        // The view model is the CalendarDelegate here, so values picked in the dialogs go into its
        // calendar, which updateTime later reads.
        setCalendarDelegate(viewModel)
        // Registers this activity so onCalendarChanged runs after a pick and the new time gets
        // saved.
        setCalendarListener(this)
    }

    private fun setupEditListeners() {
        binding.mainDataLayout.tvDate.safeClickListener {
            // The pickers are opened only from inside the edit-permission check's callback.
            dialogPermission.checkEditPermission {
                openDateTimePickers(context = this)
            }
        }
    }

    override fun showInTableProductSearchDialog() {
        // The search dialog is tied to the current document's id.
        DecomProductsSearchBMD.newInstance(documentId = viewModel.documentId).let {
            showDialog(it, it.tag)
        }
    }

    override fun onProductSearchedClicked(product: DecomProductUI) {
        showProductDetailsDialog(product)
    }

    override fun showProductDetailsDialog(product: DecomProductUI) {
        // The current quantity is read before the copy and passed as the before-value, while the
        // dialog's product is a copy made with BigDecimal.ONE.
        val quantity = product.quantity
        product.copyOf(BigDecimal.ONE).let {
            showProductDetailsDialogWithListeners(
                DecommissionOperationProduct(product = it),
                quantity,
                ProductDetailsState.EditDecomProductByTap(),
                AppPermissionsDelegate.Type.DECOMMISSION,
                ""
            )
        }
    }

    override fun showProductDetails(
        quantityHolder: QuantityHolder<DecomProductUI>,
        productSearchType: String
    ) {
        // Unlike the tap path above, the before-quantity and editing type come from the holder
        // rather than a fixed EditDecomProductByTap state.
        showProductDetailsDialogWithListeners(
            DecommissionOperationProduct(product = quantityHolder.product),
            quantityHolder.quantityBefore,
            quantityHolder.editingType,
            AppPermissionsDelegate.Type.DECOMMISSION,
            productSearchType
        )
    }

    override fun onCommentChanged(comment: String) {
        // The request carries only the comment; the view model's updateTime uses the same
        // editDocument path with only docTime.
        viewModel.editDocument(DecommissionRequest(comment = comment))
    }

    override fun updatedProduct(product: DecomProductUI, quantityBefore: BigDecimal) {
        // The lambda matches items by id, so the entry with the same id in the paged list is the
        // one replaced.
        viewModel.editItemInPagingFlow(product.copyOf(quantityBefore)) { newItem, oldItem ->
            newItem.id == oldItem.id
        }
    }

    override fun onCalendarChanged() {
        // Reached after the user confirms date or time in the pickers; the view model builds the
        // timestamp from its own calendar.
        viewModel.updateTime()
    }

    override fun addProductToDecommission(
        product: DecomProductUI,
        type: DecomType,
        comment: String
    ) {
        // The type and comment chosen in the dialog go onto a data-class copy; the passed product
        // itself is left unchanged.
        viewModel.addProductToDocument(product.copy(type = type, comment = comment))
    }

    override fun editProductToDecommission(
        product: DecomProductUI,
        quantityBefore: BigDecimal,
        type: DecomType,
        comment: String
    ) {
        // quantityBefore is passed along with the edited copy, as in updatedProduct.
        viewModel.editProduct(product.copy(type = type, comment = comment), quantityBefore)
    }

    override fun showCreateProductDialog() {
        // Prefills the form with the barcode the view model searched last.
        CreateProductBottomDialogFragment.newInstance(
            barcode = viewModel.lastSearchedBarcode(),
            isDecommission = true
        ).apply {
            // This activity receives the quantity callback for the product created in the dialog.
            setOnNewProductQuantityCallback(this@DecomEditActivity)
            show(supportFragmentManager, tag)
        }
    }

    override fun operationType(): OperationType = OperationType.DECOMMISSION

    override fun infoTitleAutoSave(): Int {
        return R.string.product_decom_saves_auto_title
    }

    override fun infoDetailsAutoSave(): Int {
        return R.string.product_decom_saves_auto_details
    }

    /**
     * A product marked deleted is one that must be created again instead of reused.
     */
    override fun shouldCreateProduct(product: DecomProductUI) = product.isDeleted

    override fun setupCommonDocumentData(document: DecommissionUI) {
        // Fills the main data block first; the comment field is then made editable or not
        // according to the document state.
        InitDocumentData.DecommissionEdit().apply {
            init(
                binding = binding.mainDataLayout,
                document = document
            )
        }

        setupCommentEditable(
            state = document.state,
            comment = document.comment,
            commentLayoutBinding = binding.commentLayout
        )
    }

    /**
     * A new delegate instance is built on every call.
     */
    override fun permissionDelegate(): DecommissionPermissionDelegateImpl =
        DecommissionPermissionDelegateImpl(application)

    /**
     * CALENDAR
     */
    override fun openDateTimePickers(context: Context) {
        delegate.openDateTimePickers(context)
    }

    override fun setCalendarDelegate(calendarDelegate: CalendarDelegate) {
        delegate.setCalendarDelegate(calendarDelegate)
    }

    override fun setCalendarListener(calendarListener: CalendarDelegateView.CalendarListener) {
        delegate.setCalendarListener(calendarListener)
    }
}
