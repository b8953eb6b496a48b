/*
 * Pairs a product of any non-null type with its quantity before editing and a ProductDetailsState
 * typed to the same product.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState

data class QuantityHolder<T : Any>(
    val product: T,
    val quantityBefore: BigDecimal,
    val editingType: ProductDetailsState<T>
)
