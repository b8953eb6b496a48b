/*
 * Declares the contract for loading a store's short agent list as a Flow of Response values; the
 * agent type may be null.
 */
package kz.ixtanor.umag.cabinet.organizations.repository

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

interface AgentRepositoryK {
	suspend fun shortAgents(storeId: Long, agentType: Agent.AgentType?): Flow<Response<List<Agent>>>
}
