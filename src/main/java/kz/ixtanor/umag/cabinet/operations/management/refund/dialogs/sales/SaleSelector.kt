/*
 * Callback that receives a chosen sale, which may be null, and a sale list.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.sales

import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale

interface SaleSelector {
    fun selectedSale(sale: Sale?, oldSales: List<Sale>)
}
