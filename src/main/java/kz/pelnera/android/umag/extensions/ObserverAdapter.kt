package kz.pelnera.android.umag.extensions

import androidx.lifecycle.Observer

/**
 * This adapter is the bridge between a [function](T)->Unit and the [Observer] interface.
 */
class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function(t)

    /**
     * Two adapters wrapping the same function instance compare equal, so they are interchangeable
     * as observers.
     */
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
