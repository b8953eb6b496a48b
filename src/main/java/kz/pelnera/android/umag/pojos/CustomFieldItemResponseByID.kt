/*
 * Serializable record of one item of a custom field, linked to it by customFieldId; its id and
 * name are exposed as FieldCustom's customId and customName.
 */
package kz.pelnera.android.umag.pojos

import java.io.Serializable

import kz.pelnera.android.umag.base.list.adapter.FieldCustom

data class CustomFieldItemResponseByID(
    val customFieldId: Long,
    val deleted: Boolean,
    val id: Long,
    val name: String,
) : Serializable, FieldCustom {
    override val customName: String
        get() = name
    override val customId: Long
        get() = id

}
