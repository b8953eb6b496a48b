/*
 * Reads the supply product passed under the "supplyProductDetails" key into a PurchaseProductModel
 * when the view model is created, and sends an analytics event when the model reports that the
 * product nomenclature has changed.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.puchase

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import kz.pelnera.android.umag.analitycs.AnalyticPush
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails

class PurchaseProductViewModel(application: Application, args: SavedStateHandle) :
    SupplyProductViewModel<PurchaseProductModel>(application) {

    private val analyticPush = AnalyticPush.Event()

    init {
        processBundle(args)
    }

    override fun initModel() = PurchaseProductModel()

    private fun processBundle(args: SavedStateHandle) {
        args.get<SupplyProductWithDetails>("supplyProductDetails")?.let {
            model?.stripProductAndDetails(it)
        }
    }

    /**
     * Sends "edit_nom_in_supply" only when the model reports a nomenclature change, and each call
     * can send it again.
     */
    fun pushToAnalyticsIfChanged() {
        if (this.model.productNomenclatureChanged()) {
            analyticPush.pushEvent("edit_nom_in_supply")
        }
    }
}
