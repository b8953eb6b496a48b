/*
 * Supply kinds, normal or quick, with their display and analytics data; through the alternate
 * names, Gson accepts either the numeric string or the constant name.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply

import com.google.gson.annotations.SerializedName

import kz.ixtanor.umag.cabinet.operations.R

enum class SupplyType(
    val intValue: Int,
    val analyticsTag: String,
    val textResId: Int,
    val textColorResId: Int,
    val backgroundTintResId: Int,
) {
    @SerializedName(value = "0", alternate = ["NORMAL"])
    NORMAL(
        0, "normal",
        R.string.empty_string, R.color.transparent, R.color.transparent,
    ),

    @SerializedName(value = "1", alternate = ["QUICK"])
    QUICK(
        1, "quick",
        R.string.quick_supply, R.color.textWarningPrimary, R.color.bgWarningSecondary
    );

    /**
     * Compares intValue rather than identity, which gives the same answer as this == QUICK because
     * the two values differ.
     */
    fun isQuick(): Boolean {
        return intValue == QUICK.intValue
    }
}
