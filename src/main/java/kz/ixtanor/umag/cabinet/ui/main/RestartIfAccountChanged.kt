/*
 * Restarts the app when a collected user id is non-empty and differs from the captured previous
 * id; an empty id never restarts.
 */
package kz.ixtanor.umag.cabinet.ui.main

internal fun MainActivity.restartIfAccountChanged(previousId: String, newId: String) {
    if (newId.isNotEmpty() && newId != previousId) {
        this.restartApp()
    }
}

internal fun userIdChangedCollector(previousId: String, activity: MainActivity): suspend (String) -> Unit =
    { activity.restartIfAccountChanged(previousId, it) }
