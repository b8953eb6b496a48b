/*
 * Supplies a view model factory built from the dialog's host activity: its application, and its
 * intent with two extras written in. When the fragment has no activity, both values passed on are
 * null.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory

internal class ActivityFactoryProvider(private val viewModelsFragment: Fragment, private val fragment: CreateProductBottomDialogFragment) : () -> ViewModelProvider.Factory {

    // Reuses the activity intent, adding the scanned barcode and disabling the calls made on init
    override fun invoke(): ViewModelProvider.Factory = ActivityViewModelFactory(
        fragment.activity?.application,
        fragment.activity?.intent?.apply {
            putExtra("should_make_calls_on_init", false)
            // A missing barcode argument puts a null extra.
            putExtra("productBarcode", fragment.arguments?.getString("barcode"))
        }
    )
}
