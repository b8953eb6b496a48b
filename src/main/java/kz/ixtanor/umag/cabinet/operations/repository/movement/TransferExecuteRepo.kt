/*
 * Narrows the generic document-execute contract to transfer document responses, declaring nothing
 * further.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface TransferExecuteRepo : DocumentRepo.DocExecute<TransferDocumentResponse>
