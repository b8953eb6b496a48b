/*
 * Wraps one page of items with a count and summed price totals.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo

data class PageResponse<T>(
    val count: Int,
    val data: List<T>,
    val total: ProductTotalSumResponse
)
