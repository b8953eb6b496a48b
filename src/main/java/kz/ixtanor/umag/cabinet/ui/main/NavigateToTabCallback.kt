/*
 * A shared stateless callback that does nothing and always returns null.
 */
package kz.ixtanor.umag.cabinet.ui.main

internal object NavigateToTabCallback : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
