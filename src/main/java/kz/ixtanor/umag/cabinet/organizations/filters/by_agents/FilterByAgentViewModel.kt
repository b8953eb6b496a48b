/*
 * Moves the agent filter's choice between the filters map and the autocomplete selection:
 * addDefaultAgent reads the stored id and name into the selection, and selectedAgent writes them
 * back. The key reads model.type, so the type must be set first. Any type but CUSTOMER, null
 * included, gives supplierId.
 */
package kz.ixtanor.umag.cabinet.organizations.filters.by_agents

import android.app.Application
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel
import kz.pelnera.android.umag.filters.FilterModelApi
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

class FilterByAgentViewModel(
    application: Application,
    private val filters: HashMap<String, Any?>
) : BaseFilterViewModel<FilterByAgentModel>(application, filters) {

    /** The filter key of the agent's type: customerId or supplierId, as FilterByAgentsImpl writes. */
    private val key get() = if (model.type == Agent.AgentType.CUSTOMER) "customerId" else "supplierId"

    override fun getModelInstance(): FilterByAgentModel {
        return FilterByAgentModel()
    }

    fun addDefaultAgent(
            defaultText: String) {
        // The stored id must be a Long or absent, or the cast throws. Example: customerId=5 with
        // customerIdWithName "Shop" gives agent 5 named Shop.
        var selectedId = filters[key] as Long?
        val selectedName = filters["${key}WithName"] as String?
        val agent = Agent(model.type)
        // Without a stored name the default placeholder agent gets id -1
        agent.name = when (selectedName) {
            null -> {
                selectedId = -1
                defaultText
            }
            else -> {
                selectedName
            }
        }
        agent.id = selectedId
        model.agentAutoCompleteTextViewModel.setSelection(agent)
    }

    override fun getModel(): FilterModelApi {
        return model
    }

    fun selectedAgent(agent: Agent) {
        filters[key] = agent.id
        filters["${key}WithName"] = agent.name
    }
}
