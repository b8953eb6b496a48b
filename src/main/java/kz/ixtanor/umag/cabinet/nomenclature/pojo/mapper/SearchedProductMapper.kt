/*
 * Turns a batch of searched products with aliases into a list of UI items. It makes one item for
 * each entry in the batch content and copies the fields across one by one.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductSearchUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse

class SearchedProductMapper : Mapper<ProductBatch<ProductWithAliasResponse>, List<ProductSearchUI>> {

    /**
     * The result keeps the size and order of input.content, and an empty batch gives an empty
     * list. No entry is filtered out: deleted products are still mapped and carry their isDeleted
     * value.
     */
    override fun map( input: ProductBatch<ProductWithAliasResponse>): List<ProductSearchUI> {
        return input.content.map {
            // measureValue becomes measure; editTime keeps only its time value.
            ProductSearchUI(
                id = it.id,
                storeId = it.storeId,
                barcode = it.barcode,
                name = it.name,
                type = it.type,
                measure = it.measureValue,
                editTime = it.editTime.time,
                supplierName = it.supplierName,
                isDeleted = it.isDeleted,
                arrivalCost = it.arrivalCost,
                numberOnScale = it.numberOnScale,
                sellingPrice = it.sellingPrice
            )
        }
    }
}
