package kz.ixtanor.umag.cabinet.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a plain function to a LiveData Observer, identified by the wrapped function rather than
 * the wrapper.
 */
private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are equal, so they can be removed again.
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the delegate, matching equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
