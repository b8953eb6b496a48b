/*
 * Lists store groups by passing StoreGroupUi's class and the click listener to
 * BaseStoreListAdapter, then filling each ItemStoreBinding row. The default listener ignores
 * clicks.
 */
package kz.ixtanor.umag.cabinet.ui.profile.my_stores

import android.view.View
import ixtanor.umag.cabinet.base.databinding.ItemStoreBinding
import kz.ixtanor.umag.cabinet.pojo.profile.ui.StoreGroupUi
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.base.BaseStoreListAdapter

class StoreGroupListAdapter(
    clickListener: (StoreGroupUi) -> Unit = { _: StoreGroupUi -> }
) : BaseStoreListAdapter<StoreGroupUi>(
    StoreGroupUi::class.java, clickListener
) {

    override fun setupUI(model: StoreGroupUi, binding: ItemStoreBinding) {
        binding.tvTitle.text = model.name
        // This is set on every bind, so a group row never shows the start icon.
        binding.iconStart.visibility = View.GONE
    }

}
