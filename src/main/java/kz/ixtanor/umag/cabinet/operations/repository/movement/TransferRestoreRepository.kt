/*
 * Restore repository for transfers, with all behaviour coming from BaseRestoreRepo.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

/**
 * The transfer service and the resource manager are passed on unchanged to the base class.
 */
class TransferRestoreRepository(
    service: ProductTransferService,
    resourceManager: ResourceManager,
) : BaseRestoreRepo(service, resourceManager)
