/*
 * Supplies lazily created ViewModels for activities, fragments and dialog fragments, each built
 * through the factory from FinanceInjection using the application, a Bundle and the host itself.
 * The factory lambda runs only when the lazy value is first read, so extras or arguments are taken
 * at that moment. Each ViewModel is kept in its host's own viewModelStore.
 */
package kz.ixtanor.umag.cabinet.finances.injections

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

internal inline fun <reified VM : ViewModel> FragmentActivity.viewModelByFactory(): Lazy<VM> {
    // Missing intent extras become an empty bundle, so the factory never receives null here.
    val factoryProducer = {
        val bundle = intent.extras ?: bundleOf()
        FinanceInjection.injectFinanceViewModelFactory(application, bundle, this)
    }
    @Suppress("DEPRECATION")
    return ViewModelLazy(
        VM::class,
        { viewModelStore },
        factoryProducer,
        { defaultViewModelCreationExtras }
    )
}

internal inline fun <reified VM : ViewModel> Fragment.viewModelByFactory(): Lazy<VM> {
    // requireActivity throws if the fragment is not attached when the ViewModel is first read.
    val factoryProducer = {
        val bundle = arguments ?: bundleOf()
        FinanceInjection.injectFinanceViewModelFactory(
            requireActivity().application,
            bundle,
            this
        )
    }
    return createViewModelLazy(VM::class, { viewModelStore }, factoryProducer = factoryProducer)
}

internal inline fun <reified VM : ViewModel> AppCompatDialogFragment.viewModelByFactory(
    bundle: Bundle? = null
): Lazy<VM> {
    // An explicit bundle wins over arguments; unlike the other two helpers, null reaches the
    // factory when both are absent.
    val factoryProducer = {
        FinanceInjection.injectFinanceViewModelFactory(
            requireActivity().application,
            bundle ?: arguments,
            this
        )
    }
    return createViewModelLazy(VM::class, { viewModelStore }, factoryProducer = factoryProducer)
}
