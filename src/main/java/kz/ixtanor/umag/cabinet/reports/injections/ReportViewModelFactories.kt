/*
 * Builds the cashier search view model as a saved-state factory. The base class makes the
 * SavedStateHandle from the owner and default arguments, and `create` receives that handle. A new
 * repository and mapper come from ReportInjection on each call.
 */
package kz.ixtanor.umag.cabinet.reports.injections

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import kz.ixtanor.umag.cabinet.reports.dialogs.CashiersSearchViewModel

class ReportViewModelFactories(
    owner: SavedStateRegistryOwner,
    private val application: Application,
    private val defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return when {
            // `isAssignableFrom` also matches supertypes, so asking for ViewModel itself yields a
            // CashiersSearchViewModel. Any other class throws IllegalArgumentException naming it.
            modelClass.isAssignableFrom(CashiersSearchViewModel::class.java) ->
                CashiersSearchViewModel(
                    handle,
                    ReportInjection.injectCashierSearchRepo(application),
                    ReportInjection.injectCashierResponseMapper()
                ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }
}
