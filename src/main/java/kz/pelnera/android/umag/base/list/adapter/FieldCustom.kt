/*
 * Common row data: display name plus numeric id, Java-serializable.
 */
package kz.pelnera.android.umag.base.list.adapter

import java.io.Serializable

interface FieldCustom : Serializable {
    val customName: String
    val customId: Long
}
