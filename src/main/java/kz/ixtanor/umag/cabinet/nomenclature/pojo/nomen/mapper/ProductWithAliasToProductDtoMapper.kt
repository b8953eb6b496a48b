/*
 * Turns one alias-bearing product response into the DTO form, made of a catalogue part and a
 * per-store price part. The store id and quantity fixed at construction are stamped onto every DTO
 * this instance produces, and the categories list is left empty.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse

/**
 * Both values belong to the mapper instance rather than to the input. A new instance is needed for
 * each store or quantity.
 */
class ProductWithAliasToProductDtoMapper(private val storeId: Long, private val quantity: BigDecimal)
    : Mapper<ProductWithAliasResponse, ProductDto> {

    override fun map(input: ProductWithAliasResponse): ProductDto {
        // The edit and create times use the same offset-bearing format as the detail mapper; a
        // found product has a create time, which tells it apart from one yet to be created.
        val formatEditTime = DateFormats.formatDate(input.editTime.time, "yyyy-MM-dd'T'HH:mm:ssZ")
        // The catalogue part takes the barcode's text as its code and copies the id, group,
        // category, type, measure and deletion flag from the response.
        return ProductDto(ProductV2.Builder()
                .setCode(input.barcode.toString())
                .setId(input.id)
                .setStoreGroupId(input.storeGroupId)
                .setBarcode(input.barcode)
                .setName(input.name)
                .setEditTime(formatEditTime)
                .setCreateTime(DateFormats.formatDate(input.createTime.time, "yyyy-MM-dd'T'HH:mm:ssZ"))
                .setCategoryId(input.categoryId)
                .setType(input.type)
                .setMeasure(input.measureValue)
                .setIsDeleted(input.isDeleted)
                .build()).also {
            // The per-store part gathers the scale flag, wholesale price, extra expense, arrival
            // cost and selling price. isDynamic is always false. The constructor's storeId is the
            // last store id passed to the builder.
            it.productStorePrice = ProductStorePrice.Builder()
                    .setStoreId(input.storeId)
                    .setProductId(input.id)
                    .setBarcode(input.barcode)
                    .setIsHiddenOnScale(input.isHiddenOnScale)
                    .setWholesalePrice(input.wholesalePrice)
                    .setAdditionalExpense(input.additionalExpense)
                    .setIsDynamic(false)
                    .setArrivalCost(input.arrivalCost)
                    .setSellingPrice(input.sellingPrice)
                    .setStoreId(storeId)
                    .build()
            // The categories list is always empty, and the quantity is always the constructor
            // value, whatever the response holds.
            it.categories = emptyList()
            it.quantity = quantity
        }
    }
}
