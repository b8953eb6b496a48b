/*
 * A value callback that accepts any value, including null, and does nothing.
 */
package kz.pelnera.android.umag.extensions

object NoOpValueHandler: (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
