/*
 * Binds the generic bulk-delete contract to decommission documents, returning DecommissionResponse
 * items.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DecommissionDeleteRepo : DocumentRepo.DeleteMany<DecommissionResponse>
