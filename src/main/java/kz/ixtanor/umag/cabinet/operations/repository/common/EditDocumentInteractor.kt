/*
 * Extends the common document interactor with executeRepo, adding delete and provide to the fetch,
 * edit and mapping parts it already has.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

interface EditDocumentInteractor<Document, DocumentResponse : ProvideStatus<DocumentState>, BodyRequest> :
	CommonDocumentInteractor<Document, DocumentResponse, BodyRequest> {
	val executeRepo: DocumentRepo.DocExecute<DocumentResponse>
}
