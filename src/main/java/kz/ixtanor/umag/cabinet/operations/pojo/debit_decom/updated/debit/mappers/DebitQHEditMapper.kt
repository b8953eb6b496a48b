/*
 * Prepares the quantity holder for editing a debit product after a scan. The product is copied
 * with the new quantity, and the quantity it held before is kept beside it.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

class DebitQHEditMapper : MapperUI<DebitProductUI, BigDecimal, QuantityHolder<DebitProductUI>> {
    override fun mapWithParam(value: DebitProductUI, param: BigDecimal): QuantityHolder<DebitProductUI> {
        // quantityBefore reads value.quantity, not the copy, so it keeps the pre-edit amount. For
        // example, a product at 3 with param 5 gives a holder built from copyOf(5.oneIfZero()) and
        // quantityBefore 3.
        return QuantityHolder(
            product = value.copyOf(param.oneIfZero()),
            quantityBefore = value.quantity,
            editingType = ProductDetailsState.EditDebitProductByScan()
        )
    }
}
