/*
 * Debit form of the generic document execute contract, yielding DebitResponse results.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DebitExecuteRepo : DocumentRepo.DocExecute<DebitResponse>
