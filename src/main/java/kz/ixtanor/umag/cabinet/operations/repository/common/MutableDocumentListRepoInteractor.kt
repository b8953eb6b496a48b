/*
 * Combines creating and paged listing with restoring and bulk deleting into one list interactor,
 * adding no members of its own.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

interface MutableDocumentListRepoInteractor<DocumentResponse : ProvideStatus<DocumentState>> :
	DocumentListRepoInteractor<DocumentResponse>, EditDocumentListRepoInteractor<DocumentResponse>
