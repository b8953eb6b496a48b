/*
 * Fixes the generic document list-fetch contract to decommission responses returned inside a
 * PageResponse page wrapper.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DecomFetchListRepo :
    DocumentRepo.FetchList<DecommissionResponse, PageResponse<DecommissionResponse>>
