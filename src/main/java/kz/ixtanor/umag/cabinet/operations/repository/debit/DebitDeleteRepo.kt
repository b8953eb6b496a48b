/*
 * Names the bulk-delete contract for debit documents, fixing each result element to DebitResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DebitDeleteRepo : DocumentRepo.DeleteMany<DebitResponse>
