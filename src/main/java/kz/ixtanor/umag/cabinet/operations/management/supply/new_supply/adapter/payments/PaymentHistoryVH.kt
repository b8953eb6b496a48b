/*
 * Shows one payment history entry as a list row by filling the row's text views from a
 * PaymentHistoryUI each time bind is called.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter.payments

import androidx.recyclerview.widget.RecyclerView

import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyPaymentHistoryBinding
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentHistoryUI

class PaymentHistoryVH (
    private val binding: ItemSupplyPaymentHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: PaymentHistoryUI) {
        binding.apply {
            tvTitle.text = root.context.getString(R.string.revision_number, model.id.toString())
            tvAccountName.text = model.accountName
            // Date and user name share one string resource with two arguments, so that resource
            // decides their order and separator.
            tvDateAndUser.text =
                root.context.getString(R.string.vertical_separator, model.dateFormatted, model.userName)
            tvAmount.text = model.amountFormatted
        }

    }


}
