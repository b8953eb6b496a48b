/*
 * Wraps one fetched slice of items together with overall and fetched counts.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product

data class ProductBatch<T>(
    val totalCount: Int,
    val fetchedCount: Int,
    val content: List<T>
) {

    /**
     * Returns null when content is empty, otherwise the first item.
     */
    inline fun firstOrNull(): T? {
        return content.firstOrNull()
    }

}
