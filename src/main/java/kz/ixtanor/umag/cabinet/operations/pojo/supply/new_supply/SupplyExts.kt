/*
 * Builds a copy of a supply product with a new quantity and regenerates its display text, so the
 * two always agree.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply

import java.math.BigDecimal

import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

/**
 * isWeight() on the measure unit chooses how formatByQuantity formats the quantity.
 */
fun SupplyProductUI.copyOf(quantity: BigDecimal): SupplyProductUI =
    copy(quantity = quantity,
            quantityFormatted = BigDecimalUtil.formatByQuantity(quantity, measureUnitCode.isWeight()))
