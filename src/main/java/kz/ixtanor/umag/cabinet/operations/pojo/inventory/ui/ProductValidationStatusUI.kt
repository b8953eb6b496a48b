/*
 * Pairs a product error status with display text for its reason and suggested solution.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui

import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.ProductErrorStatus

data class ProductValidationStatusUI(
    val code: ProductErrorStatus,
    val reason: String,
    val solution: String
)
