/*
 * Provides a Boolean callback that ignores the flag it receives.
 */
package kz.pelnera.android.umag.extensions

object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {}
}
