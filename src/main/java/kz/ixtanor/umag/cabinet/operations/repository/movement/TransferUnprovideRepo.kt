/*
 * Unprovide contract for transfer documents, returning the updated transfer document response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface TransferUnprovideRepo : DocumentRepo.DocUnprovide<TransferDocumentResponse>
