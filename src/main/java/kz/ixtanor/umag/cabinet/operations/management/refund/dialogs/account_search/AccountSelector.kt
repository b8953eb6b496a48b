package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search

import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

/**
 * Callback for a chosen account, which may be null, with a list of accounts.
 */
interface AccountSelector {
    fun onAccountSelected(account: Account?, accounts: List<Account>)
}
