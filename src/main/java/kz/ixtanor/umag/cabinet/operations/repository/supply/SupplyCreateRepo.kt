/*
 * Names the creation contract for supply documents, whose result is a SupplyResponse rather than
 * full details.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface SupplyCreateRepo : DocumentRepo.Create<SupplyResponse>
