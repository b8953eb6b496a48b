/*
 * Callback that receives the price type chosen in the price type sheet.
 */
package kz.ixtanor.umag.cabinet.operations.base.modal

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType

interface PriceTypeSelector {
    fun selectedPriceType(priceType: PriceType)
}
