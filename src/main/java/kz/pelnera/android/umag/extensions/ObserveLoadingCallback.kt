/*
 * Supplies a no-op loading observer that ignores each loading-state change.
 */
package kz.pelnera.android.umag.extensions

object ObserveLoadingCallback : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // Do nothing
    }
}
