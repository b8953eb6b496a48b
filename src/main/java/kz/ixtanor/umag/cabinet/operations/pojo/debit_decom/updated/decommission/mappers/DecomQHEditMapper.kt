/*
 * Prepares an existing decommission product for editing after a scan. The holder gets a copy with
 * the new quantity and keeps the old quantity as quantityBefore.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

class DecomQHEditMapper : MapperUI<DecomProductUI, BigDecimal, QuantityHolder<DecomProductUI>> {

    override fun mapWithParam(value: DecomProductUI, param: BigDecimal): QuantityHolder<DecomProductUI> {

        return QuantityHolder(
            product = value.copyOf(quantity = param.oneIfZero()),
            quantityBefore = value.quantity,
            editingType = ProductDetailsState.EditDecomProductByScan()
        )
    }
}
