/*
 * Holds one supply line for display, pairing raw BigDecimal values with preformatted strings, plus
 * product, category and stock details. As a list item it is keyed by id and is its own content.
 * Compared against another SupplyProductUI, it reports the differences as a ProductPayloadable.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

import kz.pelnera.android.umag.extensions.isGreaterThanZero
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter.SupplyProductPayload
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter.payloads
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.SupplyProductType

/**
 * As a data class, equality and copy cover every field, so any changed value makes two rows
 * unequal.
 */
data class SupplyProductUI(
    val id: Long,
    val supplyId: Long,
    val storeId: Long,
    val barcode: Long,
    val quantity: BigDecimal,
    val quantityFormatted: String,
    val discount: BigDecimal,
    val price: BigDecimal,
    val priceFormatted: String,
    val amount: BigDecimal,
    val amountFormatted: String,
    val priceBefore: BigDecimal,
    val arrivalCost: BigDecimal,
    val arrivalCostFormatted: String,
    val sellingPrice: BigDecimal,
    val sellingPriceFormatted: String,
    val markup: BigDecimal,
    val supplyProductType: SupplyProductType,
    val title: String,
    val measureUnit: String,
    val measureUnitCode: Measure,
    val categoryId: Long,
    val categoryName: String?,
    val stockQuantity: BigDecimal,
    val stockQuantityFormatted: String,
    val isDeleted: Boolean
) : Serializable, DelegateAdapterItem {

    fun hasDiscount(): Boolean = discount.isGreaterThanZero()
    /**
     * Rounds toward negative infinity to a whole number: 12.75 gives 12, and -0.5 gives -1.
     */
    fun discountRounded(): BigDecimal =  discount.setScale(0, RoundingMode.FLOOR)

    override fun id(): Long = id

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        // Any other type gets None; for a SupplyProductUI, the list comes from payloads(other).
        return if (other is SupplyProductUI) ProductPayloadable(payloads(other)) else DelegateAdapterItem.Payloadable.None
    }

    override fun content(): SupplyProductUI = this

    /**
     * An empty payload list is still wrapped here, not turned into None.
     */
    class ProductPayloadable(val payloads: List<SupplyProductPayload>) : DelegateAdapterItem.Payloadable

}
