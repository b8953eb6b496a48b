/*
 * Tells the inventory list's diffing which rows are the same document and which fields changed
 * between two versions of a row, so the adapter can rebind only those fields.
 */
package kz.ixtanor.umag.cabinet.operations.main.inventory

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI

class InventoryDiffCallback:DiffCallback<InventoryUI>() {

    override fun areContentsTheSame(oldItem: InventoryUI, newItem: InventoryUI) = oldItem == newItem

    /**
     * Rows match by id alone, so an edited document updates in place.
     */
    override fun areItemsTheSame(oldItem: InventoryUI, newItem: InventoryUI): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Collects one Payload entry per differing field, in a fixed order. For example, a status
     * change alone yields [STATUS]. When nothing differs, the result is an empty list rather than
     * null.
     */
    override fun getChangePayload(oldItem: InventoryUI, newItem: InventoryUI): Any? {
        val payloads = mutableListOf<Payload>()
        if (oldItem.status != newItem.status) payloads.add(Payload.STATUS)
        if (oldItem.id != newItem.id) payloads.add(Payload.ID)
        if (oldItem.createTime != newItem.createTime) payloads.add(Payload.TIME)
        if (oldItem.userName != newItem.userName) payloads.add(Payload.NAME)
        if (oldItem.comment != newItem.comment) payloads.add(Payload.COMMENT)
        return payloads
    }

    enum class Payload{
        ID,
        TIME,
        NAME,
        STATUS,
        COMMENT
    }
}
