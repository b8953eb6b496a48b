/*
 * Builds the two dialog view models of this module, wiring each to the SavedStateHandle that
 * AbstractSavedStateViewModelFactory supplies and to dependencies taken from Injection.
 * ViewModelProvider calls create with the requested class. The first branch whose class matches
 * builds the instance, and any other class throws IllegalArgumentException.
 */
package kz.ixtanor.umag.cabinet.organizations.base.vm_factory

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import kz.ixtanor.umag.cabinet.organizations.base.dialogs.stores.StoresListViewModel
import kz.ixtanor.umag.cabinet.organizations.injections.Injection
import kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.agents.AgentSearchViewModel

class ViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    private val application: Application
)
    : AbstractSavedStateViewModelFactory(
        owner,
        defaultArgs
) {

    override fun <T : ViewModel> create(
            key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // isAssignableFrom matches when the requested class is the listed class or one of its
        // supertypes, so branch order decides which model a shared supertype gets. The final cast
        // to T holds because of that check.
        return when {
            modelClass.isAssignableFrom(StoresListViewModel::class.java) -> {
                StoresListViewModel(
                        handle,
                        Injection.injectStoreSearchRepo(application),
                        Injection.injectStoreMapper()
                )
            }
            modelClass.isAssignableFrom(AgentSearchViewModel::class.java) -> {
                AgentSearchViewModel(
                    Injection.injectAgentsRepository(
                        Injection.injectAgentsService(application)
                    ), Injection.injectAnalyticsEventCommon(),
                    state = handle
                )
            }
            else -> throw IllegalArgumentException(
                    "Unknown ViewModel class: " + modelClass.name
            )
        } as T
    }
}
