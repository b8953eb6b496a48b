package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

/**
 * Every response, whether Success, Error or Loading, is forwarded downstream in arrival order. A
 * found product is forwarded as a copy carrying quantity; a null product is forwarded as is.
 */
internal class FindBarcodeOnSuccessCollector(
    private val collector: FlowCollector<Response<DecomProductUI?>>,
    private val quantity: BigDecimal,
) : FlowCollector<Response<DecomProductUI?>> {

    override suspend fun emit(value: Response<DecomProductUI?>) {
        if (value is Response.Success) {
            value.data?.let { product ->
                collector.emit(value = Response.Success(data = product.copyOf(quantity = quantity)))
                return
            }
        }
        collector.emit(value = value)
    }
}
