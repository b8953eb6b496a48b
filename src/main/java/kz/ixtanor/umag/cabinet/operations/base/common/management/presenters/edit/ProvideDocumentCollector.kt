package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class ProvideDocumentCollector(
    private val viewModel: OperationEditViewModel
) : FlowCollector<Response<*>> {
    /**
     * Every Response, whatever its data type, replaces the document-provided state.
     */
    override suspend fun emit(value: Response<*>) {
        viewModel._documentProvidedResponseFlow.value = value
    }
}
