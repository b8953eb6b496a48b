/*
 * Basic FieldCustom: name and id exposed as customName and customId.
 */
package kz.pelnera.android.umag.base.list.adapter

data class DefaultFieldCustom(
    val name: String,
    val id: Long
):FieldCustom {
    override val customName: String
        get() = name
    override val customId: Long
        get() = id
}
