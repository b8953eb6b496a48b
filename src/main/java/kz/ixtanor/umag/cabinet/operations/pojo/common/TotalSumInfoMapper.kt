/*
 * Turns a product total sum into display rows, each tagged with the same string param.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.common

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI

class TotalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>> {
    /**
     * Always returns exactly two items, arrival cost subtotal first and then selling price
     * subtotal, each labelled by its string resource.
     */
    override fun mapWithParam(value: ProductTotalSumUI, param: String): List<TotalSumItem> {
        return listOf(TotalSumItem(R.string.sales_by_product_arrival_sort, value.arrivalCostSumSubTotal, param),
                      TotalSumItem(R.string.sales_by_product_selling_sort, value.sellingPriceSumSubTotal, param))
    }
}
