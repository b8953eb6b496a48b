/*
 * Defines the three fiscalization choices, each with a title string and an isOfd flag (null for
 * ALL). It converts between them and the FieldCustom items of the selection list, using the enum
 * ordinal as the item id.
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_fiscalization

import androidx.annotation.StringRes
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.reports.R

enum class FiscFilterType(@StringRes val titleRes: Int, val isOfd: Boolean?) {
    ALL(R.string.all, null),
    SENT(R.string.has_been_sent, true),
    NOT_SENT(R.string.has_not_been_sent, false);

    companion object {

        /**
         * A null field or an unmatched id yields ALL; e.g. id 1 gives SENT.
         */
        fun toFiscType(fieldCustom: FieldCustom?): FiscFilterType =
            entries.firstOrNull { it.ordinal == (fieldCustom?.customId?.toInt() ?: 0) } ?: ALL

        fun toFieldCustom(toString: (id: Int) -> String) = entries.map {
            object : FieldCustom {
                override val customName: String = toString(it.titleRes)
                override val customId: Long = it.ordinal.toLong()
            }
        }
    }
}
