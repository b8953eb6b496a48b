/*
 * Wraps the barcode UI flow so that collecting it collects the inner flow through
 * FindBarcodeOnSuccessCollector, which stamps the requested quantity onto found products; Error,
 * Loading and null results pass through unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

internal class FindBarcodeOnSuccessFlow(
    private val flow: Flow<Response<DecomProductUI?>>, private val quantity: BigDecimal,
) : Flow<Response<DecomProductUI?>> {

    override suspend fun collect(collector: FlowCollector<Response<DecomProductUI?>>) {
        flow.collect(FindBarcodeOnSuccessCollector(collector = collector, quantity = quantity))
    }
}
