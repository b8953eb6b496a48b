/*
 * Concrete edit interactor for transfer documents that adds nothing. It forwards the document,
 * edit, mapper and execute repositories to TransferEditDocumentInteractor in that order.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI

class EditTransferDocumentInteractor(
    documentRepo: TransferRepo,
    docEditRepo:  TransferEditRepo,
    docMapper:    Mapper<TransferDocumentResponse, TransferDocUI>,
    docExecute:    TransferExecuteRepo
) : TransferEditDocumentInteractor(documentRepo, docEditRepo, docMapper, docExecute)
