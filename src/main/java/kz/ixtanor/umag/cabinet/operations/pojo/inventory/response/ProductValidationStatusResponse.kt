/*
 * Pairs an optional product error status, which may be null, with reason and solution text.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.response

import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.ProductErrorStatus

data class ProductValidationStatusResponse(
    val code: ProductErrorStatus?,
    val reason: String,
    val solution: String,
)
