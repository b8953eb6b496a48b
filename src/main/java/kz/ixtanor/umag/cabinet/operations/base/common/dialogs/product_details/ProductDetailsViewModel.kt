/*
 * Backs a product details dialog. It reads the operation product, the earlier quantity, the edit
 * type and the stock-visibility flag from the saved state. It exposes three state flows: one for
 * the document lookup, one for validation and one for the barcode-based update. Each flow is
 * filled by collecting a repository flow inside viewModelScope. Construction validates the product
 * at once when its status is an error. A successful document lookup with no data falls back to a
 * barcode search, whose result arrives on the update flow. assembleProduct combines the amount
 * editor's values with a quantity mapped by the edit type.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.ixtanor.umag.cabinet.operations.base.analytics.AddProductEvent
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.common.OperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductValidationStatusUI
import kz.ixtanor.umag.cabinet.operations.repository.product_details.ProductDetailsRepository

class ProductDetailsViewModel<Item : Any>(
    state: SavedStateHandle,
    appPermissionsDelegate: AppPermissionsDelegate,
    resourceManager: ResourceManager,
    private val repo: ProductDetailsRepository<Item>,
    private val amountEditorModel: AmountEditorModel,
    private val addProductEvent: AddProductEvent
) : ViewModel(), AppPermissionsDelegate by appPermissionsDelegate {

    /**
     * Null when the saved state has no entry under this key; assembleProduct then produces a zero
     * quantity.
     */
    val editType: ProductDetailsState<Item>? by lazy {
        state["inventory_product_edit_type"]
    }

    private val operationProduct: OperationProduct<Item>? by lazy {
        state["inventoryProduct"]
    }

    /**
     * Throws when the saved state holds no product, and the init block reads it, so construction
     * fails without one.
     */
    val product: OperationProduct<Item>
        get() = operationProduct!!

    /**
     * Defaults to zero when absent and is passed as the before value to the edit type's quantity
     * mapping.
     */
    val quantityBefore: BigDecimal by lazy {
        state["quantityBefore"] ?: BigDecimal.ZERO
    }
    val currency: String = resourceManager.currency()

    private val shouldHideStockQuantity: Boolean by lazy {
        // Defaults to true, so stock stays hidden unless the caller explicitly passes false.
        state["shouldHideStockQuantity"] ?: true
    }

    private val _shouldHideStockPermissionFlow = MutableStateFlow(true)
    val shouldHideStockPermissionFlow = _shouldHideStockPermissionFlow.asStateFlow()

    /**
     * Starts as Loading(false), an idle state, until a lookup runs; the other two flows start the
     * same way.
     */
    private val _productResponseFlow = MutableStateFlow<Response<Item?>>(Response.Loading(false))
    val productResponseFlow = _productResponseFlow.asStateFlow()

    private val _validationProductResponseFlow =
        MutableStateFlow<Response<List<ProductValidationStatusUI>>>(Response.Loading(false))
    val validationProductResponseFlow = _validationProductResponseFlow.asStateFlow()

    private val _updateProductResponseFlow = MutableStateFlow<Response<Item?>>(Response.Loading(false))
    val updateProductResponseFlow = _updateProductResponseFlow.asStateFlow()

    /**
     * Assigned only from the document lookup in queryProductByBarcode, and may be set back to null
     * when that lookup finds nothing.
     */
    private var _updatedProduct: Item? = null

    var decommissionState = DecomType.OTHER

    init {
        // Products already carrying an error status are validated at once, and the result lands on
        // validationProductResponseFlow.
        if (product.isStatusError(product.product())) validateProduct()
        _shouldHideStockPermissionFlow.value = shouldHideStockQuantity
    }

    val updatedProduct get() = _updatedProduct

    fun amountEditorModel() = amountEditorModel
    fun stripProductForAmountEditors(product: Item) {
        repo.mapAmountEditor(product, amountEditorModel)
    }

    fun queryProductByBarcode(stringFormResId: (Int) -> String) {
        viewModelScope.launch {
            val barcode = product.barcode().toString()
            repo.queryProducts(product.documentId(), barcode, product.quantity(), currency)
                .collect { response ->
                    _productResponseFlow.value = when (response) {
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                        is Response.Success -> {
                            // Nothing found for the document, search by barcode instead
                            if (response.data == null) {
                                // The fallback launches its own coroutine and reports to
                                // updateProductResponseFlow, while this flow still receives
                                // Success(null) just below.
                                findProductByBarcode(barcode, stringFormResId)
                            }
                            _updatedProduct = response.data
                            Response.Success(response.data)
                        }
                    }
                }
        }
    }

    fun findProductByBarcode(barcode: String, stringFormResId: (Int) -> String) {
        viewModelScope.launch {
            repo.findProductByBarcode(barcode, product.quantity(), currency, stringFormResId)
                .collect { response ->
                    _updateProductResponseFlow.value = when (response) {
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                        is Response.Success -> {
                            // A null result stays Success(null); a found item takes the current
                            // product's quantity through updateQuantity.
                            Response.Success(
                                response.data?.let {
                                    product.updateQuantity(it, product.quantity())
                                }
                            )
                        }
                    }
                }
        }
    }

    fun validateProduct() {
        viewModelScope.launch {
            repo.validateProduct(product.documentId(), product.productId()).collect { response ->
                _validationProductResponseFlow.value = response
            }
        }
    }

    /**
     * Empty input counts as zero, so with quantityBefore 5 and input "" the edit type maps before
     * 5 and after 0; when editType is null the quantity is zero whatever was typed.
     */
    fun assembleProduct(quantity: String): Item {
        val newQuantity = editType?.mapQuantity(
            before = quantityBefore,
            after = BigDecimalUtil.valueOf(if (quantity.isEmpty()) "0" else quantity)
        ) ?: BigDecimal.ZERO
        return product.updateProduct(amountEditorModel = amountEditorModel, quantity = newQuantity)
    }

    fun addProductEvent(value: String) {
        // The product's barcode is sent along with the value, whereas editProductEvent sends only
        // the value.
        addProductEvent.addProductClickedEvent(value, product.barcode().toString())
    }

    fun editProductEvent(value: String) {
        addProductEvent.editProductClickedEvent(value)
    }

}
