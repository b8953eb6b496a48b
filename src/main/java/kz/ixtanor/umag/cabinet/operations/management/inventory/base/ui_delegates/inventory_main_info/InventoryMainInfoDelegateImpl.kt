/*
 * Copies an inventory's id, creation time and creator into the main info layout. The inventory's
 * status supplies three resource ids (text, text colour and background tint) for the status view.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base.ui_delegates.inventory_main_info

import kz.pelnera.android.umag.extensions.toDateFormat
import kz.ixtanor.umag.cabinet.operations.databinding.InventoryMainDataLayoutBinding
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI

class InventoryMainInfoDelegateImpl : InventoryMainInfoDelegate {

    override fun setupGeneralInventoryInfo(binding: InventoryMainDataLayoutBinding, inventoryUI: InventoryUI) {
        with(binding) {
            tvInventoryNumber.text = inventoryUI.id.toString()
            // The pattern puts a day-first date and a 24-hour time on either side of a vertical
            // bar.
            tvDate.text = inventoryUI.createTime.toDateFormat("dd.MM.yyyy | HH:mm")
            tvCreatorName.text = inventoryUI.userName
            // All three status calls read from the same status object, so its label and colours
            // stay consistent.
            statusView.setText(inventoryUI.status.textResId)
            statusView.setTextColor(inventoryUI.status.textColorResId)
            statusView.setStateBackgroundColor(inventoryUI.status.backgroundTintResId)
        }
    }
}
