/*
 * Builds the quantity holder for editing a product already in a transfer. It holds a copy built
 * from param via oneIfZero and copyOf, the product's existing quantity, and a fresh
 * EditTransferProductUI state.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferQHEditMapper : MapperUI<TransferedProductUI, BigDecimal, QuantityHolder<TransferedProductUI>> {
    override fun mapWithParam(
        value: TransferedProductUI,
        param: BigDecimal
    ): QuantityHolder<TransferedProductUI> {
        return QuantityHolder(
            with(MovementMapper) { value.copyOf(param.oneIfZero()) },
            value.quantity,
            ProductDetailsState.EditTransferProductUI()
        )
    }
}
