package kz.ixtanor.umag.cabinet.finances.main.billing.billing_history

import androidx.recyclerview.widget.RecyclerView
import kz.ixtanor.umag.cabinet.finances.databinding.ItemTransactionBinding
import kz.ixtanor.umag.cabinet.finances.pojo.billing.TransactionUI

/**
 * Класс для отображения транзакции
 *
 * @param binding binding for view
 */
class TransactionsHistoryVH(private val binding: ItemTransactionBinding
    ): RecyclerView.ViewHolder(binding.root) {

    /**
     * Бинд транзакции
     *
     * @param transaction запись о транзакции
     * @param clickListener кликар на айтем
     */
    fun bind(transaction: TransactionUI, clickListener: ((TransactionUI) -> Unit)?) {
        with(binding) {
            // title is a string resource id, resolved through the view's context.
            tvTitle.text = tvTitle.context.getString(transaction.title)
            tvNote.text = transaction.note
            tvAmount.text = transaction.amount
            tvCreateDate.text = transaction.createDateFormatted

            // Set on every bind because holders are recycled; with a null listener, a tap does
            // nothing.
            root.setOnClickListener {
                clickListener?.invoke(transaction)
            }
        }
    }
}
