/*
 * Extends TransferProductInteractor with the execute operation that EditDocumentInteractor
 * requires for transfer documents. The document, edit and mapper dependencies go to the parent
 * constructor, and the TransferExecuteRepo is stored privately.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor

abstract class TransferEditDocumentInteractor(
    documentRepo: TransferRepo,
    docEditRepo: TransferEditRepo,
    docMapper: Mapper<TransferDocumentResponse, TransferDocUI>,
    private val docExecute: TransferExecuteRepo,
) : TransferProductInteractor(documentRepo, docEditRepo, docMapper),
    EditDocumentInteractor<TransferDocUI, TransferDocumentResponse, EditTransferRequest> {
    /**
     * Exposed through the generic DocExecute type. The lazy delegate returns the constructor value
     * on first access and reuses it afterwards.
     */
    override val executeRepo: DocumentRepo.DocExecute<TransferDocumentResponse> by lazy {
        docExecute
    }
}
