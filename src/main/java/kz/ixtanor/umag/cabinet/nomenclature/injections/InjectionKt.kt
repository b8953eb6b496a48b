/*
 * Gives activities and dialog fragments lazily created ViewModels built by the Injection factory.
 * The factory runs on first access only, and the JvmName keeps Java callers on the InjectionKt
 * class.
 */
@file:JvmName("InjectionKt")

package kz.ixtanor.umag.cabinet.nomenclature.injections

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

inline fun <reified VM : ViewModel> FragmentActivity.viewModelByFactory(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, {
        // An empty bundle replaces missing extras, so the factory never gets null here.
        Injection.injectAbstractVMFactory(
            application,
            intent.extras ?: bundleOf(),
            this
        )
    }, { defaultViewModelCreationExtras })

/**
 * An explicit bundle wins over the fragment arguments, which may be null; requireActivity throws
 * if first access comes before the fragment is attached.
 */
inline fun <reified VM : ViewModel> AppCompatDialogFragment.viewModelByFactory(bundle: Bundle? = null) =
    createViewModelLazy(VM::class, { viewModelStore }, factoryProducer = {
        Injection.injectAbstractVMFactory(
            requireActivity().application,
            bundle ?: arguments,
            this
        )
    })
