/*
 * Supply restore repository that adds nothing of its own, only handing BaseSupplyRestoreRepo the
 * service and resource manager.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService

class SupplyRestoreRepository(
    service: SupplyNewService,
    resourceManager: ResourceManager
) : BaseSupplyRestoreRepo(service, resourceManager)
