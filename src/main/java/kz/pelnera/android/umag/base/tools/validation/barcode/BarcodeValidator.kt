/*
 * Recognises weight barcodes by their header, reads the weight they encode in kilograms, and turns
 * product codes into barcodes by cutting weight codes to seven characters. extractWeight checks
 * the header with isWeightBarcode, then passes the digits between header and check digit to
 * setupWeight. Both ucodeToBarcode overloads use the same three-way test and return zero instead
 * of throwing.
 */
package kz.pelnera.android.umag.base.tools.validation.barcode

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

class BarcodeValidator {

    @Suppress("SpellCheckingInspection")
    companion object {

        const val INNER_BARCODE_PREFIX = "211"

        val WEIGHT_BARCODE_HEADERS = arrayOf(
            "270900",
            "275",
            "276",
            "277",
            "278",
            "279"
        )

        const val ZERO_WEIGHT_SUFFIX = "00000"
    }

    @Suppress("SpellCheckingInspection")
    private val barcodePattern = Pattern.compile("\\d{7,8}|\\d{10,14}|\\d{16,17}")
    private val weightBarcodeNoWeightPattern = Pattern.compile("\\d{7}")
    private val weightBarcodeWithWeightPattern = Pattern.compile("\\d{13}")
    /**
     * Matches whole 13-digit codes starting with 270 or 276 to 279 whose five weight digits are
     * all zero.
     */
    private val ucodeWithWeightPattern = Pattern.compile("27[06789]\\d{4}00000\\d")

    fun extractWeight(barcode: String): BigDecimal {
        if (!isWeightBarcode(barcode)) {
            return BigDecimal.ZERO
        }

        // Example: 2750012001502 drops 2750012 and the check digit 2, leaving 00150, which
        // setupWeight turns into 0.150.
        val weightPart = barcode.drop(7).dropLast(1) // 7 digits header and last check digit

        return setupWeight(weightPart)
    }

    fun isWeightBarcode(barcode: String): Boolean {
        return WEIGHT_BARCODE_HEADERS.any { header -> barcode.startsWith(header) }
    }

    /**
     * Convert grams string to Kg. Example: 000150 -> 0.150 Kg.
     */
    private fun setupWeight(weightPart: String): BigDecimal {
        // Any other text goes to the BigDecimal constructor, which throws on non-digit characters.
        return when (weightPart) {
            "", "0", ZERO_WEIGHT_SUFFIX -> {
                BigDecimal.ZERO
            }
            else -> {
                BigDecimal(weightPart).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.HALF_UP)
            }
        }
    }

    fun ucodeToBarcode(ucode: Long): Long {
        return try {
            // Weight or non-numeric codes are cut to their first 7 digits.
            when {
                // Codes shorter than seven characters make substring throw, and the catch then
                // returns 0.
                isWeightBarcode(ucode.toString()) ||
                        ucodeWithWeightPattern.hasMatch(ucode.toString()) ||
                        !TextUtils.isDigitsOnly(ucode.toString()) -> ucode.toString().substring(0, 7).toLong()
                else -> ucode
            }
        } catch (e: Exception) {
            0L
        }
    }

    fun ucodeToBarcode(ucode: String): String {
        return try {
            // Weight or non-numeric codes are cut to their first 7 characters.
            when {
                isWeightBarcode(ucode) ||
                        ucodeWithWeightPattern.hasMatch(ucode) ||
                        !TextUtils.isDigitsOnly(ucode) -> ucode.substring(0, 7)
                else -> ucode
            }
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * The whole input must match, not just part of it.
     */
    private fun Pattern.hasMatch(input: String) = matcher(input).matches()
}
