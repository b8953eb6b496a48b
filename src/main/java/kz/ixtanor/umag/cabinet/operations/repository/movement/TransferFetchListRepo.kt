/*
 * Fixes the generic document list-fetch contract to transfer documents, with results delivered as
 * a PageResponse of them.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface TransferFetchListRepo :
    DocumentRepo.FetchList<TransferDocumentResponse, PageResponse<TransferDocumentResponse>>
