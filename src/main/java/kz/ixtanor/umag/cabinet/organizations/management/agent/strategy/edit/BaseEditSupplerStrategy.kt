/*
 * Editing-mode behaviour shared by supplier strategies: it reports editing mode and the edit
 * success message, and submits through the repository's edit flow. Its agent field is a blank
 * supplier that subclasses can emit when no existing record is loaded.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.organizations.R
import kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.AgentStrategy
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

abstract class BaseEditSupplerStrategy(
    private val agentRepository: AgentRepository
) : AgentStrategy {
    val agent = Agent(Agent.AgentType.SUPPLIER)

    override fun resultMessageResId(): Int {
        return R.string.supplier_create_success_edit
    }

    override fun isEditingMode(): Boolean {
        return true
    }

    /**
     * Loading keeps its isLoading flag and Error keeps its exception; only the success payload is
     * replaced.
     */
    override suspend fun submitAgentFlow(agent: Agent): Flow<Response<Agent>> {
        // On success the edited agent itself is emitted instead of the server payload
        return agentRepository.editAgentSuspended(agent).map { response ->
            when (response) {
                is Response.Success -> Response.Success(agent)
                is Response.Loading -> Response.Loading(response.isLoading)
                is Response.Error -> Response.Error(response.exception)
            }
        }
    }

}
