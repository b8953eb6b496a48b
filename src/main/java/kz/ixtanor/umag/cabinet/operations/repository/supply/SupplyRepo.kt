/*
 * Binds the shared document fetch contract to supply details, so fetches return
 * SupplyDetailsResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface SupplyRepo : DocumentRepo.Fetch<SupplyDetailsResponse>
