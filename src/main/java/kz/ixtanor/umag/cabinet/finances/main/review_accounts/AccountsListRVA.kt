/*
 * Binds each Account to an item_account row and decides, through AccountReviewDiffCallback, which
 * rows stay, move or need rebinding when the observable list changes.
 */
package kz.ixtanor.umag.cabinet.finances.main.review_accounts

import android.text.TextUtils
import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.finances.R
import kz.ixtanor.umag.cabinet.finances.databinding.ItemAccountBinding
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

class AccountsListRVA(observableItemsList: ObservableDiffArrayList<Account>) :
    SingleViewTypeDiffRVA<Account, ItemAccountBinding>(observableItemsList) {

    override fun getItemLayoutResId() = R.layout.item_account

    override fun onBindViewHolder(
        holder: ViewDataBindingHolder,
        binding: ItemAccountBinding,
        account: Account
    ) {
        binding.model = account
    }

    class AccountReviewDiffCallback : DiffCallback<Account>() {

        /**
         * These flags hold only the result of the last comparison. They are overwritten on every
         * areContentsTheSame call, and nothing else in this class reads them.
         */
        private var hasSameName: Boolean = false
        private var hasSameValue: Boolean = false
        private var hasAllowNegative: Boolean = false

        /**
         * Rows are matched by id, so a renamed account counts as the same row updated in place,
         * and two accounts with null ids match each other.
         */
        override fun areItemsTheSame(oldItem: Account, newItem: Account) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean {
            hasSameName = TextUtils.equals(oldItem.name, newItem.name)
            hasSameValue = BigDecimalUtil.equals(oldItem.cash, newItem.cash)
            hasAllowNegative = oldItem.isAllowNegative == newItem.isAllowNegative
            // A change in any one of name, cash or the allow-negative flag makes the row rebind.
            return hasSameName && hasSameValue && hasAllowNegative
        }
    }
}
