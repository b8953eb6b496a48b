/*
 * Wraps the agent endpoints of AgentService for the current store, whose id always comes from
 * storeId() of the base repository. Callback-style methods first call enableLoading(), then hand
 * the request to the base class with the caller's callback. Most enqueue it wrapped in
 * SimpleValidationCallBack. The paged list goes through cancelableCall instead. The suspend
 * variants skip enableLoading() and return whatever safeAPICall builds from the service call,
 * reading the store through the storeID property.
 */
package kz.ixtanor.umag.cabinet.organizations.repository

import android.content.Context

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.pojo.AgentListResponse
import kz.ixtanor.umag.cabinet.organizations.services.AgentService

class AgentRepository(context: Context) :
    StoreProviderRepository(context) {

    /**
     * The service is created once per repository instance, from a client built for the context
     * passed to the constructor.
     */
    private val agentService: AgentService = ApiUtils.withClient(context).create(AgentService::class.java)

    fun getAgentsByStore(
        type: Agent.AgentType?,
        firstItemPos: Int,
        pageSize: Int,
        filters: HashMap<String, Any>,
        repoCallback: RepoCallback<AgentListResponse>?
    ) {
        enableLoading()
        // Unlike the other callback methods, this one passes the callback and a lambda that builds
        // the call to cancelableCall rather than enqueuing directly.
        cancelableCall(repoCallback) {
            agentService.getAgentsByStore(storeId(), type, firstItemPos, pageSize, filters)
        }
    }

    fun searchAgentByName(
        type: Agent.AgentType?,
        searchString: String?,
        filters: HashMap<String, Any>,
        repoCallback: RepoCallback<AgentListResponse>?
    ) {
        enableLoading()
        agentService.searchAgentByName(storeId(), type, searchString, filters)
            .enqueue(SimpleValidationCallBack(repoCallback))
    }

    fun createAgent(newAgent: Agent, repoCallback: RepoCallback<Agent>?) {
        enableLoading()
        agentService.createAgent(storeId(), newAgent).enqueue(SimpleValidationCallBack(repoCallback))
    }

    /**
     * Unlike createAgent, this needs no callback and does not call enableLoading(); the outcome is
     * whatever safeAPICall returns.
     */
    suspend fun createAgentSuspended(agent: Agent) =
        safeAPICall {
            agentService.createAgentSuspended(storeId = storeID, agent = agent)
        }

    fun editAgent(editAgent: Agent, repoCallback: RepoCallback<String>?){
        enableLoading()
        agentService.editAgent(storeId(),editAgent).enqueue(SimpleValidationCallBack(repoCallback))
    }

    suspend fun editAgentSuspended(agent: Agent) =
        safeAPICall {
            agentService.editAgentSuspended(storeId = storeID, agent = agent)
        }

    fun getAgentById(personId: Long, repoCallback: RepoCallback<Agent>?){
        enableLoading()
        agentService.getAgentById(
            agentId = personId,
            storeId = storeId()).enqueue(SimpleValidationCallBack(repoCallback))
    }

    fun deleteAgent(supplierId: Long, supplierCallback: RepoCallback<String>?) {
        enableLoading()
        agentService.deleteAgent(supplierId, storeId())
            .enqueue(SimpleValidationCallBack(supplierCallback))
    }

    suspend fun getAgentByIdFlow(agentId: Long) =
            safeAPICall {
                agentService.getAgentByIdSuspend(agentId, storeID)
            }

    /**
     * Reads storeId() again on every access, so each suspend call uses the store id current at the
     * moment it runs.
     */
    val storeID: Long
        get() = storeId()
}
