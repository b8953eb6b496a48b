/*
 * Returns the fragment given at construction on every call, for use as an owner producer.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

import androidx.fragment.app.Fragment

internal class FragmentOwnerSupplier(private val viewModelsFragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = viewModelsFragment
}
