/*
 * Loads the supplier to edit using the supplierId kept in saved state, and falls back to the base
 * class's blank supplier when that key is absent.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.edit

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

class EditSupplierByIdStrategy(
    private val agentRepository: AgentRepository
) : BaseEditSupplerStrategy(agentRepository) {

    override suspend fun getSupplierFlow(
        savedStateHandle: SavedStateHandle
    ): Flow<Response<Agent>> {
        val supplierId = savedStateHandle.get<Long>("supplierId")
        return if(supplierId != null) {
            // The repository flow is returned as is, so its loading and error responses reach the
            // caller unchanged.
            agentRepository.getAgentByIdFlow(supplierId)
        } else {
            flow {
                emit(Response.Success(agent))
            }
        }
    }
}
