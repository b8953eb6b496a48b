/*
 * Implements AgentRepositoryK by forwarding to AgentsService inside safeAPICall, passing the
 * caller's store id and agent type unchanged.
 */
package kz.ixtanor.umag.cabinet.organizations.repository

import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.services.AgentsService

class AgentRepositoryImpl(private val service: AgentsService) : AgentRepositoryK {

	override suspend fun shortAgents(storeId: Long, agentType: Agent.AgentType?) = safeAPICall {
		service.shortAgents(storeId = storeId, agentType = agentType)
	}
}
