/*
 * Screen for editing an existing debit document, built on OperationCommonUiForEditActivity by
 * filling in its hooks with debit types, strings, adapters and permissions. User actions are
 * turned into calls on DebitEditViewModel: date taps open pickers, comment edits become
 * DebitRequest edits, and product dialogs end in add or edit calls with the product's comment
 * copied in. setupUi binds the calendar delegate to the view model and registers this activity as
 * its listener. Picked dates therefore land in the view model's calendar state, and
 * onCalendarChanged then asks the view model to save the time.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.edit

import android.os.Bundle
import java.math.BigDecimal
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegateView
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.DebitPermissionDelegateImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui.OperationCommonUiForEditActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.InitDocumentData
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.debit.adapter.DebitProductDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.debit.dialogs.DebitProductsSearchBMD
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitOperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

class DebitEditActivity : OperationCommonUiForEditActivity<DebitUI, DebitResponse, DebitRequest, DebitProductUI, DebitProductResponse, DebitProductRequest, DebitEditProductRequest, DebitEditViewModel>(),
  DebitProductsSearchBMD.OnProductClickListener, CalendarDelegateView by CalendarDelegateView.Base(),
  CalendarDelegateView.CalendarListener {
  override val viewModel: DebitEditViewModel by viewModelByFactory()

  /**
   * lazy defers building the adapter until the base class first reads this list, and the adapter
   * is handed the view model that all product actions go through.
   */
  override val productDelegateAdapters: List<MultiSelectionDelegateAdapter<DebitProductUI, *, *>> by lazy {
    listOf(DebitProductDelegateAdapter(viewModel, true))
  }

  override fun permissionDelegate(): DebitPermissionDelegateImpl = DebitPermissionDelegateImpl(application)

  /**
   * A product flagged as deleted is reported as one to create rather than edit; what happens with
   * that answer is up to the base class.
   */
  override fun shouldCreateProduct(product: DebitProductUI) = product.isDeleted
  override fun infoTitleAutoSave(): Int = R.string.product_debit_saves_auto_title
  override fun infoDetailsAutoSave(): Int = R.string.product_debit_saves_auto_details
  override fun operationType(): OperationType = OperationType.DEBIT

  override fun setupCommonDocumentData(document: DebitUI) {
    InitDocumentData.DebitEdit().init(
      binding = binding.mainDataLayout,
      document = document,
    )
    setupCommentEditable(document.state, document.comment, binding.commentLayout)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupUi()
    setupEditListeners()
  }

  /**
   * Binding the view model as the calendar delegate and this activity as its listener is what
   * makes picked dates reach updateTime through onCalendarChanged.
   */
  private fun setupUi() {
    setTitle(R.string.title_activity_debit)
    addStockProductsTitle(R.string.progress_title_add_product_to_product_debit)
    setCalendarDelegate(viewModel)
    setCalendarListener(this)
  }

  private fun setupEditListeners() {
    // Tapping the date first runs the edit permission check, and the pickers open only from inside
    // its callback.
    binding.mainDataLayout.tvDate.safeClickListener { dialogPermission.checkEditPermission { openDateTimePickers(context = this) } }
  }

  override fun showInTableProductSearchDialog() {
    DebitProductsSearchBMD.newInstance(viewModel.documentId)
      .apply { showDialog(this, tag) }
  }

  override fun onProductSearchedClicked(product: DebitProductUI) {
    showProductDetailsDialog(product)
  }

  override fun showProductDetailsDialog(product: DebitProductUI) {
    // The product's current quantity is kept as quantityBefore, while the dialog receives a copy
    // made with copyOf(BigDecimal.ONE) and a fixed tap-editing state with an empty search type.
    val quantityBefore = product.quantity
    showProductDetailsDialogWithListeners(
      operationProduct = DebitOperationProduct(product.copyOf(BigDecimal.ONE)),
      quantityBefore = quantityBefore,
      type = ProductDetailsState.EditDebitProductByTap(),
      appPermissionsType = AppPermissionsDelegate.Type.DEBIT,
      searchType = "",
    )
  }

  /**
   * Unlike the tap path, the search path takes the product, previous quantity and editing type
   * from the holder, and passes on the caller's search type.
   */
  override fun showProductDetails(quantityHolder: QuantityHolder<DebitProductUI>, productSearchType: String) {
    showProductDetailsDialogWithListeners(
      operationProduct = DebitOperationProduct(quantityHolder.product),
      quantityBefore = quantityHolder.quantityBefore,
      type = quantityHolder.editingType,
      appPermissionsType = AppPermissionsDelegate.Type.DEBIT,
      searchType = productSearchType,
    )
  }

  override fun onCommentChanged(comment: String) {
    // Only comment is named, so every other DebitRequest field is left at its default in this
    // edit.
    viewModel.editDocument(DebitRequest(comment = comment))
  }

  override fun updatedProduct(product: DebitProductUI, quantityBefore: BigDecimal) {
    // The paging list entry is replaced by matching on id; for example, an updated product with id
    // 7 overwrites whichever shown item also has id 7.
    viewModel.editItemInPagingFlow(product.copyOf(quantityBefore)) { newItem, oldItem ->
      newItem.id == oldItem.id
    }
  }

  override fun onCalendarChanged() {
    // Runs after the pickers change the calendar, so the document time is saved right away.
    viewModel.updateTime()
  }

  /**
   * For debit the DecomType argument is not used; only the comment is copied onto the product
   * before it is added.
   */
  override fun addProductToDecommission(product: DebitProductUI, type: DecomType, comment: String) = viewModel.addProductToDocument(
    product.copy(
      comment = comment,
    ),
  )

  /**
   * The edit path works the same way but also passes quantityBefore, so the view model knows the
   * quantity before the change.
   */
  override fun editProductToDecommission(product: DebitProductUI, quantityBefore: BigDecimal, type: DecomType, comment: String) = viewModel.editProduct(
    product.copy(
      comment = comment,
    ),
    quantityBefore,
  )
}
