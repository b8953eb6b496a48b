/*
 * Declares a suspend variant of the agent-name list endpoint that returns the list directly, and a
 * null agentType is omitted.
 */
package kz.ixtanor.umag.cabinet.organizations.services

import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import retrofit2.http.GET
import retrofit2.http.Query

interface AgentsService {

    @GET("/rest/cabinet/org/agent/list-agent-names")
    suspend fun shortAgents(
        @Query("storeId") storeId: Long,
        @Query("agentType") agentType: Agent.AgentType?
    ): List<Agent>
}
