/*
 * Fixes the document unprovide contract to DebitResponse for debit documents.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DebitUnprovideRepo : DocumentRepo.DocUnprovide<DebitResponse>
