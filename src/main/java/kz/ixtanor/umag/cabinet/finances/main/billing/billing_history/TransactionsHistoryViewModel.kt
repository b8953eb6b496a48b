/*
 * Publishes a company's billing transaction history to a screen as a StateFlow. Each company id
 * from the application's company-id flow is stored and triggers a reload. A reload cancels any
 * earlier one, sets the state to Loading, then copies each repository response into the state,
 * with successful lists converted to UI items by the mapper.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing.billing_history

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.companyIdFlow
import kz.ixtanor.umag.cabinet.finances.pojo.billing.TransactionUI
import kz.ixtanor.umag.cabinet.finances.pojo.billing.TransactionsResponse
import kz.ixtanor.umag.cabinet.finances.repository.BillingRepository
import kz.ixtanor.umag.cabinet.finances.utils.Mapper

class TransactionsHistoryViewModel(
    private val application: Application,
    private val repository: BillingRepository,
    private val mapperTransaction: Mapper<TransactionsResponse, TransactionUI>
) : ViewModel() {

    /**
     * Latest company id, null until the first emission; loadTransactions needs it to be set.
     */
    private var _companyId: Long? = null

    /**
     * Running load, kept so the next call can cancel it and only one collection updates the state.
     */
    private var loadJob: Job? = null

    /**
     * Starts as Loading(false), meaning nothing is being fetched yet.
     */
    private val _transactionsFlow: MutableStateFlow<Response<List<TransactionUI>>> =
        MutableStateFlow(Response.Loading(false))
    val transactionsFlow: StateFlow<Response<List<TransactionUI>>> = _transactionsFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // Every new company id replaces the stored one and reloads for it.
            application.companyIdFlow().collect { companyId ->
                _companyId = companyId

                loadTransactions()
            }
        }
    }

    /**
     * Public so the screen can retry; each call cancels the previous collection before launching
     * its own.
     */
    fun loadTransactions() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _transactionsFlow.value = Response.Loading()

            repository.billingTransactions(companyId = _companyId!!)
                .map { response ->
                    when (response) {
                        is Response.Success -> {
                            // The mapper suspends here; Error and Loading are rebuilt with the
                            // same fields only to change the data type to List<TransactionUI>.
                            Response.Success(mapperTransaction.mapToListAsync(response.data))
                        }
                        is Response.Error -> {
                            Response.Error(response.exception)
                        }
                        is Response.Loading -> {
                            Response.Loading(response.isLoading)
                        }
                    }
                }.collect { response ->
                    _transactionsFlow.value = Response.Loading(false)
                    _transactionsFlow.value = response
                }
        }
    }
}
