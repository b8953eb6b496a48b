/*
 * Binds one account row: its name, its balance and a checkbox that marks the preselected account.
 * Taps report the row's account to the listener. Null is reported when the selected row is tapped
 * while its checkbox shows, or when the checkbox is unchecked.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.ixtanor.umag.cabinet.operations.databinding.ItemAccountSearchBinding
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

class AccountViewHolder(
    val binding: ItemAccountSearchBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: Account?,
        onItemClickListener: ((Account?) -> Unit)? = null,
        selectedAccount: Account?,
        balanceVisible: Boolean
    ) {
        // A null item leaves the row showing whatever it was last bound to.
        item?.apply {
            with(binding) {
                root.setOnClickListener {
                    when {
                        // Tapping the preselected row while its checkbox shows hides the box and
                        // reports null; any other tap reports this account.
                        selectedAccount?.id == id && accountCheckBox.visibility == View.VISIBLE -> {
                            accountCheckBox.visibility = View.GONE
                            onItemClickListener?.invoke(null)
                        }
                        else -> {
                            onItemClickListener?.invoke(item)
                        }
                    }
                }
                tvAccountName.text = name
                tvAccountBalance.isVisible = balanceVisible
                tvAccountBalance.text =
                    cash.stripTrailingZeros().toPlainString()
                // With no selected account, the checkbox keeps its state and visibility from the
                // layout or from an earlier binding.
                selectedAccount?.let {
                    // The old listener is removed first so that setting isChecked on a recycled
                    // row does not report null.
                    accountCheckBox.setOnCheckedChangeListener(null)
                    accountCheckBox.isChecked = it.id == id
                    accountCheckBox.visibility =
                        if (it.id == id) View.VISIBLE else View.INVISIBLE
                }
                // Only unchecking acts; the box becomes INVISIBLE here, but a row tap makes it
                // GONE.
                accountCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    when {
                        !isChecked -> {
                            accountCheckBox.visibility = View.INVISIBLE
                            onItemClickListener?.invoke(null)
                        }
                    }
                }
            }
        }
    }
}
