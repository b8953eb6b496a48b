/*
 * Creates a transfer document through the transfer service, passing the store id that
 * ResourceManager gives at the moment create is called.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

class ProductTransferCreateRepo(
    private val service: ProductTransferService,
    private val resourceManager: ResourceManager
) : DocumentRepo.Create<TransferDocumentResponse> {
    /**
     * Takes no arguments, so the store id is the only input sent.
     */
    override suspend fun create() =
        safeAPICall<TransferDocumentResponse> { service.createDocument(resourceManager.storeId()) }
}
