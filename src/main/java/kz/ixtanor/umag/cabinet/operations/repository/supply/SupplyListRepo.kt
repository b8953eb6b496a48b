/*
 * Declares a callback-based supply list fetch, paged by a firstItem offset and a batchSize, with
 * key-value filters.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyBodyResponse

interface SupplyListRepo {

    /**
     * The result is delivered through callback instead of being returned.
     */
    fun supplies(
        firstItem: Int,
        batchSize: Int,
        filters: Map<String, Any>,
        callback: RepoCallback<SupplyBodyResponse>
    )
}
