/*
 * Gives a dialog fragment a lazy view model from Injection's factory, scoped to the dialog's own
 * view model store. It uses the given bundle, or else the fragment's arguments.
 */
@file:JvmName("InjectionKt")

package kz.ixtanor.umag.cabinet.organizations.injections

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

/**
 * Nothing is created until first access. The activity must be attached by then, because
 * requireActivity throws otherwise.
 */
inline fun <reified VM : ViewModel> AppCompatDialogFragment.viewModelByFactory(
    bundle: Bundle? = null
): Lazy<VM> =
    createViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { this.viewModelStore },
        factoryProducer = {
            Injection.injectAbstractViewModelFactory(
                this.requireActivity().application,
                bundle ?: this.arguments,
                this
            )
        }
    )
