/*
 * Null-tolerant BigDecimal arithmetic, comparison, parsing and display formatting. Parsing in
 * valueOf normalises whitespace, comma decimals and Unicode dash variants before building the
 * number. The formatters share one setup: a dot as decimal separator and a space as group
 * separator in groups of three, over different patterns. Quantity formatting picks three decimals
 * for weight goods and two for the rest.
 */
package kz.pelnera.android.umag.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import kotlin.jvm.JvmStatic

import kz.pelnera.android.umag.extensions.isZero

object BigDecimalUtil {
    const val PRICE_PATTERN = "#,##0.00"

    /**
     * Each single-character dash is rewritten to ASCII hyphen-minus by valueOf, so a minus sign
     * typed with any of them parses as negative.
     */
    @JvmStatic
    val listOfDashes: List<String> = listOf(
        // hyphen-minus
        "-",
        // hyphen
        "‐",
        // non-breaking hyphen
        "‑",
        // figure dash
        "‒",
        // en dash
        "–",
        // em dash
        "—",
        // quotation dash
        "―",
        // fullwidth hyphen-minus
        "－",
        // small hyphen-minus
        "﹣",
        // Mongolian Todo Soft Hyphen
        "᠆"
    )

    @JvmStatic
    val FIVE: BigDecimal = BigDecimal(5)

    /**
     * Returns true only when exactly one of the arguments is true.
     */
    @JvmStatic
    fun xor(aBoolean1: Boolean, aBoolean2: Boolean): Boolean {
        return (aBoolean1 || aBoolean2) && !(aBoolean1 && aBoolean2)
    }

    /**
     * For example, " 1 234,5" becomes "1234.5" and "–12" becomes "-12". Null, blank or a lone dash
     * gives zero, and text that is still not numeric makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    @JvmStatic
    fun valueOf(string: String?): BigDecimal {
        if (string.isNullOrBlank() || (string.length == 1 && string in listOfDashes)) return BigDecimal.ZERO
        var correctedBigDecimalString = string.replace(Regex("\\s"), "").replace(",", ".")
        listOfDashes.forEach { correctedBigDecimalString = correctedBigDecimalString.replace(it, "-") }
        if (correctedBigDecimalString.isEmpty() || correctedBigDecimalString.isBlank()) return BigDecimal.ZERO
        return BigDecimal(correctedBigDecimalString)
    }

    /**
     * Null is treated as zero, so add(null, 2) is 2.
     */
    @JvmStatic
    fun add(first: BigDecimal?, second: BigDecimal?): BigDecimal {
        val f = first ?: BigDecimal.ZERO
        val s = second ?: BigDecimal.ZERO
        return f.add(s)
    }

    /**
     * Unlike add, a null operand gives null rather than being treated as zero.
     */
    @JvmStatic
    fun subtract(from: BigDecimal?, that: BigDecimal?): BigDecimal? {
        return if (from == null || that == null) null else from.subtract(that)
    }

    /**
     * A null operand gives zero.
     */
    @JvmStatic
    fun multiply(first: BigDecimal?, second: BigDecimal?): BigDecimal {
        return if (first != null && second != null) first.multiply(second) else BigDecimal.ZERO
    }

    /**
     * Null counts as zero for the comparison, but the original argument is returned. So min(null,
     * 5) is null, min(-1, null) is -1, and ties return second.
     */
    @JvmStatic
    fun min(first: BigDecimal?, second: BigDecimal?): BigDecimal? {
        val f = first ?: BigDecimal.ZERO
        val s = second ?: BigDecimal.ZERO
        return if (f < s) first else second
    }

    /**
     * Null orders before any value. Non-null values use compareTo, which ignores scale, so 1.0
     * against 1.00 gives 0.
     */
    @JvmStatic
    fun compare(first: BigDecimal?, second: BigDecimal?): Int {
        val firstNull = first == null
        val secondNull = second == null

        if (firstNull && secondNull) {
            return 0
        }

        if (!firstNull && secondNull) {
            return 1
        }

        return if (firstNull) {
            -1
        } else {
            first!!.compareTo(second!!)
        }
    }

    /**
     * Scale-insensitive, unlike BigDecimal.equals, so 2.0 and 2.00 are equal. Two nulls are equal
     * through the identity check.
     */
    @JvmStatic
    fun equals(firstComparable: BigDecimal?, secondComparable: BigDecimal?): Boolean {
        if (firstComparable === secondComparable) {
            return true
        }
        val firstIsNull = firstComparable == null
        val secondIsNull = secondComparable == null
        if (xor(firstIsNull, secondIsNull)) {
            return false
        }
        return firstComparable != null && firstComparable.compareTo(secondComparable!!) == 0
    }

    /**
     * Null is not zero, and 0.00 is.
     */
    @JvmStatic
    fun isZero(comparable: BigDecimal?): Boolean {
        return comparable != null && comparable.compareTo(BigDecimal.ZERO) == 0
    }

    @JvmStatic
    fun hundred(): BigDecimal {
        return BigDecimal(100)
    }

    @JvmStatic
    fun nonNull(value: BigDecimal?): BigDecimal {
        return value ?: BigDecimal.ZERO
    }

    /**
     * Same result as formatByQuantity, except that it takes a non-null quantity.
     */
    fun formatWeightByMeasure(quantity: BigDecimal, isWeight: Boolean): String =
        if (isWeight) formatNumberWithPattern(quantity) else formatNumber(quantity)

    /**
     * @return gived [bigDecimal] formatted string
     */
    @JvmStatic
    fun formatNumber(bigDecimal: BigDecimal?): String {
        // The value is formatted as a BigDecimal. Output has at most two decimals and
        // groups digits with spaces: 1234.5 gives "1 234.5".
        bigDecimal ?: return "0"
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ' '
        // DecimalFormat rounds half-even by default, so 1234.567 gives "1 234.57".
        val decimalFormat = DecimalFormat("#,##0.##", symbols)
        decimalFormat.groupingSize = 3
        return decimalFormat.format(bigDecimal)
    }

    /**
     * @return gived [bigDecimal] to string formatted according by [pattern]
     */
    @JvmStatic
    fun formatNumberWithPattern(value: BigDecimal?, pattern: String = "#,##0.###"): String {
        value ?: return "0"
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ' '
        val decimalFormat = DecimalFormat(pattern, symbols)
        decimalFormat.groupingSize = 3
        return decimalFormat.format(value)
    }

    /**
     * @return gived [bigDecimal] to price formatted string
     * @see formatToPrice
     */
    @JvmStatic
    fun formatToPriceWithCurrency(value: BigDecimal?, currency: String): String = "${formatToPrice(value)} $currency"

    /**
     * @return gived [bigDecimal] to price formatted string
     * @see formatNumberWithPattern
     */
    @JvmStatic
    fun formatToPrice(value: BigDecimal?) = formatNumberWithPattern(value ?: BigDecimal.ZERO, PRICE_PATTERN)

    @JvmStatic
    fun formatByQuantity(value: BigDecimal?, isWeight: Boolean): String =
        if (isWeight) formatNumberWithPattern(value) else formatNumber(value)

    /**
     * Zero at any scale becomes one, so 0.00 gives 1, and other values pass through unchanged.
     */
    @JvmStatic
    fun initQuantity(value: BigDecimal): BigDecimal {
        return if (value.isZero()) {
            BigDecimal.ONE
        } else {
            value
        }
    }
}
