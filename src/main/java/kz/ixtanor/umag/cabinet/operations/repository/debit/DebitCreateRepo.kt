/*
 * Names the create-document contract for debit documents, fixing its result type to DebitResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DebitCreateRepo : DocumentRepo.Create<DebitResponse>
