/*
 * Declares the callback the options dialog uses to remove a confirmed product from the sale.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options

import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct

interface ProductRemover {

    fun removeProduct(product: DiscountedSaleProduct)
}
