/*
 * Builds a product detail from one alias-bearing product response. It nests a catalogue product
 * inside it and formats the edit time as text, so the detail carries both per-store and catalogue
 * data.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse

class ProductWithAliasToProductDetailMapper : Mapper<ProductWithAliasResponse, ProductDetail> {
    override fun map(input: ProductWithAliasResponse): ProductDetail {
        // The pattern ends in a numeric zone offset. The time value of editTime is rendered as
        // text, and that text, not the raw value, goes into the nested product.
        val formatEditTime = DateFormats.formatDate(input.editTime.time, "yyyy-MM-dd'T'HH:mm:ssZ")
        // The barcode is set on both the detail and the nested product, and its text form also
        // serves as the product code. The number on scale is wrapped in a BigDecimal only when
        // present, so a null stays null. The response's measureValue becomes the product's
        // measure.
        return ProductDetail.Builder()
                .setStoreId(input.storeId)
                .setProductId(input.id)
                .setBarcode(input.barcode)
                .setIsHiddenOnScale(input.isHiddenOnScale)
                .setNumberOnScale(input.numberOnScale?.let { BigDecimal(it) })
                .setWholesalePrice(input.wholesalePrice)
                .setAdditionalExpense(input.additionalExpense)
                .setProduct(Product.Builder()
                        .setCode(input.barcode.toString())
                        .setId(input.id)
                        .setStoreGroupId(input.storeGroupId)
                        .setBarcode(input.barcode)
                        .setName(input.name)
                        .setEditTime(formatEditTime)
                        .setCategoryId(input.categoryId)
                        .setType(input.type)
                        .setMeasure(input.measureValue)
                        .setDeleted(input.isDeleted)
                        .build())
                .setArrivalCost(input.arrivalCost)
                .setSellingPrice(input.sellingPrice)
                .build()
    }
}
