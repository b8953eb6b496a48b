/*
 * Serializable item that shows one decommissioned product row in a delegate adapter, pairing raw
 * BigDecimal values with their preformatted strings. id() and content() expose the id and the
 * title to the adapter interface. payload() builds a change payload against another item.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui

import java.io.Serializable
import java.math.BigDecimal

import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.operations.management.decomission.adapter.DecomProductPayloadable
import kz.ixtanor.umag.cabinet.operations.management.decomission.adapter.payloads
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.OperationProductStatus

data class DecomProductUI (
    val id: Long,
    val decommissionId: Long,
    val barcode: Long,
    val quantity: BigDecimal,
    val price: BigDecimal,
    val amount: BigDecimal,
    val type: DecomType,
    val typeName: String,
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
    val isDeleted: Boolean,
) : Serializable, DelegateAdapterItem {

    override fun id() = id

    /**
     * Only the title is returned as content, so differences in quantity, price or status are not
     * reflected in this value.
     */
    override fun content() = title

    /**
     * When the other item is also a DecomProductUI, payloads(other) derives the change set and
     * DecomProductPayloadable wraps it.
     */
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other is DecomProductUI) {
            return DecomProductPayloadable(payloads(other))
        }

        // Any item of another type yields no payload.
        return DelegateAdapterItem.Payloadable.None
    }
}
