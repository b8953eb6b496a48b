/*
 * Holds the account list state for the accounts tab and supplies AccountReviewDiffCallback, so
 * that list updates are matched by account id and compared by name, cash and the allow-negative
 * flag.
 */
package kz.ixtanor.umag.cabinet.finances.main.review_accounts

import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.ui.main.tab.list.common.MainListTabModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

class AccountsListModel(storeLiveData: LiveData<Store>) :
    MainListTabModel<Account>(storeLiveData) {
    override fun getDiffCallback(): DiffCallback<Account> = AccountsListRVA.AccountReviewDiffCallback()
}
