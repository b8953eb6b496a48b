/*
 * Fills the AccountDetailsModel from the repository when the view model is created, using an
 * account id taken from the saved state, and logs back-click analytics.
 */
package kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.ixtanor.umag.cabinet.finances.repository.account.AccountRepository

class AccountDetailsViewModel(
    state: SavedStateHandle,
    private val repository: AccountRepository,
    private val event: AnalyticParamsEvent,
    val model: AccountDetailsModel
) : ViewModel() {

    init {
        processIntent(state)
    }

    private fun processIntent(state: SavedStateHandle) {
        // Without an account_id entry nothing is loaded, and the model keeps its current values.
        if (!state.contains("account_id")) return
        val id = state.get<Long>("account_id") ?: -1L
        viewModelScope.launch {
            // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
            val account = repository.getAccountById(id)
            model.stripData(account)
        }
    }

    fun backClickedEvent() = event.pushEvent("back_click")
}
