/*
 * Each collect wraps the collector in AddProductsBatchExceptSuccessCollector, so Loading and Error
 * reach the view model's batch state before they reach the collector.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

/**
 * Mirrors non-success responses into the view model and forwards every value unchanged.
 */
class AddProductsBatchExceptSuccessFlow<OperationProductDomainModelUI : Any>(
    private val upstream: Flow<Response<List<OperationProductDomainModelUI>>>,
    private val viewModel: OperationEditViewModel<*, *, *, OperationProductDomainModelUI, *, *, *>
) : Flow<Response<List<OperationProductDomainModelUI>>> {
  /**
   * Upstream is collected anew each time, so every collector repeats the upstream work and the
   * view model writes.
   */
  public override suspend fun collect(collector: FlowCollector<Response<List<OperationProductDomainModelUI>>>) {
    upstream.collect(AddProductsBatchExceptSuccessCollector(collector , viewModel))
  }
}
