package kz.ixtanor.umag.cabinet.finances.main.billing.billing_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import kz.ixtanor.umag.cabinet.finances.databinding.ItemTransactionBinding
import kz.ixtanor.umag.cabinet.finances.pojo.billing.TransactionUI

/**
 * Billing transactions, newest first as the view model hands them; a tap goes to the listener.
 */
class TransactionsHistoryAdapter :
    ListAdapter<TransactionUI, TransactionsHistoryVH>(TransactionsDiffCallback) {

    private var clickListener: ((TransactionUI) -> Unit)? = null

    fun setOnClickListener(listener: (TransactionUI) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsHistoryVH =
        TransactionsHistoryVH(ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TransactionsHistoryVH, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    private object TransactionsDiffCallback : DiffUtil.ItemCallback<TransactionUI>() {
        override fun areItemsTheSame(oldItem: TransactionUI, newItem: TransactionUI) =
            oldItem.id == newItem.id && oldItem.createDate == newItem.createDate

        override fun areContentsTheSame(oldItem: TransactionUI, newItem: TransactionUI) = oldItem == newItem
    }
}
