/*
 * Lists the payment types of a sale. Each type carries a display string resource, a
 * comma-separated query value and a JSON array string that holds the same codes.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.sale

import kz.ixtanor.umag.cabinet.operations.R

/**
 * Payment types of a sale
 */
enum class SalePaymentType(
    val nameResId: Int,
    val queryKey : String?,
    val jsonKeys : String?
) {
    /**
     * ALL has null query and JSON keys, so any code that reads them must handle null.
     */
    ALL(
        nameResId = R.string.payment_type_mixed,
        queryKey = null,
        jsonKeys = null
    ),
    /**
     * CASH covers two codes, listed in the same order in both keys.
     */
    CASH(
        nameResId = R.string.payment_type_cash,
        queryKey = "CUSTOM_CASH,POS",
        jsonKeys = "[\"CUSTOM_CASH\", \"POS\"]"
    ),
    DEBT(
        nameResId = R.string.payment_type_debt,
        queryKey = "DEBT",
        jsonKeys = "[\"DEBT\"]"
    ),
    BANK(
        nameResId = R.string.payment_type_cashless,
        queryKey = "CUSTOM_BANK",
        jsonKeys = "[\"CUSTOM_BANK\"]"
    ),
    CASHBACK(
        nameResId = R.string.bonuses,
        queryKey = "CASHBACK",
        jsonKeys = "[\"CASHBACK\"]"
    );

    fun nameResId() : Int = nameResId

}
