/*
 * Shows the no-stores dialog and locks the drawer closed when the collected flag is true; false
 * changes nothing.
 */
package kz.ixtanor.umag.cabinet.ui.main

import androidx.drawerlayout.widget.DrawerLayout
import kz.ixtanor.umag.cabinet.ui.main.dialog.no_stores.NoStoresLoadedDialog

internal fun MainActivity.updateNoStoresDialog(isLoaded: Boolean) {
    if (isLoaded) {
        if (noStoresLoadedDialog == null) {
            noStoresLoadedDialog = NoStoresLoadedDialog.newInstance()
        }
        // The isAdded check stops the same fragment from being shown twice; a null dialog gives
        // null rather than false, so it is skipped.
        if (noStoresLoadedDialog?.isAdded == false) {
            showDialog(noStoresLoadedDialog, noStoresLoadedDialog?.tag)
        }
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}

internal fun showNoStoresLoadedCollector(activity: MainActivity): suspend (Boolean) -> Unit =
    { activity.updateNoStoresDialog(it) }
