/*
 * Tells a list differ how to match and compare stock product rows. Rows match by barcode and count
 * as unchanged when the whole items are equal. Otherwise the callback reports a list of the fields
 * that changed. The view holder reads that list to redraw only those fields, and an empty list
 * makes it rebind everything.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned

import androidx.recyclerview.widget.DiffUtil
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI

class InventoryStockProductDiffUtilCallBack : DiffUtil.ItemCallback<StockProductUI>() {
    /**
     * Each constant names one visible field of a row whose value changed.
     */
    enum class Payload{
        TITLE,
        CATEGORY,
        BARCODE,
        TYPE,
        STOCK,
        SUPPLIER
    }
    override fun areItemsTheSame(oldItem: StockProductUI, newItem: StockProductUI): Boolean {
        return oldItem.barcode == newItem.barcode
    }

    override fun areContentsTheSame(oldItem: StockProductUI, newItem: StockProductUI): Boolean {
        return oldItem == newItem
    }

    /**
     * Compares each displayed property on its own and collects a marker for every one that
     * differs.
     */
    override fun getChangePayload(oldItem: StockProductUI, newItem: StockProductUI): Any? {
        val diff: MutableList<Payload> = ArrayList()

        if(oldItem.name != newItem.name)
            diff.add(Payload.TITLE)
        if(oldItem.barcode != newItem.barcode)
            diff.add(Payload.BARCODE)
        if(oldItem.categoryId!= newItem.categoryId)
            diff.add(Payload.CATEGORY)
        if(oldItem.type != newItem.type)
            diff.add(Payload.TYPE)
        if(oldItem.stockQuantity != newItem.stockQuantity)
            diff.add(Payload.STOCK)
        if(oldItem.supplierName != newItem.supplierName)
            diff.add(Payload.SUPPLIER)
        // If two items differ only in a property that none of these checks covers, the list stays
        // empty, and the adapter then rebinds the row in full.
        return diff
    }
}
