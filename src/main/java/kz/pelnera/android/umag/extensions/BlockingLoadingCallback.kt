/*
 * Singleton loading callback that ignores each isLoading value it receives and does nothing.
 */
package kz.pelnera.android.umag.extensions

object BlockingLoadingCallback: (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) = Unit
}
