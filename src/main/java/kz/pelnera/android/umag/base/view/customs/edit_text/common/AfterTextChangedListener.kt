/*
 * Single-method callback taking a String; as a fun interface, a lambda can implement it.
 */
package kz.pelnera.android.umag.base.view.customs.edit_text.common

fun interface AfterTextChangedListener {
    fun onTextChangedAfter(text: String)
}
