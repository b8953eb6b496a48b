/*
 * Declares store-scoped lookups: the agents of a store, and one page of a customer's sales in that
 * store, chosen by firstItem and batchSize, each returned as a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.agent

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleListResponse

interface AgentRepository {
	
	suspend fun agentsByStore(storeId: Long): Flow<Response<AgentListResponse>>
	suspend fun customerSales(
		storeId: Long,
		firstItem: Int,
		batchSize: Int,
		customerId: Long
	): Flow<Response<SaleListResponse>>
}
