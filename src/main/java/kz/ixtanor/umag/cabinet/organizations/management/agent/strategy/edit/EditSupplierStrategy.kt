/*
 * Gives the edit screen its supplier as a cold flow that emits a single Response.Success with
 * either the saved-state supplier or the inherited agent.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.edit

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

class EditSupplierStrategy(
    agentRepository: AgentRepository
) : BaseEditSupplerStrategy(
    agentRepository = agentRepository
) {
    override suspend fun getSupplierFlow(savedStateHandle: SavedStateHandle): Flow<Response<out Agent>> {
        // The lookup runs lazily on each collection, not when getSupplierFlow is called, so
        // anything written to the handle before collection is picked up.
        return flow {
            // Prefer the supplier passed in for editing, fall back to the current agent
            val supplier = savedStateHandle.get<Agent>("supplierObjectToEdit") ?: agent

            emit(Response.Success(supplier))
        }
    }
}
