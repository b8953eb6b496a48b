/*
 * Abstract base for debit editing that reuses CommonDebitDocInteractor to fetch, edit and map
 * DebitResponse to DebitUI. It also meets EditDocumentInteractor by supplying the execute
 * repository that its supertypes declare.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor

abstract class DebitEditInteractor(
    docRepo: DocumentRepo.Fetch<DebitResponse>,
    docEditRepo: DocumentRepo.Edit<DebitRequest, DebitResponse>,
    docMapper: Mapper<DebitResponse, DebitUI>,
    docExecuteRepo: DocumentRepo.DocExecute<DebitResponse>
) : CommonDebitDocInteractor(
    docRepo,
    docEditRepo,
    docMapper
), EditDocumentInteractor<DebitUI, DebitResponse, DebitRequest> {

    /**
     * On first read the lazy delegate yields the constructor's docExecuteRepo reference, so the
     * wrapper adds no new instance.
     */
    override val executeRepo: DocumentRepo.DocExecute<DebitResponse> by lazy { docExecuteRepo }

}
