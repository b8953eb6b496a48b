/*
 * Exposes a flow of API-model batch responses as a flow of UI-model responses and leaves the
 * Boolean flag as it is. Nothing is mapped until collect is called. Each collect subscribes to the
 * upstream with its own AddProductsBatchMapCollector, and these collectors all use the same view
 * model.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class AddProductsBatchMapFlow<OperationProductApiModel, OperationProductDomainModelUI : Any>(
    private val upstream: Flow<Response<Pair<Boolean, List<OperationProductApiModel>>>>,
    private val viewModel: OperationEditViewModel<*, *, *, OperationProductDomainModelUI, OperationProductApiModel, *, *>
) : Flow<Response<Pair<Boolean, List<OperationProductDomainModelUI>>>> {
  public override suspend fun collect(collector: FlowCollector<Response<Pair<Boolean, List<OperationProductDomainModelUI>>>>) {
    upstream.collect(AddProductsBatchMapCollector(collector, viewModel))
  }
}
