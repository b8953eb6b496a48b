/*
 * Converts Measure values to and from FieldCustom list items, using the enum ordinal as the item
 * id.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.mapper

import android.content.Context
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure

fun Measure.toItemField(customName: String): FieldCustom = MeasureField(customId = this.ordinal.toLong(), customName = customName)

/**
 * A null array yields an empty list; each name is read from the measure's string resource.
 */
fun Array<out Measure>?.toItemFields(context: Context) = this?.map {
    it.toItemField(customName = context.getString(it.nameResId()))
} ?: emptyList()

/**
 * Only values from getMainValues are matched by id; any other id falls back to Measure.ALL.
 */
fun FieldCustom.toMeasure() = Measure.getMainValues().firstOrNull { it.ordinal.toLong() == this.customId } ?: Measure.ALL
