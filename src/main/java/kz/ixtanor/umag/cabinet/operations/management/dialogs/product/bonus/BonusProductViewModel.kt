/*
 * Supplies a fresh BonusProductModel to the SupplyProductViewModel base and, at construction,
 * passes the SupplyProductWithDetails stored under "supplyProductDetails" to that model's
 * stripProductAndDetails.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.bonus

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails

class BonusProductViewModel(
    application: Application,
    args: SavedStateHandle
) : SupplyProductViewModel<BonusProductModel>(application) {

    init {
        processBundle(args)
    }

    override fun initModel(): BonusProductModel {
        return BonusProductModel()
    }

    private fun processBundle(args: SavedStateHandle) {
        // A missing key returns early, so the model gets no product details.
        val details = args.get<SupplyProductWithDetails>("supplyProductDetails") ?: return

        model?.stripProductAndDetails(details)
    }
}
