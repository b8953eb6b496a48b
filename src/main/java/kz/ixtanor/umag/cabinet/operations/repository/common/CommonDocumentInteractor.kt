/*
 * Groups what a document screen needs: fetchRepo loads a DocumentResponse by id, editRepo sends a
 * BodyRequest edit, and docUiMapper turns the returned response into the Document shown.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

interface CommonDocumentInteractor<Document, DocumentResponse : ProvideStatus<DocumentState>, BodyRequest> {
	val editRepo: DocumentRepo.Edit<BodyRequest, DocumentResponse>
	val docUiMapper: Mapper<DocumentResponse, Document>
	val fetchRepo: DocumentRepo.Fetch<DocumentResponse>
}
