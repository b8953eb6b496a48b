/*
 * Shows accounts as RecyclerView rows, inflating one item binding per row and passing each row the
 * same selected account, balance flag and click listener. New lists are diffed with
 * AccountDiffUtils when submitted.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import kz.ixtanor.umag.cabinet.operations.databinding.ItemAccountSearchBinding
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

/**
 * The selected account and balance flag are fixed at construction, so showing a different
 * selection needs a new adapter.
 */
class AccountSearchListAdapter(
    private val selectedAccount: Account?,
    private val balanceVisible: Boolean,
) : ListAdapter<Account, AccountViewHolder>(AccountDiffUtils()) {

    /**
     * Stays null until setOnItemClickListener runs; rows bound before that keep a null listener
     * until they are bound again.
     */
    private var onItemClickListener: ((Account?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder(
            ItemAccountSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickListener, selectedAccount, balanceVisible)
    }

    fun setOnItemClickListener(listener: (Account?) -> Unit) {
        onItemClickListener = listener
    }

}
