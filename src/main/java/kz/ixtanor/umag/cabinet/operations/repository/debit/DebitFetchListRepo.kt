/*
 * Declares the debit list repository as a FetchList that returns DebitResponse items in
 * PageResponse pages.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DebitFetchListRepo : DocumentRepo.FetchList<DebitResponse, PageResponse<DebitResponse>>
