/*
 * Binds DocumentRepo.DocUnprovide to DecommissionResponse, giving decommission screens a typed
 * unprovide contract with no members of its own.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DecommissionUnprovideRepo : DocumentRepo.DocUnprovide<DecommissionResponse>
