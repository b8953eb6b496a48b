/*
 * Retrofit API for a store's agents and for one customer's sales. Both methods suspend and either
 * return the parsed body or throw on an HTTP error status.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest

import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleListResponse
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import retrofit2.http.GET
import retrofit2.http.Query

interface AgentsService {

    /**
     * Without explicit arguments, this asks for non-deleted agents of type CUSTOMER.
     */
    @GET("/rest/cabinet/org/agent/list")
    suspend fun agentsByStore(
        @Query("storeId") storeId: Long,
        @Query("agentType") agentType: Agent.AgentType = Agent.AgentType.CUSTOMER,
        @Query("deleted") isDeleted: Boolean = false
    ): AgentListResponse

    @GET("/rest/cabinet/opr/sale/list")
    suspend fun customerSales(
        @Query("storeId") storeId: Long,
        @Query("first") firstItem: Int,
        @Query("pageSize") batchSize: Int,
        @Query("customerId") customerId: Long
    ): SaleListResponse

}
