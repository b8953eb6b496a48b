/*
 * Shows each StoreUi's name as the row title in the shared store-list adapter. Row clicks go to
 * clickListener, which does nothing by default.
 */
package kz.ixtanor.umag.cabinet.ui.profile.my_stores.stores

import ixtanor.umag.cabinet.base.databinding.ItemStoreBinding

import kz.ixtanor.umag.cabinet.pojo.profile.ui.StoreUi
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.base.BaseStoreListAdapter

class StoreListAdapter(
    clickListener: (StoreUi) -> Unit = {},
) : BaseStoreListAdapter<StoreUi>(StoreUi::class.java, clickListener) {
    override fun setupUI(model: StoreUi, binding: ItemStoreBinding) {
        binding.tvTitle.text = model.name
    }
}
