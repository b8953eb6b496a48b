/*
 * Adds joinRepo to the mutable list interactor, so one interactor can create, list, restore,
 * delete many and join several documents by id.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

interface JoinMutableDocumentListRepoInteractor<DocumentResponse : ProvideStatus<DocumentState>> : MutableDocumentListRepoInteractor<DocumentResponse> {
	val joinRepo: DocumentRepo.Join<DocumentResponse>
}
