/*
 * Wraps MainActivity.recreate in a no-argument callback so a locale change rebuilds the activity.
 */
package kz.ixtanor.umag.cabinet.ui.main

private class AppLocaleRecreateAction(private val receiver: MainActivity) : () -> Unit {
    override fun invoke() {
        receiver.recreate()
    }
}

internal fun appLocaleControllerCallback(activity: MainActivity): () -> Unit = AppLocaleRecreateAction(activity)
