/*
 * Wipes local data after a successful logout, then restarts the app; handleSuccessfulLogout is a
 * plain-function wrapper around it.
 */
package kz.ixtanor.umag.cabinet.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.UmagApp
import kz.pelnera.android.umag.extensions.clearDataStore

internal suspend fun MainActivity.onSuccessLogout() {
    // Disk clearing runs on the IO dispatcher; the UI steps below resume on the caller's context
    // afterward.
    withContext(Dispatchers.IO) {
        clearDataStore()
        (application as UmagApp).database.clearAllTables()
    }
    LastSelectedStore.getInstance().removeObservers(this)
    spinnerAdapter.clear()
    restartApp()
}

internal suspend fun handleSuccessfulLogout(activity: MainActivity) = activity.onSuccessLogout()
