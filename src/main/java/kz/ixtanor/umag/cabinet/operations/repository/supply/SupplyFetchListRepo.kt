/*
 * Fixes the list-fetching contract for supplies: each item is a SupplyResponse, and each page is a
 * PageResponse of them.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface SupplyFetchListRepo : DocumentRepo.FetchList<SupplyResponse, PageResponse<SupplyResponse>>
