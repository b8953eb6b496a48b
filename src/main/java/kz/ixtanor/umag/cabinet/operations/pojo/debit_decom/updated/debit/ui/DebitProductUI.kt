/*
 * Holds one line of a debit document as a list row. Raw numbers such as quantity, price and amount
 * sit beside ready-made display strings. The adapter-item methods give the list a row id, a
 * content value and a change payload. The class is Serializable, so every field type must be
 * serializable too.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui

import java.io.Serializable
import java.math.BigDecimal

import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.operations.management.debit.adapter.DebitProductPayloadable
import kz.ixtanor.umag.cabinet.operations.management.debit.adapter.payloads
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.OperationProductStatus

/**
 * Debit product model used in UI
 */
data class DebitProductUI(
    val id: Long,
    val debitId: Long,
    val barcode: Long,
    val quantity: BigDecimal,
    val price: BigDecimal,
    val amount: BigDecimal,
    val status: OperationProductStatus,
    val quantityFormatted: String,
    val priceFormatted: String,
    val amountFormatted: String,
    val title: String,
    val measureUnit: String,
    val measureUnitCode: Measure,
    val sellingPrice: BigDecimal,
    val sellingPriceFormatted: String,
    val markup: BigDecimal,
    val comment: String,
    val stockQuantityFormatted: String,
    val isDeleted: Boolean
) : Serializable, DelegateAdapterItem {
    override fun id(): Long = id
    /**
     * Only the title counts as content, so two items that differ just in quantity or price give
     * equal content.
     */
    override fun content(): String = title

    /**
     * A change payload is built from payloads(other) only when the other object is also a
     * DebitProductUI. Any other type gets None.
     */
    override fun payload(other: Any): DelegateAdapterItem.Payloadable =
        if (other is DebitProductUI) {
            DebitProductPayloadable(payloads(other))
        } else {
            DelegateAdapterItem.Payloadable.None
        }
}
