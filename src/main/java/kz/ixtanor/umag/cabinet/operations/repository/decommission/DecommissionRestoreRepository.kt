/*
 * Provides the decommission restore repository by passing DecommissionService and ResourceManager
 * unchanged to BaseRestoreRepo, which supplies all of its behaviour.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecommissionRestoreRepository(
    service: DecommissionService,
    resourceManager: ResourceManager
) : BaseRestoreRepo(
    service = service,
    resourceManager = resourceManager
)
