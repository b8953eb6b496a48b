/*
 * Prepares the quantity holder for adding a product to a debit. The product is copied with the
 * entered quantity, and the holder is tagged with the add-new-product state.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

class DebitQHAddMapper : MapperMultiUI<DebitProductUI, BigDecimal, String, QuantityHolder<DebitProductUI>> {
    override fun mapWithParam(value: DebitProductUI, first: BigDecimal, second: String): QuantityHolder<DebitProductUI> {
        // The entered quantity passes through oneIfZero before copyOf, so the copy's quantity
        // comes from that result and not from the raw input.
        val ui = value.copyOf(first.oneIfZero())
        // quantityBefore is zero because the product is being added; DebitQHEditMapper passes the
        // product's current quantity instead.
        return QuantityHolder(ui, BigDecimal.ZERO, ProductDetailsState.AddNewProductToDebit())
    }
}
