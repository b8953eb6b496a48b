package kz.ixtanor.umag.cabinet.ui.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import kz.ixtanor.umag.cabinet.injections.Injection

private class ViewModelFactoryProvider(
    private val viewModelsOwner: FragmentActivity,
    private val mainActivity: MainActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // FragmentActivity extends ComponentActivity, which implements SavedStateRegistryOwner, so
        // this cast succeeds.
        val viewModelsOwner = viewModelsOwner as SavedStateRegistryOwner
        // Application and intent extras are read when invoked, not at construction.
        return Injection.injectAbstractViewModelFactory(
            mainActivity.application,
            mainActivity.intent.extras,
            viewModelsOwner,
        )
    }
}
