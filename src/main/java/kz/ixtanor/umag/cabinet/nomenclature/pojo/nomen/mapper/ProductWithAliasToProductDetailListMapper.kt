/*
 * Lifts a single alias-response-to-detail mapper to whole lists by delegating each element to it.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse

class ProductWithAliasToProductDetailListMapper(private val mapper: Mapper<ProductWithAliasResponse, ProductDetail>)
    : Mapper<List<ProductWithAliasResponse>, List<ProductDetail>> {

    override fun map(input: List<ProductWithAliasResponse>): List<ProductDetail> {
        // Every element goes through the wrapped mapper in order, so any failure there stops the
        // whole list.
        return input.map { mapper.map(it) }
    }
}
