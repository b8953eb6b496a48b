/*
 * Binds the generic edit contract to decommission documents: a DecommissionRequest goes in and a
 * DecommissionResponse comes out.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DecommissionEditRepo : DocumentRepo.Edit<DecommissionRequest, DecommissionResponse>
