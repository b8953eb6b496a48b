/*
 * Restores debit documents by reusing BaseRestoreRepo as is, giving it the debit service and
 * resource manager.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitRestoreRepository(
    service: DebitService,
    resourceManager: ResourceManager
) : BaseRestoreRepo(service, resourceManager)
