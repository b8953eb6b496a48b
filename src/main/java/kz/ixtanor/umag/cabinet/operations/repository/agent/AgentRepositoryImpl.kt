/*
 * Implements AgentRepository by forwarding each call to AgentsService inside safeAPICall and
 * returning the Flow of Response it builds.
 */
package kz.ixtanor.umag.cabinet.operations.repository.agent

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleListResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.AgentsService

class AgentRepositoryImpl(
	private val service: AgentsService
) : AgentRepository {
	
	override suspend fun agentsByStore(storeId: Long): Flow<Response<AgentListResponse>> =
		safeAPICall { service.agentsByStore(storeId = storeId) }
	
	/**
	 * Arguments reach service.customerSales by position, so reordering parameters on either side
	 * would swap storeId with customerId or firstItem with batchSize without any compile error.
	 */
	override suspend fun customerSales(
		storeId: Long,
		firstItem: Int,
		batchSize: Int,
		customerId: Long
	): Flow<Response<SaleListResponse>> =
	safeAPICall { service.customerSales(storeId, firstItem, batchSize, customerId) }
}
