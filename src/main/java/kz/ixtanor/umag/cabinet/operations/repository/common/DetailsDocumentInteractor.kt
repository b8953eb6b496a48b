/*
 * Extends the common document interactor with two state changes, unprovide and restore, each
 * returning the updated DocumentResponse as a Flow.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

interface DetailsDocumentInteractor<Document, DocumentResponse : ProvideStatus<DocumentState>, BodyRequest> :
	CommonDocumentInteractor<Document, DocumentResponse, BodyRequest> {
	val unprovideRepo: DocumentRepo.DocUnprovide<DocumentResponse>
	val restoreRepo: DocumentRepo.Restore<DocumentResponse>
}
