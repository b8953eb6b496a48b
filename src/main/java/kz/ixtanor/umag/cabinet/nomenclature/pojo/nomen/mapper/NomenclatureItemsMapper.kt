/*
 * Turns one batch of alias-bearing product responses into the list rows of the nomenclature
 * screen. Each product contributes only its id, barcode, store, name, arrival cost and selling
 * price.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureListItem
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse

class NomenclatureItemsMapper : Mapper<ProductBatch<ProductWithAliasResponse>, List<NomenclatureListItem>> {
    override fun map(input: ProductBatch<ProductWithAliasResponse>?): List<NomenclatureListItem> {
        // A null batch and a batch whose content is null both fall through to the empty list.
        // Otherwise each product becomes one row, in the same order, so a batch of 3 products
        // yields 3 rows.
        return input?.let {
            input.content?.map { product ->
                NomenclatureListItem.newBuilder()
                        .setProductId(product.id)
                        .setBarcode(product.barcode)
                        .setStoreId(product.storeId)
                        .setName(product.name)
                        .setArrivalCost(product.arrivalCost)
                        .setSellingPrice(product.sellingPrice)
                        .build()
            }
        } ?: emptyList()
    }
}
