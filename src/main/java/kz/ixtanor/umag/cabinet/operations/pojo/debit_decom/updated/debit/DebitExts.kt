/*
 * Gives a product line a new quantity while keeping its formatted quantity text in step.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit

import java.math.BigDecimal

import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

/**
 * Price and amount are not recalculated.
 */
fun DebitProductUI.copyOf(quantity: BigDecimal) = copy(
    quantity = quantity,
    quantityFormatted = BigDecimalUtil.formatByQuantity(
        value = quantity,
        isWeight = measureUnitCode.isWeight()
    )
)
