/*
 * Loads the store's agents from the repository into a Response state flow for a search dialog, and
 * pushes analytics events for the create buttons. The agent type and operation name are read once
 * from saved state at construction. initDownload starts loading with the saved type. loadAgents
 * can also be called directly with any type. Each Success keeps the raw list in agents and
 * publishes a copy, which starts with a default customer unless the type is SUPPLIER.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.agents

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.organizations.R
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepositoryK

class AgentSearchViewModel(
    private val agentRepo: AgentRepositoryK,
    private val events: AnalyticParamsEvent.Base,
    state: SavedStateHandle,
) :
    ViewModel() {

    /**
     * Null when the key is absent; since null is not SUPPLIER, a null type still gets the default
     * customer prepended.
     */
    private val agentType: Agent.AgentType? = state.get("agent_type")
    private val operationName: String? = state.get("operation_type")

    /**
     * Observers see Loading until the repository flow first emits.
     */
    val agentsResponse = MutableStateFlow<Response<List<Agent>>>(Response.Loading())
    /**
     * Holds the repository list without the default customer entry.
     */
    var agents: List<Agent> = listOf()

    fun initDownload(resourceManager: ResourceManager) {
        loadAgents(agentType, resourceManager)
    }

    fun loadAgents(
        agentType: Agent.AgentType?,
        resourceManager: ResourceManager
    ): Job {
        // The returned Job lets a caller cancel or join this load; viewModelScope also cancels it
        // when the ViewModel is cleared.
        return viewModelScope.launch {
            val flow = agentRepo.shortAgents(resourceManager.storeId(), agentType)
            flow.collect { response ->
                agentsResponse.value = when (response) {
                    is Response.Success -> {
                        agents = response.data
                        // For example, three CUSTOMER agents publish four entries with the default
                        // entry first, while three SUPPLIER agents publish only the three.
                        Response.Success(
                            if (agentType != Agent.AgentType.SUPPLIER)
                                addDefaultCustomer(
                                    response.data,
                                    resourceManager
                                )
                            else
                                response.data
                        )
                    }
                    is Response.Error -> Response.Error(response.exception)
                    is Response.Loading -> Response.Loading(response.isLoading)
                }

            }
        }
    }

    /**
     * Возвращает копию списка с покупателем по умолчанию в начале.
     */
    @VisibleForTesting
    internal fun addDefaultCustomer(
        agents: List<Agent>,
        resourceManager: ResourceManager
    ): List<Agent> {
        // Works on a copy, so the repository list stored in agents stays unchanged.
        val list = agents.toMutableList()
        val customerName: String = resourceManager.string(R.string.filter_default_selection)
        val customer = Agent(Agent.AgentType.CUSTOMER).apply {
            name = customerName
            // The id -1 marks this entry as not a real agent; the adapter dereferences id and name
            // with !!, so both must be set.
            id = -1L
        }
        list.add(0, customer)

        return list
    }

    fun createAgentClickedEvent() {
        // Without an operation name in saved state, no event is sent.
        val operation = operationName ?: return

        events
            .addParam("page", operation)
            .pushEvent("action_button_click")
    }

    fun agentCreatedClickEvent() {
        val operation = operationName ?: return

        // Throws IllegalStateException when agentType is null, but only once an operation name is
        // present.
        events
            .addParam("page", operation)
            .addParam("name_button", checkNotNull(agentType?.eventTag))
            .pushEvent("created_click")
    }
}
