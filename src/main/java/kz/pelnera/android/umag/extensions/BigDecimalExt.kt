/*
 * Null-tolerant BigDecimal helpers test the sign of a value, default null to zero, check a range
 * and build display strings with thousands grouped by spaces.
 */
package kz.pelnera.android.umag.extensions

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kz.pelnera.android.umag.utils.BigDecimalUtil

fun BigDecimal.isGreaterThanZero(): Boolean {
    // compareTo returns only -1, 0 or 1, so a result equal to 1 means strictly positive.
    return this.compareTo(BigDecimal.ZERO) == 1
}

/**
 * A null receiver gives false, because null is never equal to 0.
 */
fun BigDecimal?.isZero() = this?.compareTo(BigDecimal.ZERO) == 0

fun BigDecimal.isLessThanZero(): Boolean {
    return this.compareTo(BigDecimal.ZERO) == -1
}

fun BigDecimal?.formatGroupBySpace(currency: String? = null): String {
    // A new formatter is built on each call from the default locale, with a space as grouping
    // separator and a point as decimal separator, so 1234567.5 prints as "1 234 567.5".
    val formatter = decimalFormat()
    return when {
        // Null prints as "0" and gets no currency suffix.
        this == null -> formatter.format(BigDecimal.ZERO)
        currency == null -> formatter.format(this)
        else -> formatter.format(this) + " " + currency
    }
}

fun decimalFormat(): DecimalFormat {
    val decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance()
    decimalFormatSymbols.groupingSeparator = ' '
    decimalFormatSymbols.decimalSeparator = '.'
    val decimalFormat = DecimalFormat.getInstance() as DecimalFormat
    decimalFormat.decimalFormatSymbols = decimalFormatSymbols
    return decimalFormat
}

fun BigDecimal?.ifNull(): BigDecimal {
    return this ?: BigDecimal.ZERO
}

fun BigDecimal.zeroIfNegative(): BigDecimal {
    return if (this < BigDecimal.ZERO) BigDecimal.ZERO else this
}

fun BigDecimal.oneIfZero(): BigDecimal {
    // Any value that is not above zero, negatives such as -3 included, becomes 1.
    return if (this.isGreaterThanZero()) this else BigDecimal.ONE
}

fun BigDecimal?.toPrice(currency: String = ""): String =
    if (this == null) "0 $currency"
    else "${BigDecimalUtil.formatToPrice(this)} $currency"

fun BigDecimal?.isInRange(minValue: BigDecimal, maxValue: BigDecimal): Boolean {
    if (this == null) return false
    // The range is half-open: minValue counts and maxValue does not, so 10 with a range of 0 to 10
    // gives false.
    return this >= minValue && this < maxValue
}
