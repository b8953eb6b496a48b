/*
 * Turns the sign of a quantity difference into display pieces: a prefix, a status icon and a text
 * resource, each recomputed from delta on every read. Zero yields an empty prefix, no icon and the
 * equal-zero text.
 */
package kz.ixtanor.umag.cabinet.operations.utils.inventory

import java.io.Serializable
import java.math.BigDecimal

import kz.pelnera.android.umag.extensions.isGreaterThanZero
import kz.pelnera.android.umag.extensions.isLessThanZero
import kz.ixtanor.umag.cabinet.operations.R

class SumDiffer(
    private val delta: BigDecimal,
) : Serializable {

    val sign: String get() = if (delta.isGreaterThanZero()) "+" else ""

    /**
     * Null when delta is zero, so callers must handle the case with no icon.
     */
    val drawable: Int?
        get() = when {
            delta.isGreaterThanZero() -> R.drawable.ic_document_status_positive
            delta.isLessThanZero() -> R.drawable.ic_document_status_negative
            else -> null
        }

    val deltaTextResId: Int get() = when {
        delta.isLessThanZero() -> {
            R.string.product_detail_delta_witten_off
        }
        delta.isGreaterThanZero() -> {
            R.string.product_detail_delta
        }
        else -> {
            R.string.product_detail_delta_equal_zero
        }
    }

}
