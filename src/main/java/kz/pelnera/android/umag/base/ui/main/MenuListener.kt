package kz.pelnera.android.umag.base.ui.main

import android.view.Menu
import android.view.MenuItem

/**
 * Menu <code>Activity</code> listener, must handle <code>Activity</code> menu lifecycle.
 * */
interface MenuListener {
    /**
     * Called when menu options should be passed to <code>Activity</code>.
     * @see Activity.onCreateOptionsMenu
     * */
    fun onMenuOptions(menu: Menu)

    /**
     * Called when menu item clicked.
     * @see Activity.onOptionsItemSelected
     * */
    fun onItemClicked(item: MenuItem)
}
