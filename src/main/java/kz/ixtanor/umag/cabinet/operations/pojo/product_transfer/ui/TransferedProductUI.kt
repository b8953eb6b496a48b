/*
 * Immutable row model for a product in a transfer, holding raw BigDecimal amounts beside
 * ready-made display strings. Through DelegateAdapterItem an adapter can identify a row by id,
 * compare its content and ask for a change payload against another row.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui

import java.io.Serializable
import java.math.BigDecimal
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.operations.management.move.base.TransferProductPayload
import kz.ixtanor.umag.cabinet.operations.management.move.base.payloads
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.OperationProductStatus

/**
 * Data-class equality covers every property, formatted strings and isDeleted included, so a change
 * in any one makes two rows unequal.
 */
data class TransferedProductUI(
    val barcode: Long,
    val id : Long,
    val title: String,
    val markup: BigDecimal,
    val measure: String,
    val measureUnit: Measure?,

    val status: OperationProductStatus?,

    val quantity: BigDecimal,
    val stockQuantity: BigDecimal,
    val arrivalCost: BigDecimal,
    val sellingPrice: BigDecimal,
    val totalArrivalCost: BigDecimal,
    val totalSellingPrice: BigDecimal,

    val quantityFormatted: String,
    val stockQuantityFormatted: String,
    val arrivalCostFormatted: String,
    val sellingPriceFormatted: String,
    val totalArrivalCostFormatted: String,
    val totalSellingPriceFormatted: String,

    val isDeleted: Boolean
) : Serializable, DelegateAdapterItem {
    /**
     * Identity comes from id, not barcode, so rows with equal id count as the same item.
     */
    override fun id(): Long = id

    /**
     * Any other type gets Payloadable.None instead of a payload list.
     */
    override fun payload(other: Any): DelegateAdapterItem.Payloadable =
        if (other is TransferedProductUI) {
            ProductPayloadable(this.payloads(other))
        } else {
            DelegateAdapterItem.Payloadable.None
        }

    /**
     * Returning this makes content comparison rely on data-class equals.
     */
    override fun content(): TransferedProductUI = this

    /**
     * Carries the list built by payloads so the adapter can receive it as one Payloadable.
     */
    class ProductPayloadable(val payloads: List<TransferProductPayload>) : DelegateAdapterItem.Payloadable
}
