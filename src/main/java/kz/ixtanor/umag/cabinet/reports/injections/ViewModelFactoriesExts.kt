package kz.ixtanor.umag.cabinet.reports.injections

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

// Without an explicit bundle, the intent extras serve as default arguments.
inline fun <reified VM : ViewModel> FragmentActivity.viewModelByFactory(bundle: Bundle? = null): Lazy<VM> {
    // These lambdas run on first access of the value, not here, so the activity must already be
    // attached to its application.
    return ViewModelLazy(VM::class,
        { viewModelStore },
        { ReportInjection.injectAbstractViewModelFactory(application, bundle ?: intent.extras, this) },
        { defaultViewModelCreationExtras }
    )
}

// Without an explicit bundle, the fragment arguments serve as default arguments.
inline fun <reified VM : ViewModel> Fragment.viewModelByFactory(bundle: Bundle? = null): Lazy<VM> {
    return createViewModelLazy(VM::class, { viewModelStore }) {
        // requireActivity throws if the fragment is not attached when the value is first read.
        ReportInjection.injectAbstractViewModelFactory(requireActivity().application, bundle ?: arguments, this)
    }
}

// Scoped to the host activity's store, while the fragment stays the saved-state owner.
inline fun <reified VM : ViewModel> Fragment.activityViewModelByFactory(bundle: Bundle? = null): Lazy<VM> {
    // The first fragment to create the model fixes its defaults. Later fragments receive the
    // stored instance, and their bundles go unused.
    return createViewModelLazy(VM::class, { requireActivity().viewModelStore }) {
        ReportInjection.injectAbstractViewModelFactory(requireActivity().application, bundle ?: arguments, this)
    }
}
