/*
 * Wraps a flow of flag-and-list responses as a flow of plain list responses; each collect call
 * subscribes to the upstream through a new AddProductsBatchDropFlagCollector around the caller's
 * collector.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class AddProductsBatchDropFlagFlow<OperationProductDomainModelUI>(
    private val upstream: Flow<Response<Pair<Boolean, List<OperationProductDomainModelUI>>>>
) : Flow<Response<List<OperationProductDomainModelUI>>> {
  public override suspend fun collect(collector: FlowCollector<Response<List<OperationProductDomainModelUI>>>) {
    upstream.collect(AddProductsBatchDropFlagCollector(collector))
  }
}
