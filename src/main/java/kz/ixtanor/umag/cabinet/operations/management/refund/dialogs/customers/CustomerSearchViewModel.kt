/*
 * Loads the agents of the current store as soon as the view model is created and republishes the
 * repository stream as a Response state flow. Observers of agentsResponse start from Loading. On
 * success, the whole AgentListResponse and its agent list are also kept in the public fields.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.operations.repository.agent.AgentRepository
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

class CustomerSearchViewModel(
    private val agentRepo: AgentRepository,
    private val resourceManager: ResourceManager
) : ViewModel() {
    /**
     * Stays null until the first Success arrives.
     */
    var agentListResponse: AgentListResponse? = null
    val agentsResponse: MutableStateFlow<Response<List<Agent>>> =
        MutableStateFlow(Response.Loading())
    var agents: List<Agent> = listOf()

    init {
        agents()
    }

    /**
     * Each call launches a new collection in viewModelScope, which is cancelled when the view
     * model is cleared; a second call while one is running leaves both writing to the same fields.
     */
    fun agents(): Job = viewModelScope.launch {
        agentRepo.agentsByStore(resourceManager.storeId()).collect {
            when (it) {
                is Response.Success -> {
                    agentListResponse = it.data
                    agents = it.data.agents
                    agentsResponse.value = Response.Success(agents)
                }
                is Response.Loading -> agentsResponse.value = Response.Loading(it.isLoading)
                is Response.Error -> agentsResponse.value = Response.Error(it.exception)
            }
        }
    }
}
