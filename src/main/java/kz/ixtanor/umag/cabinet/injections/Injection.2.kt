package kz.ixtanor.umag.cabinet.injections

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * Built on first access; without a bundle, the activity's intent extras seed the factory.
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModelByFactory(
    bundle: Bundle? = null
) = ViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
        Injection.injectAbstractViewModelFactory(
            application = application,
            bundle = bundle?: intent.extras,
            owner = this,
        )
    },
    extrasProducer = { defaultViewModelCreationExtras }
)

/**
 * Read only after attach, since requireActivity() throws before it. Defaults to the fragment
 * arguments.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelByFactory(
    bundle: Bundle? = null
) = createViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
        Injection.injectAbstractViewModelFactory(
            application = requireActivity().application,
            bundle = bundle?: arguments,
            owner = this,
        )
    }
)

/**
 * Shared activity store: only the fragment that first creates the instance passes its arguments to
 * the factory.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelByFactory(
    bundle: Bundle? = null
) = createViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { requireActivity().viewModelStore },
    factoryProducer = {
        Injection.injectAbstractViewModelFactory(
            application = requireActivity().application,
            bundle = bundle?: arguments,
            owner = this
        )
    }
)
