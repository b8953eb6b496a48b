/*
 * Starts supplier creation with a name prefilled from the saved state, emitted once as a success.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.create

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

class CreateSupplierByNameStrategy(
    agentRepository: AgentRepository
) : BaseCreateSupplierStrategy(agentRepository) {

    override suspend fun getSupplierFlow(
        savedStateHandle: SavedStateHandle
    ): Flow<Response<Agent>> = flow {
        // If the supplierName key is missing, the name is an empty string rather than null. The
        // shared agent is rewritten each time the cold flow is collected.
        agent.name = savedStateHandle.get<String>("supplierName") ?: ""
        emit(Response.Success(agent))
    }
}
