/*
 * Supplies a view model factory from the injection module, using the host activity's application,
 * the dialog's arguments and the given fragment as owner. requireActivity throws when the dialog
 * has no activity.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kz.ixtanor.umag.cabinet.nomenclature.injections.Injection

internal class InjectedViewModelFactory(private val viewModelsFragment: Fragment, private val fragment: CreateProductBottomDialogFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = Injection.injectAbstractVMFactory(
        application = fragment.requireActivity().application,
        bundle = fragment.arguments,
        owner = viewModelsFragment
    )
}
