package kz.ixtanor.umag.cabinet.operations.injections

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class Injection {
    companion object {
        fun injectInventoryProductDetailsDialogMapper(): MapperMultiUI<InventoryProductUI, DecomType, String, InventoryProductUI> =
            object : MapperMultiUI<InventoryProductUI, DecomType, String, InventoryProductUI> {

                // Type and price string are ignored; the item passes through unchanged.
                override fun mapWithParam(value: InventoryProductUI, first: DecomType, second: String) = value

            }
        fun injectDecomProductDetailsDialogMapper(): MapperMultiUI<DecomProductUI, DecomType, String, DecomProductUI> =
            object : MapperMultiUI<DecomProductUI, DecomType, String, DecomProductUI> {

                // Returns a copy with type and formatted price replaced; value itself keeps its
                // fields.
                override fun mapWithParam(value: DecomProductUI, first: DecomType, second: String) =
                    value.copy(decomType = first, formattedPriceWithSign = second)

            }
        fun injectTransferProductDetailsDialogMapper(): MapperMultiUI<TransferedProductUI, DecomType, String, TransferedProductUI> =
            object : MapperMultiUI<TransferedProductUI, DecomType, String, TransferedProductUI> {

                // Same pass-through as the inventory mapper.
                override fun mapWithParam(value: TransferedProductUI, first: DecomType, second: String) = value

            }
    }
}

/**
 * The factory lambda runs lazily, on first access, so requireActivity throws if the fragment is
 * detached then. An explicit bundle overrides the fragment arguments.
 */
inline fun <reified VM: ViewModel> AppCompatDialogFragment.viewModelByFactory(
    bundle: Bundle? = null
) = this.viewModels<VM> {
    Injection.injectAbstractViewModelFactory(requireActivity().application, bundle ?: arguments, this)
}

/**
 * An empty bundle replaces missing intent extras, so the factory never receives null here.
 */
inline fun <reified VM: ViewModel> FragmentActivity.viewModelByFactory() = this.viewModels<VM> {
    Injection.injectAbstractViewModelFactory(this.application, intent.extras ?: bundleOf(), this)
}
