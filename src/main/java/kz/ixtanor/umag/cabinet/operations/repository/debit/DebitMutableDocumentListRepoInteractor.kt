/*
 * Binds the generic mutable document list interactor to debit documents by supplying four
 * repositories: paged fetching, creation, deleting many at once and restoring.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.MutableDocumentListRepoInteractor

/**
 * Has no body of its own; it only supplies the constructor values that the interface requires.
 */
class DebitMutableDocumentListRepoInteractor(
    override val fetchList: DocumentRepo.FetchList<DebitResponse, PageResponse<DebitResponse>>,
    override val createRepo: DocumentRepo.Create<DebitResponse>,
    override val deleteRepo: DocumentRepo.DeleteMany<DebitResponse>,
    override val restoreRepo: DocumentRepo.Restore<DebitResponse>
) :
    MutableDocumentListRepoInteractor<DebitResponse> {
}
