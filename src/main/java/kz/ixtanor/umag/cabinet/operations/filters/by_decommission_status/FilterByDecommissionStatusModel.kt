/*
 * Selectable model for decommission statuses that names the filter keys holding a status's ordinal
 * and its display name.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_decommission_status

import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel

class FilterByDecommissionStatusModel : BaseSelectableModel() {

    override fun ordinalKey(): String = "STATUS_ID"
    override fun nameKey(): String = "STATUS_NAME"
}
