/*
 * Fetch contract for a single transfer document, keyed by the document id.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface TransferRepo : DocumentRepo.Fetch<TransferDocumentResponse>
