/*
 * Adapts a stock product response flow into a DecomProductUI flow; collecting it collects the
 * source through FindBarcodeToUiCollector with the stored currency, so nothing upstream runs until
 * a downstream collector subscribes.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

internal class FindBarcodeToUiFlow(
    private val flow: Flow<Response<StockProductResponse?>>, private val currency: String,
) : Flow<Response<DecomProductUI?>> {

    override suspend fun collect(collector: FlowCollector<Response<DecomProductUI?>>) {
        flow.collect(FindBarcodeToUiCollector(collector = collector, currency = currency))
    }
}
