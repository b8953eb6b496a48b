/*
 * Writes small summaries into bindings using values captured at construction: a product counter
 * and a transfer document's total. init only copies those stored values, so showing a new value
 * needs a new instance.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.InventoryProductLayoutBinding
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI

fun interface InitUi<VB : ViewBinding> {
    fun init(binding: VB)

    class TotalCount(private val value: Int) : InitUi<InventoryProductLayoutBinding> {
        override fun init(binding: InventoryProductLayoutBinding) = with(binding) {
            // The count is converted to a string and inserted into the text_counter resource.
            tvCounter.text = root.context.getString(R.string.text_counter, value.toString())
        }
    }

    class TotalSum(private val document: TransferDocUI): InitUi<LayoutTotalSumWithInfoBinding> {
        override fun init(binding: LayoutTotalSumWithInfoBinding) = with(binding) {
            tvTotalSumValue.text = document.amountFormatted
            // The info icon is always hidden for this total.
            ivInfo.visibility = View.GONE
        }
    }
}
