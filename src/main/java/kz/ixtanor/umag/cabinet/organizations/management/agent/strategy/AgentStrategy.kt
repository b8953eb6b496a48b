/*
 * Describes an agent create or edit flow: loading and submission return flows of Response wrapping
 * an Agent, and the result message is a resource id.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.strategy

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

interface AgentStrategy {
    suspend fun getSupplierFlow(savedStateHandle: SavedStateHandle): Flow<Response<Agent>>
    fun resultMessageResId(): Int
    suspend fun submitAgentFlow(agent: Agent): Flow<Response<Agent>>
    fun isEditingMode(): Boolean
}
