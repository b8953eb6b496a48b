/*
 * Edit screen for a store-to-store transfer document, built on the shared edit-activity base and
 * configured here with transfer types, the MOVE permission delegate, auto-save texts and the
 * TRANSFER operation type. onCreate sets the title, calendar and visible sections, then wires the
 * date and destination-store clicks behind the edit-permission check. Comment, store and date
 * changes come back through listener callbacks and are forwarded to the view model's
 * updateTransfer and updateTransferTime. Product search and detail dialogs are opened with the
 * current documentId, and edited products are written back into the paging flow by matching id.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.edit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.pojos.store.StoreUI
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegateView
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.MovedPermissionDelegateImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_category_without_subcat.FilterCategoriesSearchImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui.OperationCommonUiForEditActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.InitDocumentData
import kz.ixtanor.umag.cabinet.operations.filters.by_product_type_list.FilterByProductTypeListImpl
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.move.base.TransferedProductDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.move.base.dialogs.MovedProductsSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.MovementMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferOperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.organizations.base.dialogs.stores.StoresListBottomModalDialog

/**
 * The calendar delegation is handed to CalendarDelegateView.Base, so picker state lives in that
 * object, while the activity also acts as its CalendarListener and as the callback target for the
 * store list and product search dialogs.
 */
class MoveProductEditActivity :
    OperationCommonUiForEditActivity<
            TransferDocUI,
            TransferDocumentResponse,
            EditTransferRequest,
            TransferedProductUI,
            TransferedProductResponse,
            AddProductRequest,
            AddProductRequest,
            MoveProductEditViewModel>(),
    StoresListBottomModalDialog.OnStoreClickListener,
    CalendarDelegateView by CalendarDelegateView.Base(),
    CalendarDelegateView.CalendarListener,
    MovedProductsSearchBottomModalDialog.OnProductClickListener {


// base view model
    override val viewModel: MoveProductEditViewModel by viewModelByFactory()
    override fun permissionDelegate() = MovedPermissionDelegateImpl(application)
    override fun infoTitleAutoSave(): Int = R.string.product_movement_saves_auto_title
    override fun infoDetailsAutoSave(): Int = R.string.product_movement_saves_auto_details
    override fun operationType(): OperationType = OperationType.TRANSFER
    /**
     * Stores are filled first, then the shared main-data block, then the comment field, whose
     * editability depends on the document status.
     */
    override fun setupCommonDocumentData(document: TransferDocUI) {
        setupSelectedStores(document)
        InitDocumentData.TransferEdit().init(binding.mainDataLayout, document)
        setupCommentEditable(document.status, document.comment, binding.commentLayout)
    }

    // stores
    private fun setupSelectedStores(document: TransferDocUI) {
        // The fields are filled inside a lifecycle-bound coroutine, so the work is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch {
            // the destination store is locked when it is the current store
            if (document.toStoreId == viewModel.resourceManager.storeId())
                // Removing the icon and blocking input stops the user from changing the
                // destination when it equals the current store. Nothing here unblocks it again for
                // other documents.
                binding.selectMoveStoreLayout.inputTo.apply {
                    setIconDecor(null)
                    blockInput(true)
                }
            binding.selectMoveStoreLayout.inputTo.setText(document.toStoreName)
            binding.selectMoveStoreLayout.inputFrom.setText(document.fromStoreName)
        }
    }

    /**
     * Lazy, so the adapter is created only when first read, using the view model at that point.
     * Only one delegate adapter is registered, so every product row is a TransferedProductUI.
     */
    override val productDelegateAdapters: List<MultiSelectionDelegateAdapter<TransferedProductUI, *, *>> by lazy {
        listOf(TransferedProductDelegateAdapter(viewModel, true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The UI setup runs before the listeners, and both run only after the base onCreate has
        // finished.
        setupUi()
        setupListeners()
    }

    private fun setupUi() {
        setTitle(R.string.move)
        addStockProductsTitle(R.string.progress_title_add_product_to_product_transfer)
        // The view model's calendar delegate supplies the date state. Registering this activity as
        // the listener routes picker results to onCalendarChanged.
        setCalendarDelegate(viewModel.calendarDelegate())
        setCalendarListener(this)

        binding.searchInTableWithFilter.filterButton.visibility = View.VISIBLE
        binding.selectMoveStoreLayout.root.visibility = View.VISIBLE
    }

    private fun setupListeners() {
        // The date picker opens only if the edit-permission check passes. The chosen value is
        // reported through the calendar listener rather than returned here.
        binding.mainDataLayout.tvDate.safeClickListener {
            dialogPermission.checkEditPermission {
                openDateTimePickers(this)
            }
        }
        // The store list receives the store group and the currently selected store id. A pick
        // comes back through onStoreClicked.
        binding.selectMoveStoreLayout.inputTo.setOnParentClickListener {
            dialogPermission.checkEditPermission {
                lifecycleScope.launch {
                    val dialog = StoresListBottomModalDialog.newInstance(
                        viewModel.storeGroupId(),
                        viewModel.selectedStore.id
                    )
                    showDialog(dialog, dialog.tag)
                }
            }
        }
    }

    /**
     * The search is limited to the products of the current document. A tapped result arrives in
     * onProductSearchedClicked.
     */
    override fun showInTableProductSearchDialog() {
        val dialog = MovedProductsSearchBottomModalDialog
            .newInstance(viewModel.documentId)
        showDialog(dialog, dialog.tag)
    }

    // Callback change comment
    override fun onCommentChanged(comment: String) {
        viewModel.updateTransfer(comment)
    }

    // on get store
    override fun onStoreClicked(store: StoreUI) {
        viewModel.updateTransfer(store)
    }

    override fun onCalendarChanged() {
        viewModel.updateTransferTime()
    }

    override fun onProductSearchedClicked(product: TransferedProductUI) {
        showProductDetailsDialog(product)
    }

    /**
     * The product is copied with a quantity of one as the proposed amount, while quantityBefore
     * keeps its current quantity. For example, a row holding 5 opens with 1 entered and 5 as the
     * previous value. The search type is left empty here.
     */
    override fun showProductDetailsDialog(product: TransferedProductUI) {
        showProductDetailsDialogWithListeners(
            operationProduct = TransferOperationProduct(
                with(MovementMapper) { product.copyOf(BigDecimal.ONE) },
                viewModel.documentId
            ),
            quantityBefore = product.quantity,
            type = ProductDetailsState.EditTransferProductUI(),
            appPermissionsType = AppPermissionsDelegate.Type.MOVE,
            searchType = "",
            shouldHideStock = viewModel.shouldHideStockPermission
        )
    }

    /**
     * Unlike the overload above, this keeps the holder's own editing type and previous quantity
     * and passes the caller's search type through.
     */
    override fun showProductDetails(
        quantityHolder: QuantityHolder<TransferedProductUI>,
        productSearchType: String
    ) {
        showProductDetailsDialogWithListeners(
            operationProduct = TransferOperationProduct(quantityHolder.product, viewModel.documentId),
            quantityBefore = quantityHolder.quantityBefore,
            type = quantityHolder.editingType,
            appPermissionsType = AppPermissionsDelegate.Type.MOVE,
            searchType = productSearchType,
            shouldHideStock = viewModel.shouldHideStockPermission
        )
    }

    /**
     * Only a product marked deleted is treated as needing creation. A null isDeleted counts as
     * false.
     */
    override fun shouldCreateProduct(product: TransferedProductUI): Boolean {
        return product.isDeleted == true
    }

    /**
     * The matching row in the paging flow is replaced, matched by id. The product is copied with
     * quantityBefore through MovementMapper before it is written back.
     */
    override fun updatedProduct(product: TransferedProductUI, quantityBefore: BigDecimal) {
        viewModel.editItemInPagingFlow(
            item = with(MovementMapper) { product.copyOf(quantityBefore) }
        ) { newItem, oldItem -> newItem.id == oldItem.id }
    }

    /**
     * Built from the view model's filter map, it offers a product-type filter and a category
     * filter with subcategories hidden.
     */
    override fun getFilterFragment(filters: HashMap<String, Any>): CommonListFilterFragment {
        return CommonListFilterFragment.Builder(viewModel.filters).addFilters(
            FilterByProductTypeListImpl(),
            FilterCategoriesSearchImpl(subcategoryVisible = false)
        ).build()
    }

}
