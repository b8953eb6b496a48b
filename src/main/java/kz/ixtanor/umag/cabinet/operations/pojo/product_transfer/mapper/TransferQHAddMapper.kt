/*
 * Builds the quantity holder used when a product is being added to a transfer. It holds a copy of
 * the product made with copyOf, BigDecimal.ZERO as the second value, and a fresh
 * AddNewProductToTransfer state.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferQHAddMapper : MapperMultiUI<TransferedProductUI, BigDecimal, String, QuantityHolder<TransferedProductUI>> {
    override fun mapWithParam(
        value: TransferedProductUI,
        first: BigDecimal,
        second: String
    ): QuantityHolder<TransferedProductUI> {
        return QuantityHolder(
            with(MovementMapper) { value.copyOf(first.oneIfZero()) },
            BigDecimal.ZERO,
            ProductDetailsState.AddNewProductToTransfer()
        )
    }
}
