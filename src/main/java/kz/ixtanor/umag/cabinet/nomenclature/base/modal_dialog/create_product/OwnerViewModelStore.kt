/*
 * Resolves the view model store of whatever the producer returns; a result that is not a store
 * owner throws ClassCastException at the cast.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStore(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
