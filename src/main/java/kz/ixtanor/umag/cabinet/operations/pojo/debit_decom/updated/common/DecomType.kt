/*
 * Decommission reasons, each with a label string and text and background colors. Gson reads and
 * writes them as the strings "0" to "3" via @SerializedName. intValue returns the ordinal, which
 * matches those strings only while the constants stay in this order.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName

import kz.pelnera.android.umag.R

enum class DecomType(@JvmField @StringRes val nameResId: Int,
                     @ColorRes val textColorResId: Int,
                     @ColorRes val bgColorResId: Int
) {
    /**
     * OTHER is the fallback used by OperationProduct and DecomTypeValue.
     */
    @SerializedName("0") OTHER(R.string.other,
                               R.color.textNeutralSecondary,
                               R.color.bgNeutralSecondary),
    @SerializedName("1")
    SPOILED(R.string.spoiled,
            R.color.textPositivePrimary,
            R.color.green_light),
    @SerializedName("2")
    EXPIRED(R.string.expired,
            R.color.textPromoPrimary,
            R.color.bgPromoPrimary),
    @SerializedName("3")
    KITCHEN(R.string.kitchen,
            R.color.textActionPrimary,
            R.color.bgActionPrimary)
    ;

    fun nameResId() = nameResId

    fun intValue() = ordinal
}
