package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission

import java.math.BigDecimal

import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

/**
 * Keeps quantityFormatted in step with quantity; formatting depends on whether the unit is weighed.
 */
fun DecomProductUI.copyOf(quantity: BigDecimal) =
    this.copy(
        quantity = quantity,
        quantityFormatted = BigDecimalUtil.formatByQuantity(
            value = quantity,
            isWeight = measureUnitCode.isWeight()
        )
    )
