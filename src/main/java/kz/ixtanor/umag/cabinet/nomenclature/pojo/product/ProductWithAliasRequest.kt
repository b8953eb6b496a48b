/*
 * Describes a product search query made of limit/offset paging plus optional filters, where a null
 * filter stays unset. The companion factories build common queries: one barcode lookup, a
 * free-text search and a free-text search limited to product types. mapTo reads a mutable filter
 * map and turns each single id into a one-element list. It also turns a markup type into markup
 * bounds.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product

import java.math.BigDecimal

data class ProductWithAliasRequest(
    val limit: Int,
    val offset: Int,
    val barcodes: List<String>? = null,
    val supplierIds: List<Long>? = null,
    val categoryIds: List<Long>? = null,
    val types: List<Int>? = null,
    val exceptBarcodes: List<Long>? = null,
    val aliases: List<String>? = null,
    val aliasOrBarcode: String? = null,
    val name: String? = null,
    val nameOrBarcodeOrAlias: String? = null,
    val vendorCode: String? = null,
    val withoutVendorCode: Boolean? = null,
    val priceType: Int? = null,
    val measure: Int? = null,
    val priceFrom: BigDecimal? = null,
    val priceTo: BigDecimal? = null,
    val markupFrom: BigDecimal? = null,
    val markupTo: BigDecimal? = null,
    val fullSearchCriteria: String? = null,
    val isDeleted: Boolean? = null,
    val sortField: String? = null,
    val sortOrder: Int? = null
) {
    companion object {
        fun byBarcode(barcode: String): ProductWithAliasRequest = ProductWithAliasRequest(
            limit = 1,
            offset = 0,
            barcodes = listOf(barcode)
        )

        /**
         * The limit defaults to 25 when omitted, and paging always starts at offset 0.
         */
        fun withQuery(query: String, limit: Int = 25): ProductWithAliasRequest = ProductWithAliasRequest(
            limit = limit,
            offset = 0,
            fullSearchCriteria = query
        )

        /**
         * types comes from ProductType.productsTypeIds() and limit is 1, so only the first match
         * among those types is requested.
         */
        fun queryProductOnly(query: String): ProductWithAliasRequest = ProductWithAliasRequest(
            limit = 1,
            offset = 0,
            types = ProductType.productsTypeIds(),
            fullSearchCriteria = query
        )

        /**
         * Each key is removed as it is read, so the caller's map is changed and keeps only the
         * keys not handled here. A missing key gives null. A value of another type makes the cast
         * throw ClassCastException. For example, "supplierId" mapped to 5L yields supplierIds [5].
         */
        fun HashMap<String, Any>.mapTo(limit: Int, offset: Int): ProductWithAliasRequest {
            val nameOrBarcode = remove("nameOrBarcode") as String?
            val priceType = remove("priceType") as Int?
            val measure = remove("measure") as Int?
            val supplierId = remove("supplierId") as Long?
            val type = remove("type") as Int?
            val fromAmount = remove("fromAmount") as BigDecimal?
            val toAmount = remove("toAmount") as BigDecimal?
            val markupFrom = remove("markupFrom") as BigDecimal?
            val markupTo = remove("markupTo") as BigDecimal?
            val categoryId = remove("product.categoryId") as Long?
            val markupType = remove("markupType") as Int?

            return ProductWithAliasRequest(
                limit = limit,
                offset = offset,
                supplierIds = supplierId?.let(::listOf),
                categoryIds = categoryId?.let(::listOf),
                types = type?.let(::listOf),
                priceType = priceType,
                measure = measure,
                priceFrom = fromAmount,
                priceTo = toAmount,
                markupFrom = valueByMarkup(markupType, markupFrom, MarkupType.POSITIVE.intValue()),
                markupTo = valueByMarkup(markupType, markupTo, MarkupType.NEGATIVE.intValue()),
                fullSearchCriteria = nameOrBarcode
            )
        }

        // A given markup type replaces the bound: zero when it matches the expected type, otherwise no bound.
        private fun valueByMarkup(markupType: Int?, value: BigDecimal?, expected: Int): BigDecimal? {
            var result = value
            // With a null markupType the given bound, say 10, comes back unchanged. Any non-null
            // type drops the given bound even when it was set.
            markupType?.let { result = if (it == expected) BigDecimal.ZERO else null }
            return result
        }
    }
}
