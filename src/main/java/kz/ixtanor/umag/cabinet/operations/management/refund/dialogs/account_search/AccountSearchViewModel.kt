/*
 * Loads the store's accounts once, when the view model is created, and publishes each repository
 * state through accountsResponse. Loading and error states are passed on as they are. A success is
 * narrowed to the accounts to show, and both the full and narrowed lists are kept for later reads.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.repository.accountRepo.AccountRepository
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType

class AccountSearchViewModel(
    state: SavedStateHandle,
    private val resourceManager: ResourceManager,
    private val accountRepository: AccountRepository
) : ViewModel() {
    /**
     * Read lazily from saved state on first use, inside the filter, and defaults to true when the
     * key is absent.
     */
    private val posVisible: Boolean by lazy { state["pos_account_visible"] ?: true }
    val accountsResponse: MutableStateFlow<Response<List<Account>>> = MutableStateFlow(Response.Loading())
    /**
     * Unfiltered repository list, including deleted and POS accounts; stays empty until the first
     * success.
     */
    private var _accounts: List<Account> = listOf()
    val accounts: List<Account>
        get() = _accounts
    private var _filteredAccounts: List<Account> = listOf()
    val filteredAccounts: List<Account>
        get() = _filteredAccounts

    /**
     * Starts loading as soon as the view model exists; the returned job is not kept.
     */
    init {
        accounts()
    }

    private fun accounts(): Job = viewModelScope.launch {
        accountRepository.getAccounts(resourceManager.storeId())
            .collect {
                // Filter example: a deleted account fails both sides and is dropped; a live
                // non-POS account is always kept; a live POS account is kept only when posVisible
                // is true.
                accountsResponse.value = when (it) {
                    is Response.Loading -> Response.Loading(it.isLoading)
                    is Response.Success -> Response.Success(it.data.accounts
                            /*
                            без учета pos отображаем все доступные аккаунты
                             */
                        .filter { account ->
                            (account.type != AccountType.POS && !account.deleted) || (posVisible && !account.deleted)
                        }.also { accounts ->
                                _filteredAccounts = accounts
                                // Both lists are assigned before accountsResponse gets the new
                                // Success, so a collector of that success reads the updated lists.
                                _accounts = it.data.accounts
                        })
                    is Response.Error -> Response.Error(it.exception)
                }
            }
    }
}
