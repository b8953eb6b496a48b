/*
 * Gets the view model factory on demand through Injection, passing MainActivity's application and
 * launch intent extras along with the owner activity.
 */
package kz.ixtanor.umag.cabinet.ui.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import kz.ixtanor.umag.cabinet.injections.Injection

private class ViewModelFactoryProvider(
    private val viewModelsOwner: FragmentActivity,
    private val mainActivity: MainActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The intent extras are read at call time, not when this provider is constructed.
        return Injection.injectAbstractViewModelFactory(
            mainActivity.application,
            mainActivity.intent.extras,
            viewModelsOwner,
        )
    }
}
