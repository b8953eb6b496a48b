/*
 * Groups list-level changes on documents: restoring one document by id and deleting several ids in
 * one call.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

interface EditDocumentListRepoInteractor<DocumentResponse : ProvideStatus<DocumentState>> {
	val restoreRepo : DocumentRepo.Restore<DocumentResponse>
	val deleteRepo: DocumentRepo.DeleteMany<DocumentResponse>
}
