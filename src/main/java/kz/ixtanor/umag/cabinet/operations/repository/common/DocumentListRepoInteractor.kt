/*
 * Pairs creating a new document with fetching a paged list, where each page is a PageResponse of
 * the same DocumentResponse type that create returns.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

interface DocumentListRepoInteractor<DocumentResponse : ProvideStatus<DocumentState>> {
	val createRepo: DocumentRepo.Create<DocumentResponse>
	val fetchList: DocumentRepo.FetchList<DocumentResponse, PageResponse<DocumentResponse>>
}
