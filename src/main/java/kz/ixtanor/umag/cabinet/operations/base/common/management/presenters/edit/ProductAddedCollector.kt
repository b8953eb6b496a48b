/*
 * Collects product names from a flow and shows a success toast for each non-empty one, so an
 * emitted empty string means no toast at all.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.extensions.showToast
import kz.ixtanor.umag.cabinet.operations.R

class ProductAddedCollector(
    private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            activity.showToast(
                activity.getString(
                    R.string.inventory_notification_success_product_added,
                    value
                )
            )
        }
    }
}
