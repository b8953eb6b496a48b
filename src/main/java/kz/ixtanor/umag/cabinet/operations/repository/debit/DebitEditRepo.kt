/*
 * Debit form of the generic document edit contract, taking DebitRequest bodies and producing
 * DebitResponse results.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DebitEditRepo : DocumentRepo.Edit<DebitRequest, DebitResponse>
