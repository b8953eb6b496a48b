/*
 * Holds a RefundProductModel and fills it at creation from the SupplyProductWithDetails saved
 * under "supplyProductDetails"; with no such entry, the model stays as constructed.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.refund

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle

import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails

class RefundProductViewModel(application: Application,  args: SavedStateHandle) :
    AndroidViewModel(application) {

    val model = RefundProductModel()

    init {
        processBundle(args)
    }

    private fun processBundle(args: SavedStateHandle) {
        args.get<SupplyProductWithDetails>("supplyProductDetails")?.let {
            model.stripProductAndDetails(it)
        }
    }
}
