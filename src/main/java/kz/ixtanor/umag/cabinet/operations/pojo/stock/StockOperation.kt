/*
 * Names the stock operation kinds and gives each the string resource for its label; TRANSFER_IN
 * and TRANSFER_OUT share one label.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock

import kz.pelnera.android.umag.R

enum class StockOperation(val stringRes: Int) {
    TRANSFER_IN(R.string.operation_type_transfer),
    TRANSFER_OUT(R.string.operation_type_transfer),
    SALE(R.string.operation_type_sale),
    DECOMMISSION(R.string.operation_type_decomm),
    DEBIT(R.string.operation_type_debit),
    REFUND(R.string.operation_type_refund),
    SUPPLY(R.string.operation_type_supply_purchase),
    SUPPLY_RETURN(R.string.operation_type_supply_refund);
}
