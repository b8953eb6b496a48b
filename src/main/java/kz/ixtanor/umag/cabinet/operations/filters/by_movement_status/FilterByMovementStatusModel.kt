/*
 * Supplies the key pair that the inherited selection logic uses for movement-status ordinals and
 * display names.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_movement_status

import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel

class FilterByMovementStatusModel : BaseSelectableModel() {

    override fun ordinalKey(): String {
        return "MOVEMENT_STATUS_ID"
    }

    override fun nameKey(): String {
        return "MOVEMENT_STATUS_NAME"
    }
}
