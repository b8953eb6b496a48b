/*
 * Fixes the generic edit contract to take an EditTransferRequest body and produce
 * TransferDocumentResponse results, adding no members.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface TransferEditRepo : DocumentRepo.Edit<EditTransferRequest, TransferDocumentResponse>
