/*
 * Creates the dialog's view binding by binding its layout to the fragment's existing root view;
 * requireView throws if that view is not created yet.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogCreateProductBottomModalBinding

internal class DialogBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding = DialogCreateProductBottomModalBinding.bind(fragment.requireView())
}
