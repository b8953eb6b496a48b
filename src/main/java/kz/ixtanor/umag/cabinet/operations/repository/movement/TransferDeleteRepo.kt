/*
 * Names the delete-many document contract fixed to transfer document responses, with no members of
 * its own.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface TransferDeleteRepo : DocumentRepo.DeleteMany<TransferDocumentResponse>
