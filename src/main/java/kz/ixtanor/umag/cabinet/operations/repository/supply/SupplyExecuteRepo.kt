/*
 * Ties the shared document execute and delete contract to SupplyDetailsResponse as its detail
 * type.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface SupplyExecuteRepo
    : DocumentRepo.DocExecute<SupplyDetailsResponse>
