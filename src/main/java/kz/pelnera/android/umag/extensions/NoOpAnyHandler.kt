/*
 * Provides a callback that accepts any nullable value and ignores it.
 */
package kz.pelnera.android.umag.extensions

object NoOpAnyHandler : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
