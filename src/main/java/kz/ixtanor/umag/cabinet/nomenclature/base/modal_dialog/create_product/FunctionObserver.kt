/*
 * Adapts a plain function into a LiveData observer whose equality follows the wrapped function.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any observer adapter that wraps the same function counts as equal, so hashCode is taken
        // from that function too.
        if (other is Observer<*> && other is FunctionAdapter) return functionDelegate == other.functionDelegate

        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
