package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

class ProvideDocumentFlow<DocumentUI, DocResponse : ProvideStatus<DocumentState>>(
    private val source: Flow<Response<DocResponse>>,
    private val model: OperationEditViewModel<DocumentUI, DocResponse, *, *, *, *, *>
) : Flow<Response<DocumentUI>> {
    override suspend fun collect(collector: FlowCollector<Response<DocumentUI>>) {
        // Each collect call collects source again with a new ProvideDocumentMapCollector, so nothing
        // is cached or shared between collectors.
        source.collect(ProvideDocumentMapCollector(collector, model))
    }
}
