/*
 * Starts supplier creation from a blank form: the saved state is ignored, and the flow emits the
 * base class's unfilled supplier agent once, as a success, with no loading step.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.create

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

class CreateSupplierStrategy(
    agentRepository: AgentRepository
) : BaseCreateSupplierStrategy(agentRepository) {

    override suspend fun getSupplierFlow(
        savedStateHandle: SavedStateHandle
    ): Flow<Response<Agent>> = flow {
        emit(Response.Success(agent))
    }
}
