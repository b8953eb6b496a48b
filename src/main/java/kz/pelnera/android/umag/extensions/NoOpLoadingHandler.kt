/*
 * A loading callback that ignores its flag and does nothing.
 */
package kz.pelnera.android.umag.extensions

object NoOpLoadingHandler: (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) = Unit
}
