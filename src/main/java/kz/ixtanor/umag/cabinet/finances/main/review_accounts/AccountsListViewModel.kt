/*
 * Loads the selected store's accounts whenever the store changes, shows those not marked deleted
 * and caches them locally. onStoreChanged calls loadList, whose repository callback updates
 * model.list first and then writes the same filtered list to accountDao on the IO dispatcher
 * inside viewModelScope.
 */
package kz.ixtanor.umag.cabinet.finances.main.review_accounts

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabViewModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.finances.repository.AccountRepository

class AccountsListViewModel(application: Application, storeLiveData: LiveData<Store?>) :
    MainTabViewModel<AccountsListModel, AccountRepository>(application, storeLiveData) {

    private val event: AnalyticParamsEvent = AnalyticParamsEvent.WithoutEventName()

    override fun getRepository() = AccountRepository(application)

    override fun getModel(storeLiveData: LiveData<Store>) = AccountsListModel(storeLiveData)

    override fun onStoreChanged() {
        loadList()
    }

    fun loadList() {
        repository.getAccounts {
            // A missing body or accounts list yields an empty list, so the displayed list is
            // cleared and an empty list is inserted.
            val accounts = it.body()?.accounts?.filterNot { account -> account.deleted } ?: listOf()
            model.list.update(accounts)
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    repository.accountDao.insertAccounts(accounts)
                }
            }
        }
    }

    fun viewClickedEvent() = event.pushEvent("view_click")
}
