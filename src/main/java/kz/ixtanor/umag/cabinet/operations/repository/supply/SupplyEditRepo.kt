/*
 * Names the edit contract for supply documents: a SupplyRequest goes in and a
 * SupplyDetailsResponse comes out, with nothing added beyond DocumentRepo.Edit.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface SupplyEditRepo : DocumentRepo.Edit<SupplyRequest, SupplyDetailsResponse>
