/*
 * Wraps a UI-model batch flow so that collecting it triggers AddProductsBatchSuccessCollector's
 * view-model updates on each Success. Values reach the caller with the same type.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class AddProductsBatchSuccessFlow<OperationProductDomainModelUI : Any>(
    private val upstream: Flow<Response<Pair<Boolean, List<OperationProductDomainModelUI>>>>,
    private val viewModel: OperationEditViewModel<*, *, *, OperationProductDomainModelUI, *, *, *>
) : Flow<Response<Pair<Boolean, List<OperationProductDomainModelUI>>>> {
  public override suspend fun collect(collector: FlowCollector<Response<Pair<Boolean, List<OperationProductDomainModelUI>>>>) {
    // A new collector is built for each collect call, so every collection applies the updates once
    // for each success it receives.
    upstream.collect(AddProductsBatchSuccessCollector(collector,
        viewModel))
  }
}
