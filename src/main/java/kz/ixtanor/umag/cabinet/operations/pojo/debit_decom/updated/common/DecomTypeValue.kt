/*
 * Adapts DecomType to the FieldCustom name-and-id shape and back, using the ordinal as the id.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common

import kz.pelnera.android.umag.base.list.adapter.FieldCustom

data class DecomTypeValue(override val customName: String, override val customId: Long) :
    FieldCustom {
    companion object {
        fun DecomType.toFiledCustom(text: (Int) -> String): DecomTypeValue =
            DecomTypeValue(text(nameResId()), intValue().toLong())

        /**
         * Unknown ids fall back to OTHER; for example, customId 7 gives OTHER and 2 gives EXPIRED.
         */
        fun DecomTypeValue.toDecomType(): DecomType =
            DecomType.values().firstOrNull { it.intValue() == customId.toInt() } ?: DecomType.OTHER
    }
}
