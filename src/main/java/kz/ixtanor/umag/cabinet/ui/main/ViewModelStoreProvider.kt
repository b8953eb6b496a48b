/*
 * Hands back the activity's ViewModelStore, reading it only when invoked rather than at
 * construction.
 */
package kz.ixtanor.umag.cabinet.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
