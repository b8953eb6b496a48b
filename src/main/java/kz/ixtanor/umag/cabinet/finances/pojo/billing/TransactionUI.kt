/*
 * Display-ready transaction row with a title resource id, preformatted text fields and a raw
 * creation timestamp; it implements Serializable.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

import androidx.annotation.StringRes
import java.io.Serializable

import kz.ixtanor.umag.cabinet.finances.R

data class TransactionUI(
    val id: Long,
    @param:StringRes val title: Int,
    val note: String,
    val amount: String,
    val createDateFormatted: String,
    val createDate: Long
) : Serializable {

    companion object {
        /**
         * Blank placeholder: zero id and date, empty texts, and R.string.empty as title.
         */
        fun default() = TransactionUI(0, R.string.empty, "", "", "", 0)
    }
}
