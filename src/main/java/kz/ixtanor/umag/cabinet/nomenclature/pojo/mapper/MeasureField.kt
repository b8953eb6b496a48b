/*
 * Pairs a measure's numeric id with its display name as a FieldCustom item.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.mapper

import kz.pelnera.android.umag.base.list.adapter.FieldCustom

data class MeasureField (
    override val customId: Long,
    override val customName: String
) : FieldCustom
