/*
 * Holds the agent filter's state: its agent type, which is null until set, and the autocomplete
 * holder of the chosen Agent. @JvmField exposes both as plain fields.
 */
package kz.ixtanor.umag.cabinet.organizations.filters.by_agents

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

class FilterByAgentModel : BaseFilterModel() {
    @JvmField
    var type: Agent.AgentType? = null
    @JvmField
    val agentAutoCompleteTextViewModel = AutoCompleteTextViewModel<Agent>()
}
