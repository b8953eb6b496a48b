package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search

import androidx.recyclerview.widget.DiffUtil
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

/**
 * An account is the same item when its id matches (Account.equals); its row changes with its name
 * or balance.
 */
class AccountDiffUtils : DiffUtil.ItemCallback<Account>() {
    override fun areItemsTheSame(oldItem: Account, newItem: Account) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Account, newItem: Account) =
        oldItem.name == newItem.name && oldItem.cash == newItem.cash
}
