/*
 * Creation-mode behaviour shared by supplier strategies: subclasses emit a fresh supplier-typed
 * agent as the starting value, and submit stamps the agent with the repository's store id before
 * calling the repository's create flow.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.create

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.organizations.R
import kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.AgentStrategy
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

abstract class BaseCreateSupplierStrategy(
    private val agentRepository: AgentRepository
) : AgentStrategy {
    val agent: Agent = Agent(Agent.AgentType.SUPPLIER)

    override fun resultMessageResId(): Int {
        return R.string.supplier_create_success
    }

    override fun isEditingMode(): Boolean {
        return false
    }

    override suspend fun submitAgentFlow(agent: Agent): Flow<Response<Agent>> {
        assembleAgent(agent)
        return agentRepository.createAgentSuspended(agent)
    }

    private fun assembleAgent(agent: Agent) {
        // This changes the agent passed in, not the field, so the caller's object carries the
        // store id after submit.
        agent.storeId = agentRepository.storeID
    }
}
