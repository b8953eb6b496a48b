/*
 * Classifies a supply product line as bonus, ordinary product or refund.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply

import java.math.BigDecimal

import kz.pelnera.android.umag.extensions.isGreaterThanZero

enum class SupplyProductType {
    BONUS,
    PRODUCT,
    REFUND;

    fun isBonus(): Boolean = this == BONUS

    /**
     * The receiver is not used. A discount that passes isGreaterThanZero gives BONUS, and anything
     * else gives PRODUCT, never REFUND.
     */
    fun typeByDiscount(discount: BigDecimal): SupplyProductType =
        if (discount.isGreaterThanZero()) BONUS else PRODUCT
}
