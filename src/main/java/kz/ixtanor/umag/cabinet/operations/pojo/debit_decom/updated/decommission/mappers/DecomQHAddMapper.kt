/*
 * Prepares a product being added to a decommission for the product details dialog. It wraps a copy
 * of the product with the starting quantity, a before-quantity of zero and an add state that
 * carries the comment.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

class DecomQHAddMapper : MapperMultiUI<DecomProductUI, BigDecimal, String, QuantityHolder<DecomProductUI>> {

    override fun mapWithParam(
        value: DecomProductUI,
        first: BigDecimal,
        second: String
    ): QuantityHolder<DecomProductUI> = QuantityHolder(
        product = value.copyOf(first.oneIfZero()),
        quantityBefore = BigDecimal.ZERO,
        editingType = ProductDetailsState.AddNewProductToDecom(comment = second)
    )
}
