/*
 * Serializable record of a company's custom field; its id and name are exposed through the
 * FieldCustom getters customId and customName, which simply return those two properties.
 */
package kz.pelnera.android.umag.pojos

import java.io.Serializable

import kz.pelnera.android.umag.base.list.adapter.FieldCustom

data class CustomField(
    val companyId: Long,
    val deleted: Boolean,
    val id: Long,
    val name: String,
) : Serializable, FieldCustom {
    override val customName: String
        get() = name
    override val customId: Long
        get() = id

}
