/*
 * Serializable total entry pairing an Int title with a BigDecimal sum and currency string.
 */
package kz.ixtanor.umag.cabinet.operations.base.modal

import java.io.Serializable
import java.math.BigDecimal

data class TotalSumItem(val title: Int, val sum: BigDecimal, val currency: String) : Serializable {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode and copy ignore it.
     */
    var isEmpty: Boolean = false
}
