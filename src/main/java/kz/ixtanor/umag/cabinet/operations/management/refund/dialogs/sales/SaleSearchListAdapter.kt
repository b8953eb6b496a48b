/*
 * Binds each sale in a checkbox list. The row text is built by SaleUseCase, which is given the
 * localized not_selected string, and the sale id fixed at construction is passed to every row.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.sales

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale
import kz.ixtanor.umag.cabinet.operations.usecase.SaleUseCase

class SaleSearchListAdapter(
    private val selectedSaleId: Long?,
    private val saleUseCase: SaleUseCase
) :
    BaseCheckBoxAdapter<Sale>() {
    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        // A null item binds nothing, so the holder keeps whatever content it had before.
        val itemViewModel = getItem(position) ?: return
        val itemValueTxt =
            saleUseCase.setupSaleInfo(
                itemViewModel,
                holder.binding.root.context.getString(R.string.not_selected)
            )
        // A sale without an id gets -1 as its row id.
        val id = itemViewModel.id ?: -1L
        holder.bind(itemViewModel, id, itemValueTxt!!, clickListener, selectedSaleId)
    }
}
