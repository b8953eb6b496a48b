/*
 * Binds the generic document-execution contract to decommission documents, returning
 * DecommissionResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DecommissionExecuteRepo : DocumentRepo.DocExecute<DecommissionResponse>
