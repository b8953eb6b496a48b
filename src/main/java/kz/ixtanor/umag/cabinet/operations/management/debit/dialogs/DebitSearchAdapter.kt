/*
 * Shows debit products as rows of the shared checkbox list, each bound from the product's id and
 * title.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.dialogs

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

class DebitSearchAdapter: BaseCheckBoxAdapter<DebitProductUI>() {
    /**
     * Each row gets the product, its id and title, and the adapter's shared clickListener; the
     * last argument is passed as null.
     */
    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        val product = getItem(position)
        holder.bind(product, product.id, product.title, clickListener, null)
    }
}
