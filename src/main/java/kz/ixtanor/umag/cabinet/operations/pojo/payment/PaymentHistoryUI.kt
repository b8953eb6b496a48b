/*
 * Immutable display model for one payment history row, keeping raw values next to preformatted
 * amount and date strings; it returns itself as adapter content, so two rows compare by data class
 * field equality.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.payment

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem

data class PaymentHistoryUI(
    val id: Long,
    val amount: BigDecimal,
    val amountFormatted: String,
    val docTime: Date,
    val userId: Long,
    val userName: String,
    val accountId: Long,
    val accountName: String,
    val supplierName: String,
    val note: String?,
    val dateFormatted: String //время
) : Serializable, DelegateAdapterItem {

    override fun id() = id

    override fun content() = this
}
