package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

class ProvideDocumentFlow(
    private val source: Flow<Response<ProvideStatus>>,
    private val model: OperationEditViewModel
) : Flow<Response<Any?>> {
    override suspend fun collect(collector: FlowCollector<Response<Any?>>) {
        // Each collect call collects source again with a new ProvideDocumentCollector, so nothing
        // is cached or shared between collectors.
        source.collect(ProvideDocumentCollector(collector, model))
    }
}
