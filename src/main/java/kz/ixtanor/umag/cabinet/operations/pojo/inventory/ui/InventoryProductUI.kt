/*
 * Holds one inventory product row, with its raw numbers and its ready-made display strings, and
 * makes it usable as an item in a delegate-based list adapter. The adapter keys rows by id().
 * payload() hands the other item to the imported payloads function and wraps the resulting
 * InventoryPayload list in ProductPayloadable.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui

import java.io.Serializable
import java.math.BigDecimal

import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.operations.management.inventory.base.InventoryPayload
import kz.ixtanor.umag.cabinet.operations.management.inventory.base.ui_delegates.payloads
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.OperationProductStatus

data class InventoryProductUI(
    val id: Long,
    val storeId: Long,
    val inventoryId: Long,
    val title: String,
    val barcode: Long,
    val delta: BigDecimal,
    val deltaFormatted: String,
    val measureUnit: String,
    val measureUnitCode: Measure?,
    val quantity: BigDecimal,
    val quantityFormatted: String,
    val stockQuantity: BigDecimal,
    val scanTime: Long?,
    val scanTimeFormatted: String,
    val status: OperationProductStatus?,
    val isScanned: Boolean,
    val productScannedTextResId: Int,
    val scanTimeStock: BigDecimal?,
    val scanTimeStockFormatted: String,
    val arrivalCostFormatted: String,
    val arrivalCostSumDeltaFormatted: String,
    val sellingPriceFormatted: String,
    val sellingPriceSumDeltaFormatted: String,
    val arrivalCost: BigDecimal,
    val sellingCost: BigDecimal,
    val isDeleted: Boolean
) : Serializable, DelegateAdapterItem {

    /**
     * Identity comes only from the product id, so two rows with the same id count as one item even
     * if every other field differs.
     */
    override fun id(): Long = id

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        // Any other type gives None rather than a partial payload.
        if (other is InventoryProductUI) {
            return ProductPayloadable(payloads(other))
        }
        return DelegateAdapterItem.Payloadable.None
    }

    /**
     * The whole item is the content, and its data-class equals compares every constructor
     * property, formatted strings included.
     */
    override fun content(): InventoryProductUI = this

    class ProductPayloadable(
        val payloads: List<InventoryPayload>,
    ) : DelegateAdapterItem.Payloadable
}
