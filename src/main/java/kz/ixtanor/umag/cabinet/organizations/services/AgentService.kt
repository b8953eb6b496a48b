/*
 * Declares the Retrofit endpoints for a store's agents: verification codes, name lists, paged
 * listing and search, fetching, creating, editing and deleting. Every call sends storeId as a
 * query parameter. Create and edit post the agent form-encoded in the agentJson field, marked with
 * ValueToJsonAdapter. Several endpoints appear twice on the same path, once returning a Retrofit
 * Call to be executed or enqueued, and once as a suspend function that returns the body or throws.
 */
package kz.ixtanor.umag.cabinet.organizations.services

import kz.pelnera.android.umag.rest.ValueToJsonAdapter
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.pojo.AgentListResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AgentService {

    /**
     * This suspend call has no return type, so no body is read, and a failed request surfaces only
     * as an exception.
     */
    @POST("/rest/cabinet/org/agent/send-verification-code")
    suspend fun sendVerificationCode(
        @Query("storeId") storeId: Long,
        @Query("agentId") agentId: Long
    )

    @GET("/rest/cabinet/org/agent/list-agent-names")
    fun getShortAgents(
        @Query("storeId") storeId: Long,
        @Query("agentType") agentType: Agent.AgentType
    ): Call<List<Agent>>

    @FormUrlEncoded
    @POST("/rest/cabinet/org/agent/create")
    fun createAgent(
        @Query("storeId") storeId: Long,
        @ValueToJsonAdapter @Field(value = "agentJson") agent: Agent
    ): Call<Agent>

    @FormUrlEncoded
    @POST("/rest/cabinet/org/agent/create")
    suspend fun createAgentSuspended(
        @Query("storeId") storeId: Long,
        @ValueToJsonAdapter @Field(value = "agentJson") agent: Agent
    ): Agent


    /**
     * A null agentType leaves that parameter out of the URL, and each filters entry is added as a
     * separate query parameter next to first and pageSize.
     */
    @GET("/rest/cabinet/org/agent/list")
    fun getAgentsByStore(
        @Query("storeId") storeId: Long,
        @Query("agentType") agentType: Agent.AgentType?,
        @Query("first") firstItem: Int,
        @Query("pageSize") pageSize: Int,
        @QueryMap filters: HashMap<String, Any>?
    ): Call<AgentListResponse>

    /**
     * This uses the same path as getAgentsByStore but sends searchString instead of the paging
     * parameters, and a null searchString is left out.
     */
    @GET("/rest/cabinet/org/agent/list")
    fun searchAgentByName(
        @Query("storeId") storeId: Long,
        @Query("agentType") agentType: Agent.AgentType?,
        @Query("searchString") searchString: String?,
        @QueryMap filters: HashMap<String, Any>
    ): Call<AgentListResponse>

    @GET("/rest/cabinet/org/agent/get/{id}")
    fun getAgentById(
        @Path("id") agentId: Long,
        @Query("storeId") storeId: Long
    ): Call<Agent>

    /**
     * It has the same request as getAgentById, but the Agent comes back directly, with no Call
     * wrapper.
     */
    @GET("/rest/cabinet/org/agent/get/{id}")
    suspend fun getAgentByIdSuspend(
        @Path("id") agentId: Long,
        @Query("storeId") storeId: Long
    ): Agent

    /**
     * Edit answers with a plain String body, not the Agent that create returns.
     */
    @FormUrlEncoded
    @POST("/rest/cabinet/org/agent/edit")
    fun editAgent(
        @Query("storeId") storeId: Long,
        @ValueToJsonAdapter @Field(value = "agentJson") agent: Agent
    ): Call<String>

    @FormUrlEncoded
    @POST("/rest/cabinet/org/agent/edit")
    suspend fun editAgentSuspended(
        @Query("storeId") storeId: Long,
        @ValueToJsonAdapter @Field(value = "agentJson") agent: Agent
    ): String

    /**
     * The agent id goes into the path, and the reply is read as a String.
     */
    @DELETE("/rest/cabinet/org/agent/delete/{id}")
    fun deleteAgent(
        @Path("id") agentId: Long,
        @Query("storeId") storeId: Long
    ): Call<String>
}
