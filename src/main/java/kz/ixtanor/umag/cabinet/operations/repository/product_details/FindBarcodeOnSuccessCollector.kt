package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

/**
 * Every response, whether Success, Error or Loading, is forwarded downstream as the same object
 * and in arrival order. A null product is forwarded as is.
 */
internal class FindBarcodeOnSuccessCollector(
    private val collector: FlowCollector<Response<DecomProductUI?>>,
    private val quantity: BigDecimal,
) : FlowCollector<Response<DecomProductUI?>> {

    override suspend fun emit(value: Response<DecomProductUI?>) {
        if (value is Response.Success) {
            value.data?.copyOf(quantity = quantity)
        }
        collector.emit(value = value)
    }
}
