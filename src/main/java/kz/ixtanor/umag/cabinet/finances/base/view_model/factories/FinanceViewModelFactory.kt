/*
 * Builds the finance screens' view models, wiring each one with dependencies from FinanceInjection
 * and, for account details, with the saved state handle that the saved-state factory base
 * supplies.
 */
package kz.ixtanor.umag.cabinet.finances.base.view_model.factories

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.ixtanor.umag.cabinet.finances.injections.FinanceInjection
import kz.ixtanor.umag.cabinet.finances.main.billing.billing_history.TransactionsHistoryViewModel
import kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details.AccountDetailsModel
import kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details.AccountDetailsViewModel

internal class FinanceViewModelFactory(
    private val application: Application,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The when picks the first class that modelClass can be assigned from. A request for
        // either view model class, or for a supertype of one, gets a new instance. The result is
        // then cast to T without a check.
        return when {
            modelClass.isAssignableFrom(TransactionsHistoryViewModel::class.java) -> {
                TransactionsHistoryViewModel(
                    application,
                    FinanceInjection.injectBillingRepository(application),
                    FinanceInjection.injectMapperMergeTransactions()
                )
            }
            modelClass.isAssignableFrom(AccountDetailsViewModel::class.java) -> {
                // Only this branch passes the SavedStateHandle; the transactions history model is
                // built without saved state.
                AccountDetailsViewModel(
                    handle,
                    FinanceInjection.injectAccountRepository(application),
                    AnalyticParamsEvent.WithoutEventName(),
                    AccountDetailsModel()
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        } as T
    }

}
