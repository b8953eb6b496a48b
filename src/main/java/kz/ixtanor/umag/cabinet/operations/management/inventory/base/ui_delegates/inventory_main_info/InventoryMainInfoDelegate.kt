/*
 * Declares one operation that writes an inventory's header data into the main info layout binding.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base.ui_delegates.inventory_main_info

import kz.ixtanor.umag.cabinet.operations.databinding.InventoryMainDataLayoutBinding
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI

interface InventoryMainInfoDelegate {

    fun setupGeneralInventoryInfo(binding: InventoryMainDataLayoutBinding, inventoryUI: InventoryUI)
}
