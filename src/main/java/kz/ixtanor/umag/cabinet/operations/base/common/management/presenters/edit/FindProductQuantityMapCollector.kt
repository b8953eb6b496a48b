/*
 * Converts each product response into a response carrying a QuantityHolder and forwards it to
 * downstream, placing this collector between a product lookup flow and the collector that uses the
 * holder. Loading keeps its flag and Error keeps its exception.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

/**
 * Wraps a found product in a QuantityHolder for adding, with initQuantity and comment. Nothing
 * found stays Success(null).
 */
internal class FindProductQuantityMapCollector<Product : Any>(
    private val downstream: FlowCollector<Response<QuantityHolder<Product>?>>,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>,
    private val initQuantity: BigDecimal,
    private val comment: String
) : FlowCollector<Response<Product?>> {
    /**
     * Each emission produces exactly one downstream emission, in the order received.
     */
    override suspend fun emit(value: Response<Product?>) {
        downstream.emit(
            when (value) {
                is Response.Success -> Response.Success(value.data?.let {
                    // The same initQuantity and comment go into every holder this collector
                    // builds.
                    viewModel.productQueryInteractor.quantityHolderAddMapper
                        .mapWithParam(it, initQuantity, comment)
                })
                is Response.Error -> Response.Error(value.exception)
                is Response.Loading -> Response.Loading(value.isLoading)
            }
        )
    }
}
