/*
 * Supplies one customer's sales for a selection list, either by reusing a list passed in through
 * SavedStateHandle or by fetching a batch from the repository. Both paths publish through
 * agentSalesResponse, which starts as Loading, and keep the list in agentSales. A fetched list
 * always begins with an empty Sale ahead of the real ones.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.sales

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale
import kz.ixtanor.umag.cabinet.operations.repository.agent.AgentRepository

class SaleSearchViewModel(
    state: SavedStateHandle,
    private val resourceManager: ResourceManager,
    private val agentRepo: AgentRepository
) : ViewModel() {

    var agentSalesResponse: MutableStateFlow<Response<List<Sale>>> =
        MutableStateFlow(Response.Loading())
    var agentSales: MutableList<Sale> = mutableListOf()

    init {
        val customerId: Long? = state["agentId"]
        val sales: List<Sale>? = state["customer_sales"]
        // The passed list is reused only when it has content; a null or empty list, or a single
        // entry whose receiptNo is null, leads to a fresh load instead.
        if (sales != null && sales.isNotEmpty() && !(sales.size == 1 && sales[0].receiptNo == null)) {
            agentSalesResponse.value =
                Response.Success(
                    sales
                )
            agentSales = sales as MutableList<Sale>
        } else {
            loadAgentSales(customerId!!)
        }
    }

    private fun loadAgentSales(customerId: Long): Job = viewModelScope.launch {
        // A customerId of -1 stops the load and leaves agentSalesResponse at its initial Loading.
        if (customerId == -1L) return@launch

        // Only one batch of 20 sales, starting at item 0, is requested here.
        agentRepo.customerSales(
            storeId = resourceManager.storeId(),
            firstItem = 0,
            batchSize = 20,
            customerId = customerId
        ).collect {
            when (it) {
                is Response.Success -> {
                    // An empty sale goes first, ahead of the loaded sales
                    agentSales.add(Sale())
                    agentSales.addAll(it.data.sales)
                    // The flow holds the same list instance as agentSales, so each further Success
                    // appends another empty Sale and batch to what observers already hold.
                    agentSalesResponse.value = Response.Success(agentSales)
                }
                is Response.Loading -> agentSalesResponse.value = Response.Loading(it.isLoading)
                is Response.Error -> agentSalesResponse.value = Response.Error(it.exception)
            }
        }
    }
}
